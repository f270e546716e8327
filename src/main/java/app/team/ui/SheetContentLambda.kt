/*
 * Builds the nested slots of a lead-assignment sheet, chosen by kind. The default kind draws a
 * scaffold whose subtitle counts the leads; its inner slot is a kind 1 section, and that section's
 * content is a kind 0 assignee picker. All three read the same assignment state and view model, so
 * a single state instance flows through the chain. The constructor stores the MutableState under
 * the read-only State type, and the branches cast it back when passing it on.
 */
package app.team.ui

import app.ui.listing.TorvaZaScaffold
import app.ui.listing.TorvaZaSection
import app.ui.listing.SharedWidgets
import app.ui.screens2.ComposeUi
import app.ui.sheets.SheetSlotLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.bridge.RuntimeBridge

/** Slot contents of the lead-assignment sheet; [kind] picks the slot. */
class SheetContentLambda(
    @JvmField val viewModel: SearchViewModel,
    state: MutableState<Any?>,
    @JvmField val kind: Int,
) : (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit {
    @JvmField
    val state: State<Any?> = state

    override fun invoke(
        slotA: androidx.compose.foundation.layout.ColumnScope,
        slotB: Composer,
        slotC: Int,
    ) {
        when (kind) {
            0 -> {
        // Skip when nothing changed and the composer can skip.
        if ((slotC and 0x11) == 16 && slotB.skipping) {
            slotB.skipToGroupEnd()
        } else {
        // Assumes the state always holds a LeadAssignUiState; any other value throws a cast
        // exception here.
        val seats = (state.value as LeadAssignUiState).assignees
        // selectedAssigneeId is passed to AssigneePicker as its second argument, next to the
        // assignee list.
        val loading = (state.value as LeadAssignUiState).selectedAssigneeId
        slotB.startReplaceGroup(840498216)
        val viewModelChanged = slotB.changedInstance(viewModel)
        var onSelect = slotB.rememberedValue()
        // The bound onAssigneeSelect reference is kept until the view model instance changes,
        // which gives the picker a stable callback.
        if (viewModelChanged || onSelect === Composer.Empty) {
            onSelect = viewModel::onAssigneeSelect
            slotB.updateRememberedValue(onSelect)
        }
        slotB.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        ComposeUi.AssigneePicker(seats, loading, onSelect as (Long) -> Unit, null, "عضوی برای تخصیص نیست", slotB, 24576)
        }
        return
            }
            1 -> {
        if ((slotC and 0x11) == 16 && slotB.skipping) {
            slotB.skipToGroupEnd()
        } else {
        // Wraps a new kind 0 instance as the section's remembered content, sharing this view model
        // and state.
        SharedWidgets.TorvaZaSection("مشاور مقصد", null, RuntimeBridge.rememberComposableLambda(-1373094072, true, SheetContentLambda(viewModel, state as MutableState<Any?>, 0), slotB, 54), slotB, 390)
        }
        return
            }
            else -> {
        if ((slotC and 0x11) == 16 && slotB.skipping) {
            slotB.skipToGroupEnd()
        } else {
        // The subtitle is the lead count followed by a label; for example, three leads give "3
        // سرنخ" and an empty list gives "0 سرنخ".
        val subtitle = (state.value as LeadAssignUiState).leads.size.toString() + " سرنخ"
        slotB.startReplaceGroup(-1186816569)
        val viewModelChanged = slotB.changedInstance(viewModel)
        var onDismiss = slotB.rememberedValue()
        if (viewModelChanged || onDismiss === Composer.Empty) {
            onDismiss = viewModel::dismissAssign
            slotB.updateRememberedValue(onDismiss)
        }
        slotB.endReplaceGroup()
        val mutableState = state as MutableState<Any?>
        @Suppress("UNCHECKED_CAST")
        SharedWidgets.TorvaZaScaffold("تخصیص سرنخ", null, subtitle, null, null, null, 0L, 0L, onDismiss as () -> Unit, false, 0f, RuntimeBridge.rememberComposableLambda(-1621944898, true, SheetSlotLambda(viewModel, 24, mutableState), slotB, 54), RuntimeBridge.rememberComposableLambda(1686467695, true, SheetContentLambda(viewModel, mutableState, 1), slotB, 54), slotB, 6, 432, 1786)
        }
        return
            }
        }
    }

}
