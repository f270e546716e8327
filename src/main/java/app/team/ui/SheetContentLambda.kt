package app.team.ui

import app.dashboard2.LayoutUtils
import app.ui.listing.SharedWidgets
import app.ui.screens2.ComposeUi
import app.ui.sheets.SheetSlotLambda

/** Slot contents of the lead-assignment sheet; [kind] picks the slot. */
class SheetContentLambda(
    @JvmField val viewModel: SearchViewModel,
    state: O.a0_2,
    @JvmField val kind: Int,
) : (androidx.compose.foundation.layout.ColumnScope, O.q_2, Int) -> Unit {
    /**
     * Read on every slot, so a change in the held value recomposes whichever slot is showing.
     */
    @JvmField
    val state: O.Y0_2 = state

    override fun invoke(
        slotA: androidx.compose.foundation.layout.ColumnScope,
        slotB: O.q_2,
        slotC: Int,
    ) {
        when (kind) {
            0 -> {
        // Skip when nothing changed and the composer can skip.
        if ((slotC and 0x11) == 16 && slotB.C()) {
            slotB.R()
        } else {
        // Assumes the state always holds an AgencySeatsSummaryDto; any other value throws a cast
        // exception here.
        val seats = (state.value as AgencySeatsSummaryDto).assignees
        val loading = (state.value as AgencySeatsSummaryDto).selectedAssigneeId
        slotB.X(840498216)
        val viewModelChanged = slotB.j(viewModel)
        var onSelect = slotB.M()
        // The remembered reference is rebuilt only when the view model changes or nothing was
        // stored yet, so the picker sees a stable callback.
        if (viewModelChanged || onSelect === O.m_2.a) {
            onSelect = viewModel::onAssigneeSelect
            slotB.h0(onSelect)
        }
        slotB.r(false)
        @Suppress("UNCHECKED_CAST")
        ComposeUi.AssigneePicker(seats, loading, onSelect as (Long) -> Unit, null, "عضوی برای تخصیص نیست", slotB, 24576)
        }
        return
            }
            // Section slot: wraps slot 0 (the assignee picker) under the target-advisor heading.
            1 -> {
        if ((slotC and 0x11) == 16 && slotB.C()) {
            slotB.R()
        } else {
        SharedWidgets.TorvaZaSection("مشاور مقصد", null, W.b_2.b(-1373094072, SheetContentLambda(viewModel, state as O.a0_2, 0), slotB), slotB, 390)
        }
        return
            }
            else -> {
        if ((slotC and 0x11) == 16 && slotB.C()) {
            slotB.R()
        } else {
        // Subtitle counts the leads being assigned, e.g. 3 leads gives "3 سرنخ".
        val subtitle = LayoutUtils.concatWithInt((state.value as AgencySeatsSummaryDto).leads.size, " سرنخ")
        slotB.X(-1186816569)
        val viewModelChanged = slotB.j(viewModel)
        var onDismiss = slotB.M()
        if (viewModelChanged || onDismiss === O.m_2.a) {
            // Dismiss callback is remembered the same way as the select callback in slot 0.
            onDismiss = viewModel::dismissAssign
            slotB.h0(onDismiss)
        }
        slotB.r(false)
        val mutableState = state as O.a0_2
        @Suppress("UNCHECKED_CAST")
        SharedWidgets.TorvaZaScaffold("تخصیص سرنخ", null, subtitle, null, null, null, 0L, 0L, onDismiss as () -> Unit, false, 0f, W.b_2.b(-1621944898, SheetSlotLambda(viewModel, 24, mutableState), slotB), W.b_2.b(1686467695, SheetContentLambda(viewModel, mutableState, 1), slotB), slotB, 6, 432, 1786)
        }
        return
            }
        }
    }

}
