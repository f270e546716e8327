/*
 * Renders a home-screen section of file cards. FileList picks a card width from the screen width
 * and always shows a header. Below it, it shows one of three states: placeholder cards while
 * loading, an empty-state card when there are no files, or a horizontal row of FileItem cards
 * followed by a "view all" row. FileItem sorts each item's type text into one of three labels and
 * derives an accent colour, an icon, a price footnote and a stroke width from it. It passes these
 * to FileSummaryCard inside a clickable, bordered Surface. Each light or dark colour is chosen
 * through isSystemInDarkTheme.
 */
package app.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.components.FilesSectionHeader
import app.dashboard.TaskItem as TaskRow
import app.dossier.share.AppColors
import app.dossier.share.DarkColors as AppColorsDark
import app.theme.AppElevation
import app.dossier.share.AppShapes
import app.dossier.share.AppTypography as AppTextStyles
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.Typography
import app.ui.EmptyStateCard

/**
 * Every FileItem uses this fixed height, so all cards in a row line up whatever their content.
 */
val cardHeight = 216.dp

@Composable
fun FileItem(
    item: TaskRow,
    width: Dp,
    onClick: () -> Unit
) {
    // The checks run in order, so a type containing both substrings gets the first label. A null
    // type, or one matching neither substring, gets the third label.
    val type = when {
        item.type?.contains("اجاره", ignoreCase = true) == true -> "اجاره"
        item.type?.contains("رهن", ignoreCase = true) == true -> "رهن"
        else -> "فروش"
    }
    // Only the first label gets rentAccent, so the second and third labels both use saleAccent;
    // typeIcon below splits the same way.
    val typeColor = when (type) {
        "اجاره" -> AppColors.rentAccent
        else -> AppColors.saleAccent
    }
    val typeIcon = when (type) {
        "اجاره" -> Typography.rentIcon
        else -> Typography.saleIcon
    }
    val priceText = TextFormatter.formatPrice(item.price)
    // footnote is null when formatPrice returns the dash "—", so the card receives no price text
    // in that case.
    val footnote = priceText.takeIf { it != "—" }
    // Values are scaled, floored at 8 and then truncated by toInt. For example, count 50 gives 24,
    // count 21 gives 10.08 and then 10, and count 10 gives 4.8, which is raised to 8.
    val strokeWidth = (item.count * 0.48f).coerceAtLeast(8f).toInt()


    Surface(
        onClick = onClick,
        modifier = Modifier.width(width).height(cardHeight),
        shape = AppShapes.card,
        color = if (isSystemInDarkTheme()) AppColorsDark.cardBackground else AppColors.cardBackground,
        shadowElevation = AppElevation.card,
        border = BorderStroke(
            1.dp,
            if (isSystemInDarkTheme()) AppColorsDark.cardBorder else AppColors.cardBorder
        )
    ) {
        FileSummaryCard(item, typeColor, typeIcon, footnote, strokeWidth)
    }
}

@Composable
fun FileList(
    files: List<TaskRow>,
    isLoading: Boolean,
    onFileClick: (TaskRow) -> Unit,
    onViewAllFiles: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Cards take a share of the screen width, kept within fixed bounds
    val cardWidth = (LocalConfiguration.current.screenWidthDp * 0.58f).dp.coerceIn(168.dp, 220.dp)

    // The cardWidth above is worked out like this: a 360dp screen gives 208.8dp, a 411dp screen
    // gives 238.4dp (clamped to 220dp), and a 280dp screen gives 162.4dp (raised to 168dp).
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.sectionGap)
    ) {
        FilesSectionHeader(
            Modifier.padding(horizontal = Spacing.screenPadding),
            Typography.filesIcon
        )

        // While loading, only the header and placeholder cards show. The return skips the empty
        // state, the real list and the view-all row.
        if (isLoading) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = Spacing.screenPadding),
                horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap)
            ) {
                fileCardPlaceholders(cardWidth)
            }
            return
        }

        // An empty list gets the empty-state card instead of the row, and the return leaves out
        // the view-all row too.
        if (files.isEmpty()) {
            EmptyStateCard(
                title = "هنوز فایلی ندارید",
                description = "از استخراج فایل یا ویندوز یک dataset بسازید",
                modifier = Modifier.padding(horizontal = Spacing.screenPadding)
            )
            return
        }

        LazyRow(
            contentPadding = PaddingValues(horizontal = Spacing.screenPadding),
            horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap)
        ) {
            // Each card's click passes that card's own TaskRow to onFileClick.
            items(files) { file ->
                FileItem(item = file, width = cardWidth, onClick = { onFileClick(file) })
            }
        }


        // This row is reached only when not loading and files is non-empty. The whole width is the
        // touch target for onViewAllFiles.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onViewAllFiles)
                .padding(vertical = Spacing.smallPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "مشاهده همه فایل\u200cها",
                color = if (isSystemInDarkTheme()) AppColorsDark.textPrimary else AppColors.textPrimary,
                fontWeight = FontWeight.Medium,
                style = AppTextStyles.label
            )
            // The icon has no content description, so accessibility services announce only the
            // Text beside it.
            Icon(
                imageVector = Typography.arrowIcon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = if (isSystemInDarkTheme()) AppColorsDark.textPrimary else AppColors.textPrimary
            )
        }
    }
}
