package app.contacts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.ui.listing.LinkButton
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor

/**
 * The contact list's header (the first commit's MembersSheetLambda kind 0): [title] with the list's [count], [subtitle]
 * under it, and its actions: [onPrimary] a quick lead, [onSecondary] the import, [onFilter] (when given) and [onExport].
 */
@Composable
fun ContactListHeader(
    title: String, count: Int, onPrimary: () -> Unit, onSecondary: () -> Unit, onFilter: (() -> Unit)?, onExport: () -> Unit,
    subtitle: String,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.xSmall)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            Text(title, color = primaryTextColor(), fontWeight = FontWeight.Bold, style = TextStyles.TitleStyle)
            Text(TextFormatter.toPersianDigits(count.toString()), color = secondaryTextColor(), style = TextStyles.CaptionStyle)
        }
        Text(subtitle, color = secondaryTextColor(), style = TextStyles.CaptionStyle)
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            LinkButton("سرنخ سریع", onPrimary)
            LinkButton("ورود از فایل", onSecondary)
            onFilter?.let { LinkButton("فیلتر", it) }
            LinkButton("خروجی", onExport)
        }
    }
}
