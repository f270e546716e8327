/*
 * Builds a padded column of texts followed by up to three InfoCard buttons, each shown only when
 * its action is non-null. Two fixed Persian texts come first, then the given title, then a view
 * count when it is above zero. The copy-link and preview cards share a row, and the settings card
 * spans the full width below them.
 */
package app.dashboard2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.Typography
import app.ui.listing.InfoCard

@Composable
fun SettingsFooter(
    title: String,
    count: Int,
    settingsAction: (() -> Unit)?,
    linkAction: (() -> Unit)?,
    previewAction: (() -> Unit)?,
) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = "صفحه اختصاصی مشتری",
            fontWeight = FontWeight.Medium,
            style = HintStyle,
        )
        Text(
            text = "مشتری بدون نیاز به اپ، جزئیات و عکس\u200cها را در مرورگر می\u200cبیند.",
            color = ColorTextMuted,
            style = CaptionStyle,
        )
        Text(
            text = title,
            color = ColorTextSecondary,
            style = CaptionStyle,
        )
        if (count > 0) {
            Text(
                text = "$count بازدید",
                color = ColorTextSecondary,
                style = CaptionStyle,
            )
        }
        // Each card in this row has weight 1, so when both are shown they get equal shares of the
        // row; with neither action set, the row is empty.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            linkAction?.let {
                InfoCard(
                    title = "کپی لینک",
                    onClick = it,
                    modifier = Modifier.weight(1f),
                    icon = Typography.CopyIcon,
                )
            }
            previewAction?.let {
                InfoCard(
                    title = "پیش\u200cنمایش",
                    onClick = it,
                    modifier = Modifier.weight(1f),
                    icon = Typography.PreviewIcon,
                )
            }
        }
        // The settings card sits outside the row, so it always gets its own full-width line.
        settingsAction?.let {
            InfoCard(
                title = "تنظیمات صفحه عمومی",
                onClick = it,
                modifier = Modifier.fillMaxWidth(),
                icon = Typography.SettingsIcon,
            )
        }
    }
}
