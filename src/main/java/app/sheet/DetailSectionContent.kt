/*
 * Draws a caption from the ticket item's title, then up to three min/max input rows, all through
 * the composer passed to invoke. The first row uses the item's budget range and the ticket's
 * primary label pair. It appears only when content is true and sits inside its own replace group.
 * The deposit and rent rows use the secondary and tertiary label pairs and appear together only
 * when hasSecondarySection is true. Every row gets the same showDivider flag, while each row gets
 * its own pair of callbacks.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.sheet

import app.dossier.share.AppColors
import app.support.SupportTicketItem
import app.ui.listing.ButtonRow
import app.ui.listing.inputRow
import androidx.compose.runtime.Composer

class DetailSectionContent(
    @JvmField val expanded: SupportTicketItem,
    @JvmField val content: Boolean,
    @JvmField val item: ContactEditMoneyState,
    @JvmField val showDivider: Boolean,
    @JvmField val onToggle: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val onPrimaryAction: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val hasSecondarySection: Boolean,
    @JvmField val onFirstAction: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val onFirstAltAction: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val onSecondAction: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val onSecondAltAction: kotlin.jvm.functions.Function1<Any?, Any?>
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val q = o1 as Composer
        val i = (o2 as Number).toInt()
        // The body is skipped only when the mask's 0x11 bits equal 16 and the composer allows
        // skipping. A mask of 16 with skipping on jumps to the group end, while a mask of 17 or 0
        // always runs the body.
        if ((i and 0x11) == 16 && q.skipping) {
            q.skipToGroupEnd()
        } else {
            val ticket = expanded
            val title = ticket.title
            val titleStyle = (q.consume(app.bridge.Material3Bridge.LocalTypography) as androidx.compose.material3.Typography).bodySmall
            app.bridge.Material3Bridge.Text(title, null, AppColors.textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, q, 384, 0,
                65530)
            // The replace group opens and closes whether or not content is true, so the composer
            // sees the same group structure on every pass.
            q.startReplaceGroup(-1594187483)
            val values = item
            if (content) {
                val primaryStart = values.budgetMin
                val primaryLabels = ticket.primaryLabels
                val label = primaryLabels.first as String?
                val subLabel = primaryLabels.second as String?
                ButtonRow.inputRow(primaryStart, values.budgetMax, label, subLabel, showDivider, onToggle, onPrimaryAction, true, q, 12582912, 0)
            }
            q.endReplaceGroup()
            // The deposit and rent rows are emitted after the replace group has closed, directly
            // in the enclosing group, and they always appear or vanish as a pair.
            if (hasSecondarySection) {
                val secondaryStart = values.depositMin
                val secondaryLabels = ticket.secondaryLabels
                val label = secondaryLabels.first as String?
                val subLabel = secondaryLabels.second as String?
                ButtonRow.inputRow(secondaryStart, values.depositMax, label, subLabel, showDivider, onFirstAction, onFirstAltAction, true, q, 12582912, 0)
                val tertiaryLabels = ticket.tertiaryLabels
                val tertiaryLabel = tertiaryLabels.first as String?
                val tertiarySubLabel = tertiaryLabels.second as String?
                ButtonRow.inputRow(values.rentMin, values.rentMax, tertiaryLabel, tertiarySubLabel, showDivider, onSecondAction, onSecondAltAction, true, q, 12582912, 0)
            }
        }
        return kotlin.Unit
    }
}
