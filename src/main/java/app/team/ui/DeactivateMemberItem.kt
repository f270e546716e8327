/*
 * Renders one lazy-list item: a danger-styled button that deactivates memberId through handler,
 * padded by padding and stretched to full width. The click callback is kept in the composer's
 * remembered slot, so recompositions reuse it until its inputs change.
 */
package app.team.ui

import app.ui.listing.ButtonRow
import app.ui.listing.DangerButton
import androidx.compose.runtime.Composer

/** Lazy-list item with the full-width button that deactivates a team member. */
class DeactivateMemberItem(
    @JvmField val handler: TeamThreadViewModel,
    @JvmField val memberId: Long,
    @JvmField val padding: Float,
) : (androidx.compose.foundation.lazy.LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        slotA: androidx.compose.foundation.lazy.LazyItemScope,
        slotB: Composer,
        slotC: Int,
    ) {
        if ((slotC and 0x11) == 16 && slotB.skipping) {
            slotB.skipToGroupEnd()
            return
        }
        slotB.startReplaceGroup(2057956567)
        val handlerChanged = slotB.changedInstance(handler)
        val inputsChanged = handlerChanged or slotB.changed(memberId)
        var onDeactivate = slotB.rememberedValue()
        // The callback is rebuilt when handler is a different instance, when memberId differs, or
        // when nothing has been remembered yet. Otherwise the stored MemberActionLambda is reused,
        // so the button gets a stable callback.
        if (inputsChanged || onDeactivate === Composer.Empty) {
            onDeactivate = MemberActionLambda(handler, memberId, 1)
            slotB.updateRememberedValue(onDeactivate)
        }
        slotB.endReplaceGroup()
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
