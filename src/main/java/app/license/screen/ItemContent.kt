/*
 * Draws the body of one lazy-list item, chosen by kind: 0 draws the profile header, and any other
 * value draws a panel card that lists every panel in the state. The item is invoked with the item
 * scope, the composer and the changed flags, and app.ui2.render runs the body against that
 * composer. Each branch skips its content only when the flags mark the inputs unchanged and the
 * composer is currently skipping.
 */
package app.license.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing

class ItemContent(val viewModel: MainViewModel2, val stateHolder: State<MainUiState>, val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(it: LazyItemScope, composer: Composer, i: Int) = app.ui2.render(composer) {
        when (kind) {
            // The masked value equals 16 only when bit 4 is set and bit 0 is clear. Any other
            // flags, such as the 0 passed by HomeListContent, force the header to be drawn.
            0 -> if ((i and 17) != 16 || !composer.skipping) {
                val user = stateHolder.value.user
                // Keyed on viewModel, so the same lambda instance survives recompositions until
                // the view model changes.
                val onTap = remember(viewModel) { { viewModel.refreshAll() } }
                app.license.ui.ProfileHeader(
                    user = user,
                    onTap = onTap,
                    modifier = Modifier.padding(horizontal = Spacing.lg),
                )
            } else {
                composer.skipToGroupEnd()
            }
            else ->
                if ((i and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    app.ui.listing.PanelCard(modifier = Modifier.padding(horizontal = Spacing.lg)) {
                        androidx.compose.foundation.layout.Column(
                            modifier = Modifier.padding(PaddingValues(horizontal = Spacing.lg, vertical = Spacing.sm)),
                        ) {
                            // One PanelBlock is drawn per panel, in list order, and an empty list
                            // leaves the card empty.
                            stateHolder.value.panels.forEach { panel -> app.license.ui.PanelBlock(panel, viewModel) }
                        }
                    }
                }
        }
    }
}
