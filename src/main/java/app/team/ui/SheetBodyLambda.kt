/*
 * Serves three composable bodies from one class, chosen by kind; the untyped model, action and
 * state fields mean different things in each. Kind 0 builds a padded card for an advisor payload,
 * kind 1 builds the refreshable screen body, and any other kind builds a card for an unread
 * summary. A cast that does not match the kind throws at runtime, so callers must pair each kind
 * with the right field types. The secondary constructor fixes kind 1 and maps its typed arguments
 * onto the general fields.
 */
package app.team.ui

import app.ui.cards.CardContentLambda
import app.ui.listing.ButtonRow
import app.ui.listing.RefreshBox
import app.ui.sheets.SheetActionLambda
import network.dto.AgencyAdvisorDetailPayload
import network.dto.TeamUnreadDto
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.bridge.RuntimeBridge

/** Lazy-list cards and the refreshable screen body; [kind] picks which. */
class SheetBodyLambda(
    @JvmField val padding: Float,
    @JvmField val model: Any?,
    @JvmField val action: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : (Any?, Composer, Int) -> Unit {

    constructor(
        padding: Float,
        state: MutableState<Any?>,
        viewModel: TeamViewModel,
        action: () -> Unit,
    ) : this(padding, viewModel, action, state, 1)

    override fun invoke(
        slotA: Any?,
        slotB: Composer,
        slotC: Int,
    ) {
        if (kind == 0) {
            if ((slotC and 0x11) == 16 && slotB.skipping) {
                slotB.skipToGroupEnd()
            } else {
                val cardModifier = app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, padding, 0f, 2)
                // For kind 0, both action and state are cast to no-argument callbacks and
                // forwarded to CardContentLambda as its two callbacks.
                val contact = model as AgencyAdvisorDetailPayload
                @Suppress("UNCHECKED_CAST")
                val onPrimary = action as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onSecondary = state as () -> Unit
                ButtonRow.SectionCard(
                    cardModifier, null, 0L,
                    RuntimeBridge.rememberComposableLambda(175073745, true, CardContentLambda(contact, onPrimary, onSecondary, 22), slotB, 54),
                    slotB, 3072, 6,
                )
            }
        } else if (kind == 1) {
            val paddingValues = slotA as androidx.compose.foundation.layout.PaddingValues
            // Fold in whether the padding argument changed before deciding to skip.
            val flags = if ((slotC and 6) == 0) slotC or (if (slotB.changed(paddingValues)) 4 else 2) else slotC
            if ((flags and 0x13) == 18 && slotB.skipping) {
                slotB.skipToGroupEnd()
            } else {
                val uiState = state as State<Any?>
                // isRefreshing is read from the current state on every composition and passed as
                // RefreshBox's first argument, so it reflects the state value of this pass.
                val busy = (uiState.value as AgencySeatsUiState).isRefreshing
                slotB.startReplaceGroup(598827878)
                val vm = model as TeamViewModel
                val viewModelChanged = slotB.changedInstance(vm)
                var onRefresh = slotB.rememberedValue()
                // The refresh callback wraps the view model and is rebuilt only when a different
                // view model instance arrives.
                if (viewModelChanged || onRefresh === Composer.Empty) {
                    onRefresh = SheetActionLambda(14, vm)
                    slotB.updateRememberedValue(onRefresh)
                }
                slotB.endReplaceGroup()
                // The body fills the maximum width and is inset by the padding values received as
                // the lambda argument.
                val bodyModifier = app.bridge.FoundationBridge.padding(
                    app.bridge.FoundationBridge.FillWholeMaxWidth,
                    paddingValues,
                )
                @Suppress("UNCHECKED_CAST")
                ButtonRow.RefreshBox(
                    busy,
                    onRefresh as () -> Unit,
                    bodyModifier,
                    RuntimeBridge.rememberComposableLambda(
                        1549544721, true,
                        RefreshContentLambda(padding, uiState as MutableState<Any?>, vm, action as () -> Unit),
                        slotB, 54,
                    ),
                    slotB,
                    3072,
                )
            }
        } else {
            if ((slotC and 0x11) == 16 && slotB.skipping) {
                slotB.skipToGroupEnd()
            } else {
                val cardModifier = app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, padding, 0f, 2)
                // In this branch, action holds a TeamHubViewModel and state holds a MutableState;
                // both go to CardContentLambda together with the unread summary.
                val onPrimary = action as TeamHubViewModel
                val onSecondary = state as MutableState<Any?>
                val summary = model as TeamUnreadDto
                ButtonRow.SectionCard(
                    cardModifier, null, 0L,
                    RuntimeBridge.rememberComposableLambda(615479628, true, CardContentLambda(summary, onPrimary, onSecondary, 23), slotB, 54),
                    slotB, 3072, 6,
                )
            }
        }
    }
}
