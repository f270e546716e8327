/*
 * Builds a header block for contact import and export: a title row with a count summary above
 * three equal-width chips. The caller supplies the count through mode, whether the list is
 * filtered, and three callbacks, each handed to one filterChip call. No state is held here, so
 * what each callback does is decided entirely by the caller.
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
import androidx.compose.ui.unit.dp
import app.dossier.share.AppIcons
import app.dossier.share.Dimens
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.ui.listing.ListingColors
import app.ui2.filterChip

@Composable
internal fun ContactsSummaryComposable(
    mode: Int,
    filtered: Boolean,
    entrySlot: () -> Unit,
    groupSlot: () -> Unit,
    exitSlot: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.ContentPadding, vertical = Dimens.ContentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween puts the title at the start and the summary at the far end, leaving any
        // free width between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "ورود و خروج داده",
                color = ListingColors.textPrimary(),
                fontWeight = FontWeight.SemiBold,
                style = TextStyles.HeadlineStyle,
            )
            Text(
                text = buildString {
                    // The count goes through TextFormatter.toPersian before the fixed suffix. For
                    // example, mode 12 is shown in that formatter's digits followed by the suffix.
                    // When filtered is true, a marker is appended after a separator dot.
                    append(TextFormatter.toPersian(mode.toString())); append(" مخاطب")
                    if (filtered) append(" · فیلترشده")
                },
                color = ListingColors.textSecondary(),
                style = TextStyles.BodyStyle,
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each chip gets Modifier.weight(1f) inside the Row, so the three split equally the
            // width left after the two 6dp gaps.
            filterChip(
                "قالب",
                "دانلود",
                AppIcons.Download,
                ListingColors.templateAccent(),
                ListingColors.templateContainer(),
                entrySlot,
                Modifier.weight(1f),
                false,
            )

            filterChip(
                "ورود",
                "گروهی",
                AppIcons.Import,
                ListingColors.importAccent(),
                ListingColors.importContainer(),
                groupSlot,
                Modifier.weight(1f),
                false,
            )

            // Only this chip reacts to filtered, switching its second text. It is also the only
            // chip passing true as the last argument; the other two pass false.
            filterChip(
                "خروجی",
                if (filtered) "فیلترشده" else "همه",
                AppIcons.Export,
                ListingColors.exportAccent(),
                ListingColors.exportContainer(),
                exitSlot,
                Modifier.weight(1f),
                true,
            )
        }
    }
}
