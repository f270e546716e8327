package app.team.ui

import app.ui.listing.ButtonRow

/** Lazy-list item with the full-width button that deactivates a team member. */
class DeactivateMemberItem(
    @JvmField val handler: ActivityKind,
    @JvmField val memberId: Long,
    @JvmField val padding: Float,
) : (androidx.compose.foundation.lazy.LazyItemScope, O.q_2, Int) -> Unit {
    override fun invoke(
        slotA: androidx.compose.foundation.lazy.LazyItemScope,
        slotB: O.q_2,
        slotC: Int,
    ) {
        if ((slotC and 0x11) == 16 && slotB.C()) {
            slotB.R()
            return
        }
        slotB.X(2057956567)
        val handlerChanged = slotB.j(handler)
        // Both checks run every time so each input's remembered value stays current.
        val inputsChanged = handlerChanged or slotB.g(memberId)
        var onDeactivate = slotB.M()
        // Callback is recreated when the handler or member id changes, so a recycled item never
        // deactivates the previous member.
        if (inputsChanged || onDeactivate === O.m_2.a) {
            onDeactivate = MemberActionLambda(handler, memberId, 1)
            slotB.h0(onDeactivate)
        }
        slotB.r(false)
        @Suppress("UNCHECKED_CAST")
        ButtonRow.DangerButton(
            "غیرفعال کردن عضو",
            onDeactivate as () -> Unit,
            app.bridge.FoundationBridge.fillMaxWidth(
                app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, padding, 0f, 2),
                1f,
            ),
            false,
            false,
            slotB,
            6,
            24,
        )
    }
}
