/*
 * Shows the currently chosen folder as a single row. A compact change button sits on one side, the
 * folder name and its listing count in the middle, and a check icon at the end. The button only
 * forwards the click to onSelected, so the caller has to choose a new folder and pass the new
 * values back in.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import ir.ellezo.mobile.R
import network.dto.DatasetDto
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.ui.listing.ActionTextButton
import app.ui.listing.DrawableIcon
import app.ui.listing.displayName

class FolderPickerContent(
    private val onSelected: () -> Unit,
    private val folder: DatasetDto?,
    private val itemCount: Int
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(Spacing.Medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.Medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ActionTextButton(
                text = "تغییر پوشه",
                onClick = onSelected,
                isCompact = true
            )
            // Weight 1 gives this column all the width left between the button and the icon, which
            // lets a long name wrap to two lines and then ellipsize.
            Column(modifier = Modifier.weight(1f)) {
                // A null folder falls back to a fixed placeholder label instead of leaving the
                // line empty.
                val name = folder?.displayName() ?: "پوشه انتخاب\u200cشده"
                Text(
                    text = name,
                    color = AppColors.TextPrimary,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyles.Body
                )
                // The count is passed through TextFormatter.formatDigits before the fixed suffix
                // is appended. It is shown as given, including zero.
                Text(
                    text = TextFormatter.formatDigits(itemCount.toString()) + " آگهی در این پوشه",
                    color = AppColors.TextHint,
                    style = TextStyles.Caption
                )
            }
            DrawableIcon(
                iconRes = R.drawable.ic_claude_check,
                size = 28,
                tint = null
            )
        }
    }
}
