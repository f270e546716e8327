/*
 * Wraps one advisor section in a padded SectionCard as a lazy-list item. It passes the contact and
 * a section tag into an InfoSectionLambda, which becomes the card's remembered content.
 */
package app.team.ui

import app.ui.listing.ButtonRow
import network.dto.AgencyAdvisorDetailPayload
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

/** Lazy-list item wrapping one [InfoSectionLambda] section in a padded card. */
class ItemSectionLambda(
    @JvmField val padding: Float,
    @JvmField val contact: AgencyAdvisorDetailPayload,
    @JvmField val kind: Int,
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
        // Any kind other than 0 or 1 collapses to tag 2; for example, kind 5 shows the
        // recent-activity section. Each tag also gets its own lambda key on the next line.
        val tag = when (kind) { 0 -> 0; 1 -> 1; else -> 2 }
        val key = when (kind) { 0 -> -1862900455; 1 -> 1922091536; else -> -850275477 }
        ButtonRow.SectionCard(
            app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, padding, 0f, 2),
            null,
            0L,
            RuntimeBridge.rememberComposableLambda(key, true, InfoSectionLambda(contact, tag), slotB, 54),
            slotB,
            3072,
            6
        )
    }
}
