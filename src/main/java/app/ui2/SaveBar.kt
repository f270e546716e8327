package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import app.dossier.share.Spacing
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton

/**
 * The save bar of a sheet as app/torvaza/ActionButtonsRow's save mode calls it: the primary button titled
 * [title] (loading while [loading], off unless [enabled]) runs [onClick], "انصراف" runs [onSecondaryClick].
 * (app/chat/ui/SectionRenderer calls another composable of this name, an option picker, with other arguments.)
 */
@Composable
fun FilterDialog(title: String, onClick: () -> Unit, enabled: Boolean, loading: Boolean, onSecondaryClick: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
        PrimaryButton(title, onClick, enabled = enabled, loading = loading)
        LinkButton("انصراف", onSecondaryClick)
    }
}
