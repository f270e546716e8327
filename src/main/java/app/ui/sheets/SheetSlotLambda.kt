package app.ui.sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.team.ui.LeadAssignUiState
import app.team.ui.SearchViewModel
import app.ui.listing.PrimaryButton
import app.ui.listing.SecondaryButton

/**
 * The footer of a sheet, drawn with the sheet's Composer; [kind] 24 is the lead-assignment
 * sheet's: assign (once an assignee is picked) and cancel.
 */
class SheetSlotLambda(
    @JvmField val viewModel: Any?,
    @JvmField val kind: Int,
    @JvmField val state: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val vm = viewModel as SearchViewModel
        val assign = state.value as LeadAssignUiState
        app.ui2.render(composer) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                PrimaryButton(
                    if (assign.isAssigning) "در حال تخصیص…" else "تخصیص", vm::confirmAssign, Modifier.weight(1f),
                    enabled = assign.selectedAssigneeId != null && !assign.isAssigning, loading = assign.isAssigning,
                )
                SecondaryButton("انصراف", vm::dismissAssign, Modifier.weight(1f))
            }
        }
    }
}
