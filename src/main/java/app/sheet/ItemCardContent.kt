/*
 * Renders one list card or chip, choosing its layout from an integer kind and casting a loosely
 * typed item to the matching network DTO. ItemCardContent is itself a function of (Composer, Int),
 * so it can be passed where a composable lambda body is expected. Its invoke either skips when
 * Compose reports that nothing changed, or draws the content inside app.ui2.render. Kind 0 draws a
 * property match row, 1 a folder filter chip, 2 an attention banner, and any other value a team
 * member row. The packed color becomes the tint in all four layouts, and highlighted switches
 * selection marks, font weights and icons.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.ColorPalette
import app.dossier.share.Spacing
import app.dossier.share.TextFormat
import app.dossier.share.TextStyles
import app.futures.StatusChip
import app.futures.UiHelpers
import app.sections.CardSectionContent
import app.tabs.TabsComposable
import app.ui.avatar.Avatars
import app.ui.cards.CardParts
import app.ui.screens2.ComposeUi
import network.dto.AgencyAttentionDto
import network.dto.PropertyContactMatchItemDto
import network.dto.PropertyFolderDto
import network.dto.TeamMemberDto

/**
 * The constructor values are the only inputs, so the same instance always draws the same content.
 * The item must be the DTO type that kind expects, or the cast in invoke throws
 * ClassCastException.
 */
class ItemCardContent(
    private val item: Any,
    private val color: Long,
    private val highlighted: Boolean,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * This secondary constructor takes the same four values in a different order and forwards them
     * unchanged to the primary one.
     */
    constructor(highlighted: Boolean, color: Long, item: Any, kind: Int) : this(item, color, highlighted, kind)

    @OptIn(ExperimentalLayoutApi::class)
    override fun invoke(composer: Composer, changed: Int) = app.ui2.render(composer) {
        // Because an infix call binds tighter than ==, this reads as (changed and 3) == 2. When
        // the low bits say no parameter changed and the composer is allowed to skip, the whole
        // group is skipped and nothing is redrawn.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The color is kept as the packed value of a Compose Color.
            val tint = Color(color.toULong())
            // Any kind other than 0, 1 or 2 falls through to the team member layout, so an
            // unexpected value never draws nothing. It still requires a TeamMemberDto item.
            when (kind) {
                // Property row
                0 -> {
                    val property = item as PropertyContactMatchItemDto
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // The 3dp strip fills the row height as a left marker. It shows the solid
                        // accent color when highlighted and the item tint at 45% alpha otherwise.
                        Spacer(
                            modifier = Modifier.width(3.dp).fillMaxHeight()
                                .background(if (highlighted) AppColors.Accent else tint.copy(alpha = 0.45f)),
                        )
                        Row(
                            modifier = Modifier.weight(1f).padding(horizontal = Spacing.Medium, vertical = Spacing.Medium),
                            horizontalArrangement = Arrangement.spacedBy(Spacing.Medium),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            CardParts.SelectionMark(highlighted)
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // The header falls back step by step. If customerType is
                                    // "Buyer", that is shown. If customerType is blank or null and
                                    // name is "Sara", the name is shown. If both are blank, the
                                    // fixed string in the source is shown.
                                    val header = property.customerType?.takeIf { it.isNotBlank() }
                                        ?: property.name?.takeIf { it.isNotBlank() }
                                        ?: "\u0628\u062F\u0648\u0646 \u0646\u0627\u0645"
                                    // The weight lets the title take the space left by the budget
                                    // chip, and the single line with an ellipsis keeps long names
                                    // from pushing the chip out.
                                    Text(
                                        text = header,
                                        modifier = Modifier.weight(1f),
                                        fontWeight = FontWeight.SemiBold,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = TextStyles.TitleStyle,
                                    )
                                    // The budget chip is drawn only for a non-blank label, so the
                                    // header row can hold just the title.
                                    property.budgetLabel?.takeIf { it.isNotBlank() }?.let { badge ->
                                        CardParts.TagChip(badge, AppColors.Accent)
                                    }
                                }
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // The intent text and the property type chip are each
                                    // optional. If both are missing, this row is emitted but stays
                                    // empty.
                                    property.intentLabel?.takeIf { it.isNotBlank() }?.let { label ->
                                        Text(
                                            text = label,
                                            color = AppColors.ColorMuted,
                                            fontWeight = FontWeight.SemiBold,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = TextStyles.BodyStyle,
                                        )
                                    }
                                    property.propertyType?.takeIf { it.isNotBlank() }?.let { badge ->
                                        CardParts.TagChip(badge, AppColors.Highlight, false)
                                    }
                                }
                                // Blank or null phone and status are dropped before joining. For
                                // example, phone "555" and status "active" give "555 · active",
                                // while only status "active" gives "active".
                                val meta = listOfNotNull(
                                    property.phone?.takeIf { it.isNotBlank() },
                                    property.status?.takeIf { it.isNotBlank() },
                                )
                                val footer = meta.joinToString(" \u00B7 ")
                                // The footer row, with its phone icon, appears only when at least
                                // one value survived. The icon is also shown when the footer holds
                                // only a status.
                                if (footer.isNotBlank()) {
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Icon(
                                            imageVector = ComposeUi.Smartphone,
                                            contentDescription = null,
                                            modifier = Modifier.size(13.dp),
                                            tint = AppColors.IconMuted,
                                        )
                                        Text(
                                            text = footer,
                                            color = AppColors.ColorSecondary,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 2,
                                            style = TextStyles.CaptionStyle,
                                        )
                                    }
                                }
                                // This row is always emitted, with CardSectionContent(8, property)
                                // as its content.
                                FlowRow(
                                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                                    verticalArrangement = Arrangement.spacedBy(4.dp),
                                    content = CardSectionContent(8, property),
                                )
                                // The second flow row is added only when the property has at least
                                // one reason. Its content receives the raw packed color, not the
                                // converted tint.
                                if (property.reasons.isNotEmpty()) {
                                    FlowRow(
                                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                                        verticalArrangement = Arrangement.spacedBy(4.dp),
                                        content = ItemCardRowContent(1, color, property),
                                    )
                                }
                            }
                            // The contact actions sit outside the weighted column, so they keep
                            // their own width at the row's end. They receive the customer id and
                            // the tint.
                            CardParts.ContactActions(property.customerId, tint)
                        }
                    }
                }
                // Colored filter chip
                1 -> {
                    val folder = item as PropertyFolderDto
                    Row(
                        modifier = Modifier.padding(horizontal = Spacing.Medium, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon is resolved from the folder's icon value and tinted with the
                        // chip color.
                        Icon(imageVector = TabsComposable.resolve(folder.icon), contentDescription = null, modifier = Modifier.size(14.dp), tint = tint)
                        // Highlighting makes the name medium weight and adds a trailing check, so
                        // a selected chip changes width.
                        Text(
                            text = folder.name,
                            color = AppColors.ColorPrimary,
                            fontWeight = if (highlighted) FontWeight.Medium else FontWeight.Normal,
                            style = TextStyles.CaptionStyle,
                        )
                        if (highlighted) {
                            Icon(imageVector = ComposeUi.Check, contentDescription = null, modifier = Modifier.size(14.dp), tint = tint)
                        }
                    }
                }
                // Attention item
                2 -> {
                    val banner = item as AgencyAttentionDto
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(Spacing.Medium),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.Medium),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The marker icon changes with highlighting, while the tint stays the same
                        // in both states.
                        Icon(
                            imageVector = if (highlighted) ComposeUi.HighlightedMarker else ComposeUi.Marker,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = tint,
                        )
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The title is trimmed before display, so surrounding whitespace never
                            // takes up either of its two lines.
                            Text(
                                text = banner.title.trim(),
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = TextStyles.TitleStyle,
                            )
                            val subtitle = banner.subtitle.trim()
                            // The value of detail carries into mainPart in both branches, so it
                            // has to start empty rather than stay unset.
                            var detail = ""
                            var mainPart: String
                            if (subtitle.isBlank()) {
                                // A blank subtitle has no mobile number to show.
                                val mobile = "".takeIf { !it.isBlank() }
                                // Because mobile is null here, mainPart falls back to detail,
                                // which is still empty, and the check below then shows no
                                // secondary text.
                                mainPart = mobile?.let { "\u0645\u0648\u0628\u0627\u06cc\u0644: ".plus(it) } ?: detail
                            } else {
                                // The subtitle is split on commas, middle dots and pipes, and the
                                // pieces are trimmed with blanks dropped. For example, "Office A,
                                // Floor 3 | Room" gives ["Office A", "Floor 3", "Room"].
                                val parts = subtitle.split(',', '\u00B7', '|').map { it.trim() }.filter { !it.isBlank() }
                                if (parts.size >= 2) {
                                    val first = parts[0]
                                    // The first later part that contains a digit.
                                    parts.drop(1).firstOrNull { part -> part.any { it.isDigit() } }?.let { detail = it }
                                    // In that example, detail becomes "Floor 3", the first later
                                    // part with a digit, and is joined with "Office A". If no
                                    // later part has a digit, detail stays empty.
                                    mainPart = UiHelpers.joinParts(first, detail)
                                    // If joinParts left detail out of its result, detail is
                                    // appended after a separator, so a found number is never lost.
                                    if (!detail.isBlank() && !mainPart.contains(detail)) {
                                        mainPart = mainPart + " \u00B7 " + detail
                                    }
                                } else {
                                    // With fewer than two parts, the whole trimmed subtitle is
                                    // passed, not the single part. So "Lobby," arrives with its
                                    // comma still in place.
                                    mainPart = UiHelpers.joinParts(subtitle, "")
                                }
                            }
                            // The secondary line is drawn only when something is left to show. Its
                            // color comes from the palette bridge in the dark theme and from
                            // AppColors otherwise.
                            if (!mainPart.isBlank()) {
                                Text(
                                    text = mainPart,
                                    color = if (UiHelpers.isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorSecondary) else AppColors.ColorSecondary,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = TextStyles.SubtitleStyle,
                                )
                            }
                        }
                        // The count chip appears only for positive counts. Its number is localized
                        // from the decimal string, and it gets the tint at 15% alpha plus the full
                        // tint.
                        if (banner.count > 0) {
                            StatusChip.show(TextFormat.localize(banner.count.toString()), tint.copy(alpha = 0.15f), tint)
                        }
                    }
                }
                // Team member
                else -> {
                    val member = item as TeamMemberDto
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.Medium, vertical = Spacing.Medium),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.Medium),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The 40dp initials avatar is built from the member's name and colored
                        // with the tint.
                        Avatars.Initials(member.name, size = 40.dp, color = tint)
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = member.name,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyles.TitleStyle,
                            )
                            // The role falls back to the raw role when roleLabel is blank. If both
                            // are blank, no role is shown.
                            var role = member.roleLabel
                            if (role.isBlank()) {
                                role = member.role
                            }
                            val t2 = if (role.isBlank()) null else role
                            // For example, roleLabel "", role "admin" and title "Lead" give "admin
                            // · Lead". If role and title are both blank, an empty caption line is
                            // still emitted.
                            val t3 = if (!member.title.isBlank()) member.title else null
                            Text(
                                text = listOfNotNull(t2, t3).joinToString(" \u00b7 "),
                                color = if (UiHelpers.isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorSecondary) else AppColors.ColorSecondary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyles.CaptionStyle,
                            )
                        }
                        // Highlighting only adds the trailing 20dp check. The rest of the member
                        // row looks the same in both states.
                        if (highlighted) {
                            Icon(imageVector = ComposeUi.Check, contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
                        }
                    }
                }
            }
        }
    }
}
