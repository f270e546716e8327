/*
 * Renders one header bar as a Compose lambda that takes an ignored item, the Composer and the
 * changed-flags bitmask. contentType chooses one of five renderers, and each one casts the shared
 * stateRef value to its own UI state type. From that state each branch reads the two values it
 * displays, usually user name and badge count. The three constructor callbacks are passed
 * unchanged to whichever renderer runs. Each call returns Unit, and a call whose flags show no
 * change is skipped when the composer allows it.
 */
package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.dossier.share.Typography
import app.extract.ContactFormState
import app.filter.ui.AbstractCollection2
import app.privonix.PrivoNixUiState
import app.tools.ToolsUiState
import app.ui.listing.InfoCard
import app.ui.screens2.HeaderBar
import app.ui.screens2.topBarWithMenu
import androidx.compose.runtime.MutableState

/**
 * contentType 0 to 3 picks a specific branch, and any other value, including negatives, falls to
 * the ToolsUiState branch.
 */
class ListItemContent2(
    val modifierNode: () -> Unit,
    val event: () -> Unit,
    val bounds: () -> Unit,
    stateRef: MutableState<*>,
    val contentType: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The value is read on each invocation, inside composition. Compose records that read, so a
     * new state value triggers recomposition of this item.
     */
    val stateRef: State<*> = stateRef

    override fun invoke(
        itemView: Any?,
        position: Any?,
        bindingInfo: Any?
    ): Any? {
        // The second argument must be the Composer and the third a number holding the changed
        // flags. Any other types make these casts throw.
        val composer = position as Composer
        val changed = (bindingInfo as Number).toInt()

        // Nothing changed since the last composition: skip this item.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (contentType == 0) {
            // This branch requires DealsUiState in stateRef and throws ClassCastException for any
            // other type.
            AbstractCollection2.topBar(
                (stateRef.value as DealsUiState).userName,
                (stateRef.value as DealsUiState).notificationBadgeCount,
                modifierNode,
                event,
                null,
                bounds,
                composer,
                0
            )
        } else if (contentType == 1) {
            topBarWithMenu(
                (stateRef.value as PropertiesUiState).userName,
                (stateRef.value as PropertiesUiState).notificationBadgeCount,
                modifierNode,
                event,
                null,
                bounds,
                composer,
                0
            )
        } else if (contentType == 2) {
            // Unlike the other branches, this one shows a title and timestamp instead of user name
            // and badge count.
            HeaderBar(
                (stateRef.value as ContactFormState).title,
                (stateRef.value as ContactFormState).timestamp,
                modifierNode,
                event,
                null,
                bounds,
                composer,
                0,
                16
            )
        } else if (contentType == 3) {
            // The header text and the trailing flag numbers are passed as fixed values; the cast
            // to PrivoNixUiState throws if stateRef holds another type.
            val typography = Typography.moreIcon
            InfoCard.sectionCard(
                "بیشتر",
                "ابزارها، آژانس و میانبرهای کم\u200cاستفاده",
                null,
                "بیشتر",
                typography,
                null,
                null,
                (stateRef.value as PrivoNixUiState).userName,
                (stateRef.value as PrivoNixUiState).notificationBadgeCount,
                modifierNode,
                event,
                bounds,
                0L,
                false,
                false,
                null,
                false,
                null,
                false,
                null,
                null,
                composer,
                27702,
                0,
                0,
                2093156
            )
        } else {
            // This catch-all branch assumes ToolsUiState, so an unexpected contentType paired with
            // another state type throws here.
            InfoCard.topBar(
                (stateRef.value as ToolsUiState).userName,
                (stateRef.value as ToolsUiState).notificationBadgeCount,
                modifierNode,
                event,
                null,
                bounds,
                composer,
                0,
                16
            )
        }
        return Unit
    }
}
