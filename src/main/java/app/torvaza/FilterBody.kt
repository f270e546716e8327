/*
 * Renders one of three small filter-related UI pieces, chosen by kind, with payload cast to the
 * type that kind expects. Kind 0 gives an action button whose click runs a callback, kind 1 a text
 * label for a ticket status option, and any other value a full-width row describing a property.
 * When count is positive it is appended in parentheses to the button and label text; in the
 * property row it goes to IconBox instead. Callers such as FilterSectionList build an instance and
 * call invoke() during composition.
 */
package app.torvaza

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.property.PropertyInfo
import app.support.TicketStatusFilter
import app.ui.listing.ButtonRow
import app.ui.listing.IconBox

/**
 * payload must match kind: a () -> Unit for 0, a TicketStatusFilter for 1, a PropertyInfo for
 * anything else. A mismatch makes the cast in invoke throw ClassCastException.
 */
class FilterBody(
    val count: Int,
    val kind: Int,
    val payload: Any,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // The payload callback becomes the button's click handler.
                val onReset = payload as () -> Unit
                // With count 3 the button reads the label followed by " (3)"; with count 0 or a
                // negative count it shows the bare label.
                ButtonRow.ActionButton(
                    onClick = onReset,
                    text = if (count > 0) "فیلتر پیشرفته ($count)" else "فیلتر پیشرفته",
                )
            }
            1 -> {
                val option = payload as TicketStatusFilter
                // Same count rule as the button: a positive count is added in parentheses after
                // the option's label.
                Text(text = if (count > 0) "${option.label} ($count)" else option.label)
            }
            else -> {
                val info = payload as PropertyInfo
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.large, vertical = Spacing.medium),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // count is passed straight through as IconBox's first argument, followed by
                    // null and the fixed numbers 40 and 22.
                    IconBox(count, null, 40, 22, AppColors.iconTint)

                    // weight(1f) gives the text column the width left after the icon box and the
                    // end icon, so a long title cannot push the end icon out of the row.
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Text(
                            text = info.title,
                            color = AppColors.textPrimary,
                            fontWeight = FontWeight.SemiBold,
                            style = TextStyles.title,
                        )
                        // The suffix is shown after a leading dot, so the suffix pdf renders as
                        // .pdf.
                        Text(
                            text = ".${info.suffix}",
                            color = AppColors.textSecondary,
                            style = TextStyles.caption,
                        )
                    }
                    // Decorative end icon; the null contentDescription keeps it out of
                    // accessibility services.
                    Icon(
                        imageVector = AppIcons.rowEnd,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = AppColors.textSecondary
                    )
                }
            }
        }
    }
}
