/*
 * Renders a lazy list item from a screen state held in a MutableState. The value is read on each
 * composition, so the item follows every change to that state. For the LicenseUiState it shows,
 * the error and success messages each appear only when they are non-null.
 */
package app.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.license.LicenseUiState
import app.ui.listing.primaryTextColor
import app.ui2.render

/** An item drawn from a screen's whole state; [kind] selects which (19: the plans screen's error and success messages). */
class StateSection(private val kind: Int, private val state: MutableState<*>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = render(composer) {
        when (kind) {
            else -> {
                // Every kind reaches this branch, so the state must hold a LicenseUiState, or the
                // cast throws.
                val s = state.value as LicenseUiState
                Column(Modifier.padding(horizontal = Spacing.medium)) {
                    // The error comes first and the success message below it; when both are set,
                    // both show, in that order.
                    s.errorMessage?.let { Text(it, color = AppColors.error, style = TextStyles.body) }
                    s.successMessage?.let { Text(it, color = primaryTextColor(), style = TextStyles.body) }
                }
            }
        }
    }
}
