/*
 * Renders one of four detail blocks for a listing, chosen by mode: 0 the details sheet, 1 the
 * overview, 2 the full detail section with fixed heading texts, and any other mode a description
 * block. The invocation argument is ignored, so output depends only on dataset and mode. The same
 * listing can back several lazy-list items that differ only in mode.
 */
package app.filing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.details.ListingDetailsSheet
import network.dto.ListingDetailDto
import app.overview.ListingOverview
import app.dossier.share.AppTypography
import app.dossier.share.DarkColors as DarkPalette
import app.dossier.share.LightColors as LightPalette
import app.dossier.share.Spacing
import app.widget.DetailSection
import app.ui.listing.isDarkTheme

class DatasetItemContent(
    val dataset: ListingDetailDto,
    val mode: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(p0: Any) {
        when (mode) {
            // Mode 0 passes dataset.details, which may be null. DatasetListContent only adds this
            // item when details is non-null.
            0 -> ListingDetailsSheet(dataset.details, Modifier.padding(horizontal = Spacing.medium))
            1 -> ListingOverview(dataset, Modifier.padding(horizontal = Spacing.medium))
            // Groups and values are passed as separate lists, and no trailing content is shown.
            2 -> DetailSection(
                dataset.detailGroups,
                dataset.detailValues,
                "مشخصات کامل ملک",
                "ساختمان، امکانات، سند، شرایط سکونت و تأسیسات",
                trailing = null,
            )
            else -> {
                // Shown only when the listing has a non-blank description
                val description = dataset.description?.takeUnless { it.isBlank() }
                // A null, empty or whitespace-only description emits nothing, so the item takes no
                // space. For example, "  " is dropped, while " a " passes unchanged with its
                // spaces.
                if (description != null) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
                        horizontalAlignment = androidx.compose.ui.Alignment.Start,
                    ) {
                        // isDarkTheme() is checked again for each color rather than once, and each
                        // check picks the dark or light palette entry.
                        HorizontalDivider(color = if (isDarkTheme()) DarkPalette.divider else LightPalette.divider)
                        Text(
                            "توضیحات",
                            color = if (isDarkTheme()) DarkPalette.textPrimary else LightPalette.textPrimary,
                            fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                            style = AppTypography.title,
                        )
                        // The secondary text color keeps the body visually below the SemiBold
                        // primary-colored heading.
                        Text(
                            description,
                            color = if (isDarkTheme()) DarkPalette.textSecondary else LightPalette.textSecondary,
                            style = AppTypography.body,
                        )
                    }
                }
            }
        }
    }
}
