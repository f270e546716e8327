/*
 * Draws one of nine small Compose UI pieces, picked by the integer kind, from a single function
 * object that callers can pass wherever a composable lambda is expected. The three loosely typed
 * fields carry each piece's inputs, and each render method casts them to the types it expects. If
 * a caller pairs a kind with the wrong payload types, the cast throws ClassCastException during
 * composition. The secondary constructors take typed arguments and place them into the right slots
 * for kinds 5, 7 and 1. Most colors switch between app.bridge.colorOf on a ColorPalette entry in
 * dark theme and the matching AppColors value in light theme.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.components.AvatarView
import app.ui.listing.ButtonRow
import app.components.IconLookup
import app.components.ListingSelectionField
import app.chat.ui.ContactTypeVisual
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.AppShapes
import app.dossier.share.ColorPalette
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.extract.ContactFormHandler
import app.extract.ContactFormState
import app.ui.listing.ListingScreens
import network.dto.CustomerDocumentDto
import network.dto.DealPipelineColumnDto
import app.chat.ui.ContactNba
import network.dto.NbaCardPalette
import network.dto.SupportTicketAttachmentDto
import network.dto.SupportTicketMessageDto
import network.dto.TeamThreadDto

/**
 * The meaning of data, state and flag depends on kind. For example, kind 5 keeps a text-change
 * callback in data, the current text in state, and the enabled switch in flag. In kind 2, data
 * holds a click callback and state holds the document. The class stores only these four values, so
 * every render reads its inputs fresh from them on each invocation.
 */
class ChatComposable(
    private val data: Any?,
    private val flag: Boolean,
    private val state: Any?,
    private val kind: Int
) : @Composable () -> Unit {

    /**
     * Has the same slots as the primary constructor but takes the Boolean first. Arguments are
     * passed through unchanged, including kind.
     */
    constructor(flag: Boolean, data: Any?, state: Any?, kind: Int) : this(data, flag, state, kind)

    /**
     * Builds the search-field piece, kind 5. The callback goes into data, enabled becomes flag,
     * and the current text goes into state.
     */
    constructor(text: String, onValueChange: (String) -> Unit, enabled: Boolean) :
        this(onValueChange, enabled, text, 5)

    /**
     * Builds the thread row, kind 7. The thread goes into data, unread becomes flag, and the title
     * goes into state.
     */
    constructor(title: String, unread: Boolean, thread: TeamThreadDto) : this(thread, unread, title, 7)

    /**
     * Builds the pipeline stage label, kind 1. The column goes into data, highlighted becomes
     * flag, and the full column list goes into state.
     */
    constructor(column: DealPipelineColumnDto, columns: List<*>, highlighted: Boolean) :
        this(column, highlighted, columns, 1)

    @Composable
    override fun invoke() {
        // Any kind outside 0 to 7, including negative values, falls through to the
        // next-best-action card. A typo in kind therefore produces a cast failure inside
        // renderNbaCard rather than an empty view.
        when (kind) {
            0 -> renderInfo()
            1 -> renderDealColumn()
            2 -> renderDocument()
            3 -> renderAttachmentSection()
            4 -> renderScreenState()
            5 -> renderAction()
            6 -> renderMessage()
            7 -> renderThreadFooter()
            else -> renderNbaCard()
        }
    }

    @Composable
    private fun renderInfo() {
        // When flag is set, both the icon and the label use the visual's accent color. Otherwise
        // they fall back to the theme's hint and label colors, and the text drops from SemiBold to
        // Normal.
        val visual = data as ContactTypeVisual
        val label = state as String
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = visual.icon,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = if (flag) visual.accent
                else if (isSystemInDarkTheme()) app.bridge.colorOf(ColorPalette.ColorHint) else AppColors.ColorHint
            )
            Text(
                text = label,
                color = if (flag) visual.accent
                else if (isSystemInDarkTheme()) app.bridge.colorOf(ColorPalette.ColorLabel) else AppColors.ColorLabel,
                fontWeight = if (flag) FontWeight.SemiBold else FontWeight.Normal,
                style = TextStyles.CaptionStyle
            )
        }
    }

    @Composable
    private fun renderDealColumn() {
        // The dot color comes from ListingScreens.stageColor, given the column and the whole
        // column list. That color is computed again for the text when flag is set, so both always
        // agree.
        val column = data as DealPipelineColumnDto
        val columns = state as List<*>
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Colored dot marking the pipeline stage
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(ListingScreens.stageColor(column, columns))
            )
            // Joins the stage and the count with a single space. For example, stage "Won" with
            // count 3 shows "Won 3".
            Text(
                text = "${column.stage} ${column.count}",
                color = if (flag) ListingScreens.stageColor(column, columns) else AppColors.ColorLabel,
                fontWeight = if (flag) FontWeight.SemiBold else FontWeight.Normal,
                style = TextStyles.CaptionStyle
            )
        }
    }

    @Composable
    private fun renderDocument() {
        // The document comes from state. data is treated as a click callback only inside the flag
        // branch below, so it may be anything when flag is false.
        val doc = state as CustomerDocumentDto
        Row(
            modifier = Modifier.fillMaxWidth().padding(Spacing.Medium),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(doc.title, style = TextStyles.TitleStyle)
                // The date line appears only when uploadedAt is non-null and
                // TextFormatter.formatDate returns a non-null string. If either is null, the title
                // stands alone.
                doc.uploadedAt?.let { ts ->
                    TextFormatter.formatDate(ts)?.let { date ->
                        Text(date, color = AppColors.ColorHint, style = TextStyles.CaptionStyle)
                    }
                }
            }
            if (flag) {
                // The button content is the shared ChatSingletons.documentAction slot. Tapping the
                // button invokes the callback cast from data.
                TextButton(onClick = data as () -> Unit, content = ChatSingletons.documentAction)
            }
        }
    }

    @Composable
    private fun renderAttachmentSection() {
        // A null filename becomes an empty string. The next line replaces an empty or
        // whitespace-only name with a fixed placeholder label, so the selection field never shows
        // a blank name.
        val title = (data as SupportTicketAttachmentDto).originalFilename ?: ""
        val safeName = if (title.isNullOrBlank()) "آگهی انتخاب\u200Cشده" else title
        val onSelect = state as (Boolean) -> Unit
        // Both wrappers are remembered with onSelect as the key. They keep the same identity
        // across recompositions and are rebuilt only when the caller passes a different callback.
        // Picking sends true and clearing sends false through that one callback.
        val onPick = remember(onSelect) { { onSelect(true) } }
        val onClear = remember(onSelect) { { onSelect(false) } }
        ListingSelectionField.show(flag, safeName, onPick, onClear)
    }

    @Composable
    private fun renderScreenState() {
        // state must be a Compose State whose value is a ContactFormState. Reading .value during
        // composition makes this piece recompose whenever that state changes. data must be the
        // ContactFormHandler that ListingScreens.showLimitedList drives.
        val contract = (state as State<*>).value as ContactFormState
        ListingScreens.showLimitedList(contract, flag, data as ContactFormHandler)
    }

    @Composable
    private fun renderAction() {
        val query = state as String
        // The field is controlled: it displays only the query held in state. Edits reach the owner
        // through this callback, and the field shows new text only after the owner supplies an
        // updated value.
        val onValueChange = data as (String) -> Unit
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.Medium, vertical = Spacing.XSmall)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.Medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed 36 dp rounded badge holding the search icon. Its background and tint
                // follow the theme.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(AppShapes.Rounded)
                        .background(
                            if (isSystemInDarkTheme()) app.bridge.colorOf(ColorPalette.ColorPrimaryContainer)
                            else AppColors.ColorPrimaryContainer
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = AppIcons.Search,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = if (isSystemInDarkTheme()) app.bridge.colorOf(ColorPalette.ColorPrimary) else AppColors.ColorPrimary
                    )
                }
                // decorationBox passes the inner field through with nothing around it, so the
                // field has no placeholder, border or label. singleLine keeps the Enter key from
                // adding new lines.
                BasicTextField(
                    value = query,
                    onValueChange = onValueChange,
                    modifier = Modifier.weight(1f),
                    enabled = flag,
                    readOnly = false,
                    textStyle = TextStyles.BodyStyle.copy(
                        color = if (isSystemInDarkTheme()) app.bridge.colorOf(ColorPalette.ColorText) else AppColors.ColorText,
                        fontWeight = FontWeight.Normal
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(
                        if (isSystemInDarkTheme()) app.bridge.colorOf(ColorPalette.ColorPrimary) else AppColors.ColorPrimary
                    ),
                    decorationBox = { innerTextField -> innerTextField() }
                )
                // Clear button only while there is text and the field is editable
                if (query.length > 0 && flag) {
                    // Clearing sends an empty string through the same change callback, so the
                    // owner resets its own query. This causes the query.length check above to hide
                    // the button on the next composition.
                    val onClear = remember(onValueChange) { { onValueChange("") } }
                    IconButton(onClick = onClear, modifier = Modifier.size(32.dp)) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
        }
    }

    @Composable
    private fun renderMessage() {
        val message = data as SupportTicketMessageDto
        val onOpenAttachment = state as (SupportTicketAttachmentDto) -> Unit
        Column(
            modifier = Modifier.padding(Spacing.Content),
            verticalArrangement = Arrangement.spacedBy(Spacing.Small)
        ) {
            // A blank author name is replaced by one of two fixed labels. Which one depends on
            // whether the message is a staff reply.
            var author = message.authorName
            if (author.isBlank()) {
                author = if (message.isStaffReply) "پشتیبانی اپ نمونه" else "شما"
            }
            // flag chooses the author color: primary when set, secondary otherwise.
            val authorColor = if (flag) {
                if (isSystemInDarkTheme()) app.bridge.colorOf(ColorPalette.ColorPrimary) else AppColors.ColorPrimary
            } else {
                if (isSystemInDarkTheme()) app.bridge.colorOf(ColorPalette.ColorSecondary) else AppColors.ColorSecondary
            }
            Text(
                text = author,
                color = authorColor,
                fontWeight = FontWeight.Medium,
                style = TextStyles.CaptionStyle
            )
            Text(
                text = message.body,
                color = if (isSystemInDarkTheme()) app.bridge.colorOf(ColorPalette.ColorText) else AppColors.ColorText,
                style = TextStyles.BodyStyle
            )
            // Attachments with a blank url are skipped entirely. For the rest, a blank filename
            // falls back to a fixed generic label. Each click lambda is remembered with the
            // callback and the attachment as keys.
            for (attachment in message.attachments) {
                if (!attachment.url.isBlank()) {
                    val label = attachment.originalFilename.ifBlank { "پیوست" }
                    val onClick = remember(onOpenAttachment, attachment) { { onOpenAttachment(attachment) } }
                    ButtonRow.attachment(text = label, onClick = onClick, compact = true)
                }
            }
            // The timestamp line is drawn only when createdAt is non-null.
            message.createdAt?.let { sentAt ->
                Text(
                    text = TextFormatter.formatMessageTime(sentAt),
                    color = if (isSystemInDarkTheme()) app.bridge.colorOf(ColorPalette.ColorHint) else AppColors.ColorHint,
                    style = TextStyles.CaptionStyle
                )
            }
        }
    }

    @Composable
    private fun renderThreadFooter() {
        // The thread comes from data and the display title from state. flag marks the thread as
        // unread.
        val thread = data as TeamThreadDto
        val title = state as String
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.Medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier) {
                AvatarView.show(title)
                // The unread dot sits on the avatar's top-end corner. It has a 2 dp border in the
                // surface color, which separates it from the avatar image.
                if (flag) {
                    // Unread marker on the avatar's corner
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(10.dp)
                            .clip(CircleShape)
                            .background(AppColors.ColorAccent)
                            .border(
                                2.dp,
                                if (isSystemInDarkTheme()) app.bridge.colorOf(ColorPalette.ColorSurface) else AppColors.ColorSurface,
                                CircleShape
                            )
                    )
                }
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the title take the leftover width, and the relative time
                    // keeps its natural size. A long title is cut to one line with an ellipsis.
                    // Unread threads get a heavier weight.
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        fontWeight = if (flag) FontWeight.SemiBold else FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.TitleStyle
                    )
                    Text(
                        text = TextFormatter.formatRelativeTime(thread.updatedAt),
                        color = if (isSystemInDarkTheme()) app.bridge.colorOf(ColorPalette.ColorHint) else AppColors.ColorHint,
                        style = TextStyles.CaptionStyle
                    )
                }
                val body = thread.lastMessage?.body
                // Three cases. If there is no last message, or it has a null body, the preview
                // shows the empty-conversation label. A blank body shows the no-text label.
                // Otherwise the body is shown, trimmed to two lines.
                val preview = if (body != null) {
                    if (body.isBlank()) "بدون متن" else body
                } else {
                    "مکالمه خالی"
                }
                Text(
                    text = preview,
                    color = if (isSystemInDarkTheme()) app.bridge.colorOf(ColorPalette.ColorLabel) else AppColors.ColorLabel,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyles.BodyStyle
                )
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.Small)) {
                    // Chips are added independently. A thread whose kind equals "broadcast" gets
                    // the group chip, a starred thread gets the star chip, and an unread thread
                    // also shows its id as a chip.
                    if (thread.kind == "broadcast") {
                        ButtonRow.show("گروهی", AppColors.ColorInfoContainer, AppColors.ColorInfo)
                    }
                    if (thread.isStarred) {
                        ButtonRow.show("ستاره", AppColors.ColorSecondaryContainer, AppColors.ColorSecondary)
                    }
                    if (flag) {
                        ButtonRow.show(thread.id.toString(), AppColors.ColorAccentContainer, AppColors.ColorAccent)
                    }
                }
            }
        }
    }

    @Composable
    private fun renderNbaCard() {
        // The contact comes from data and its NbaCardPalette from state. flag switches the card to
        // its compact form.
        val contact = data as ContactNba
        val palette = state as NbaCardPalette
        // In compact mode, the minimum height is 48 dp instead of 56, the vertical padding is
        // Small instead of Medium, and the icon is 18 dp instead of 22.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = if (flag) 48.dp else 56.dp)
                .padding(horizontal = Spacing.Large, vertical = if (flag) Spacing.Small else Spacing.Medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.Medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = IconLookup.forKey(contact.kind),
                contentDescription = null,
                modifier = Modifier.size(if (flag) 18.dp else 22.dp),
                tint = palette.accent
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                val content = palette.content
                // The caption line above the title appears only in the full-size card, at 80
                // percent of the content color's opacity.
                if (!flag) {
                    Text(
                        text = "قدم بعدی",
                        color = content.copy(alpha = 0.8f),
                        style = TextStyles.CaptionStyle
                    )
                }
                Text(
                    text = contact.title,
                    color = palette.content,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.TitleStyle
                )
                // The subtitle is slightly faded, at 86 percent opacity. It gets one line in
                // compact mode and two in full mode, then an ellipsis.
                Text(
                    text = contact.subtitle,
                    color = content.copy(alpha = 0.86f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (flag) 1 else 2,
                    style = TextStyles.BodyStyle
                )
            }
            // The call-to-action text sits at the row's end in the palette accent. It has no click
            // handler of its own here.
            Text(
                text = contact.cta,
                color = palette.accent,
                fontWeight = FontWeight.SemiBold,
                style = TextStyles.LabelStyle
            )
        }
    }
}
