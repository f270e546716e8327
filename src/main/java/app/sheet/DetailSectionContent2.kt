/*
 * Draws one of three small Compose layouts chosen by an integer variant, and reads the untyped
 * subject and detail fields by casting them to the types that layout expects. Variant 0 shows a
 * single 16 dp image or tinted vector icon. Variant 1 shows one line of text built from an
 * EntryItem and a String. Any other value draws an advisor row with avatar, name, role and seat
 * line, localized counts and a status. A caller must pair each variant with matching value types,
 * or invoke throws ClassCastException during composition.
 */
package app.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.TextStyles
import app.dossier.share.DarkColors
import app.dossier.share.TextFormatter
import app.ui.listing.ButtonRow
import app.ui.listing.ListingScreens
import app.ui.listing.invoke
import app.ui.widgets.Avatar
import network.dto.AgencyAdvisorDto

// variant picks one of three layouts; subject and detail hold that layout's values
internal class DetailSectionContent2(
    private val variant: Int,
    private val color: Color,
    private val subject: Any?,
    private val detail: Any?
) : @Composable () -> Unit {

    /**
     * Builds the icon layout with subject set to iconRes and detail set to icon. If both are
     * given, the resource id wins and the vector is ignored.
     */
    constructor(iconRes: Int?, icon: ImageVector?, color: Color) : this(0, color, iconRes, icon)

    /**
     * Because the class implements the composable function type, an instance can be passed
     * wherever a content lambda is expected, and this body runs on each composition.
     */
    @Composable
    override operator fun invoke() {
        // Only 0 and 1 are matched exactly, so 2, -1 or any other integer all fall through to the
        // advisor layout.
        when (variant) {
            0 -> {
                // The row holds at most one child, and it stays empty when both subject and detail
                // are null.
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The cast accepts an Int or null, and any other subject type throws here.
                    val iconRes = subject as Int?
                    if (iconRes != null) {
                        // The drawable is drawn untinted, so color only affects the vector branch
                        // below.
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            contentScale = ContentScale.Fit
                        )
                    } else {
                        // This is reached only when no resource id was given, and detail must be
                        // an ImageVector or null.
                        val icon = detail as ImageVector?
                        if (icon != null) {
                            Icon(
                                imageVector = icon,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = color
                            )
                        }
                    }
                }
            }
            1 -> {
                // subject must be an EntryItem and detail a String, otherwise the casts throw.
                val entry = subject as EntryItem
                // The text is the title and detail joined by a separator, for example title "Rent"
                // and detail "3" give "Rent", separator, "3".
                val text = entry.title + " \u00b7 " + (detail as String)
                // Emphasized entries are drawn with Medium weight and the rest with Light, always
                // in the constructor's color.
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = color,
                    fontWeight = if (entry.emphasized) FontWeight.Medium else FontWeight.Light,
                    style = TextStyles.InputStyle
                )
            }
            else -> {
                // Avatar, text column and status sit in that order. The column's weight(1f) takes
                // the leftover width, which pushes the status to the far edge.
                Row(
                    modifier = Modifier.fillMaxWidth(1f).padding(SpacingValue),
                    horizontalArrangement = Arrangement.spacedBy(SpacingValue),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The same name feeds both the avatar and the title line.
                    val name = subject as String
                    Avatar(text = name, size = 44.dp, color = color)
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The name is kept to one line and ellipsized when it is too long.
                        Text(
                            text = name,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyles.TitleStyle
                        )
                        // detail must be an AgencyAdvisorDto in this layout.
                        val advisor = detail as AgencyAdvisorDto
                        val roleText = advisor.roleLabel
                        // A role that is empty or only whitespace is replaced by a fixed label.
                        val roleLabel = if (roleText.isBlank()) {
                            "\u0645\u0634\u0627\u0648\u0631"
                        } else {
                            roleText
                        }
                        // The seat flag picks one of two fixed labels.
                        val seatLabel = if (advisor.hasSeat) {
                            "\u062f\u0627\u0631\u0627\u06cc \u0635\u0646\u062f\u0644\u06cc"
                        } else {
                            "\u0628\u062f\u0648\u0646 \u0635\u0646\u062f\u0644\u06cc"
                        }
                        // The theme is checked on each composition, so the tint follows the
                        // current dark or light setting.
                        Text(
                            text = roleLabel + " \u00b7 " + seatLabel,
                            color = if (ListingScreens.isDarkTheme()) DarkColors.ColorTint else AppColors.colorTint,
                            maxLines = 1,
                            style = TextStyles.BodyStyle
                        )
                        // Both counts go through localizeDigits before they are joined with fixed
                        // labels. For example, 3 leads and 0 deals pass "3" and "0" to it.
                        val stats = "\u0633\u0631\u0646\u062e " +
                                TextFormatter.localizeDigits(advisor.activeLeads.toString()) +
                                " \u00b7 \u0645\u0639\u0627\u0645\u0644\u0647 " +
                                TextFormatter.localizeDigits(advisor.activeDeals.toString())
                        Text(
                            text = stats,
                            color = if (ListingScreens.isDarkTheme()) DarkColors.ColorHint else AppColors.ColorHint,
                            style = TextStyles.InputStyle
                        )
                    }
                    // This casts the same detail object again, outside the column, so the status
                    // lands after the text block in the row.
                    val isActive = (detail as AgencyAdvisorDto).isActive
                    val statusText = if (isActive) {
                        "\u0641\u0639\u0627\u0644"
                    } else {
                        "\u063a\u06cc\u0631\u0641\u0639\u0627\u0644"
                    }
                    // An active advisor gets onPrimary text on ColorPrimary, and an inactive one
                    // gets Error text on ColorSurface.
                    val statusTextColor = if (isActive) AppColors.onPrimary else AppColors.Error
                    val statusBg = if (isActive) AppColors.ColorPrimary else AppColors.ColorSurface
                    // The label, text color and background are handed to ButtonRow in that order.
                    ButtonRow(statusText, statusTextColor, statusBg)
                }
            }
        }
    }
}
