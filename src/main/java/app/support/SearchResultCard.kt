/*
 * Draws one support-ticket search result as a column with three parts: a title row with the
 * subject and an optional unread badge, a preview line, and a meta row with id, status, priority,
 * category and date. Nodes are opened and closed by hand in strict nesting: the column first, then
 * the title row, which closes before the preview, then the meta row, which closes before the
 * column. Conditional children sit in replace groups, so slots stay aligned whether or not they
 * appear.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.support

import network.dto.SupportTicketDto
import app.dossier.share.AppColors
import theme.DateFormatter
import theme.Dimens
import app.dossier.share.TextStyles
import app.ui.listing.ButtonRow
import ui.ThemeColors
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

/**
 * preview is the text shown under the title, and result supplies every other field. query and
 * shape are passed as the status badge's second and third arguments, the same positions where the
 * priority badge gets its container and content colors.
 */
class SearchResultCard(
    @JvmField val preview: String,
    @JvmField val result: SupportTicketDto,
    @JvmField val query: Long,
    @JvmField val shape: Long
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Returns early, emitting nothing, when the low two bits of changed equal 2 and the
        // composer can skip.
        if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return }
        val modifier = androidx.compose.ui.Modifier
        val columnModifier = app.bridge.FoundationBridge.fillMaxWidth(modifier, 1.0f)
        val columnMeasurePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(Dimens.columnSpacing), androidx.compose.ui.Alignment.Start, composer, 6)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val columnApplied = app.bridge.UiBridge.materializeModifier(composer, columnModifier)
        val setNode = app.bridge.UiBridge.Constructor
        // The applier check is done once and reused for all three nodes; a mismatch runs the
        // bridge's failure path before each node starts.
        val isComposeNode = composer.applier is Applier<*>
        if (!isComposeNode) {
            RuntimeBridge.invalidApplier()
        }
        // Column node: created on first composition and reused afterwards; it stays open until the
        // final endNode, so every later child lands inside it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(setNode)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = app.bridge.UiBridge.SetMeasurePolicy
        RuntimeBridge.set(composer, columnMeasurePolicy, setMeasurePolicy)
        val setLocalMap = app.bridge.UiBridge.SetResolvedCompositionLocals
        RuntimeBridge.set(composer, localMap, setLocalMap)
        val setCompositeKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
        // Pushes the key hash only when inserting or when the remembered value differs; both rows
        // below repeat the same check with their own hashes.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            app.bridge.UiBridge.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = app.bridge.UiBridge.SetModifier
        RuntimeBridge.set(composer, columnApplied, setModifier)

        // Title row: subject and the "new reply" badge
        val titleRowModifier = app.bridge.FoundationBridge.fillMaxWidth(modifier, 1.0f)
        val rowSpacing = Dimens.rowSpacing
        val titleRowArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(rowSpacing)
        val centerVertically = androidx.compose.ui.Alignment.CenterVertically
        val titleRowMeasurePolicy = app.bridge.FoundationBridge.rowMeasurePolicy(titleRowArrangement, centerVertically, composer, 54)
        val titleRowHash = composer.compoundKeyHash
        val titleRowLocalMap = composer.currentCompositionLocalMap
        val titleRowApplied = app.bridge.UiBridge.materializeModifier(composer, titleRowModifier)
        if (!isComposeNode) {
            RuntimeBridge.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(setNode)
        } else {
            composer.useNode()
        }
        RuntimeBridge.set(composer, titleRowMeasurePolicy, setMeasurePolicy)
        RuntimeBridge.set(composer, titleRowLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != titleRowHash) {
            app.bridge.UiBridge.updateCompositeKeyHash(titleRowHash, composer, titleRowHash, setCompositeKeyHash)
        }
        RuntimeBridge.set(composer, titleRowApplied, setModifier)
        val ticket = result
        val title = ticket.subject
        val titleStyle = TextStyles.SubtitleStyle
        val titleWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
        val titleColor = ThemeColors.titleColor(composer)
        // A weight of 1 lets the subject fill whatever width the badge leaves free.
        app.bridge.Material3Bridge.Text(
            title, app.bridge.FoundationBridge.weight(1.0f), titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null,
            titleStyle, composer, 196608, 1575984, 55256
        )
        // This group keeps the badge's slots apart, so toggling userHasUnread between compositions
        // does not shift the slots of later children.
        composer.startReplaceGroup(328434864)
        if (ticket.userHasUnread) {
            ButtonRow.Badge("\u067e\u0627\u0633\u062e \u062c\u062f\u06cc\u062f", AppColors.newReplyContainer, AppColors.newReplyContent, composer, 438, 0)
        }
        composer.endReplaceGroup()
        // Closes the title row; the preview Text after it is a direct child of the column.
        composer.endNode()

        val previewStyle = TextStyles.CaptionStyle
        val previewColor = ThemeColors.bodyColor(composer)
        app.bridge.Material3Bridge.Text(
            preview, null, previewColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, previewStyle,
            composer, 0, 1575984, 55290
        )

        // Meta row: id, status, priority, category and date
        val metaRowMeasurePolicy = app.bridge.FoundationBridge.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(rowSpacing), centerVertically, composer, 54)
        val metaRowHash = composer.compoundKeyHash
        val metaRowLocalMap = composer.currentCompositionLocalMap
        // Unlike the title row, the meta row gets the plain modifier, so it is not stretched to
        // full width.
        val metaRowApplied = app.bridge.UiBridge.materializeModifier(composer, modifier)
        if (!isComposeNode) {
            RuntimeBridge.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(setNode)
        } else {
            composer.useNode()
        }
        RuntimeBridge.set(composer, metaRowMeasurePolicy, setMeasurePolicy)
        RuntimeBridge.set(composer, metaRowLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != metaRowHash) {
            app.bridge.UiBridge.updateCompositeKeyHash(metaRowHash, composer, metaRowHash, setCompositeKeyHash)
        }
        RuntimeBridge.set(composer, metaRowApplied, setModifier)
        // The id gets a # prefix, so id 42 shows as #42.
        val idText = "#" + ticket.id
        val metaStyle = TextStyles.InputStyle
        app.bridge.Material3Bridge.Text(
            idText, null, ThemeColors.captionColor(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, metaStyle, composer, 0, 1572864, 65530
        )
        ButtonRow.Badge(AgencyAdvisorSeatDto.statusLabel(ticket.status), query, shape, composer, 0, 0)

        // A blank priority counts as none, so no badge is emitted inside its group.
        val priority = ticket.priority.takeIf { !it.isBlank() }
        composer.startReplaceGroup(328470723)
        if (priority != null) {
            val colors = AgencyAdvisorSeatDto.priorityColors(priority)
            // Both entries of the pair are cast to Color and passed as their raw Long value,
            // matching the Long colors the status badge receives.
            val containerColor = (colors.first as androidx.compose.ui.graphics.Color).value.toLong()
            val contentColor = (colors.second as androidx.compose.ui.graphics.Color).value.toLong()
            ButtonRow.Badge(AgencyAdvisorSeatDto.priorityLabel(priority), containerColor, contentColor, composer, 0, 0)
        }
        composer.endReplaceGroup()

        // Category follows the same rule: when it is blank, its label Text is omitted.
        val category = ticket.category.takeIf { !it.isBlank() }
        composer.startReplaceGroup(822617700)
        if (category != null) {
            app.bridge.Material3Bridge.Text(
                AgencyAdvisorSeatDto.categoryLabel(category), null, ThemeColors.captionColor(composer), 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, metaStyle, composer, 0, 1572864, 65530
            )
        }
        composer.endReplaceGroup()

        // Most recent known date of the ticket
        val date = ticket.lastMessageAt ?: ticket.updatedAt ?: ticket.createdAt
        composer.startReplaceGroup(822628732)
        if (date != null) {
            app.bridge.Material3Bridge.Text(
                DateFormatter.format(date), null, ThemeColors.bodyColor(composer), 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, metaStyle, composer, 0, 1572864, 65530
            )
        }
        composer.endReplaceGroup()
        // This closes the meta row, after its category and date.
        composer.endNode()
        // Closes the outer column opened first, so every startReusableNode here now has its
        // matching endNode.
        composer.endNode()
    }
}
