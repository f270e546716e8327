/*
 * Renders a listing's chips into a flow row in a fixed order. The header and title chips always
 * appear. The subtitle, price badge, personal-files mark and retention warning appear only when
 * the listing's data calls for them.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.filing

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.components.InfoChip
import app.components.toneColor
import app.dossier.share.AppColors
import app.listing.ListingInfo
import pricing.PriceRange
import network.dto.ListingDto

// ───────────────────────── Tags ─────────────────────────

class FilingTagsContent(
    private val header: ListingInfo,
    private val title: String,
    private val titleColor: Color,
    private val subtitle: String?,
    private val badge: PriceRange?,
    private val filing: ListingDto,
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        InfoChip(text = header.text, color = header.color)
        InfoChip(text = title, color = titleColor)
        if (!subtitle.isNullOrBlank()) InfoChip(text = subtitle, color = AppColors.textSecond)
        if (badge != null) InfoChip(text = badge.label, color = toneColor(badge.tone))
        if (filing.isAddedToPersonal) InfoChip(text = "به فایل\u200cهای شخصی اضافه شده", color = AppColors.positive)
        val retention = filing.retention
        // Only a retention status of "warning" adds a chip, and its day count is appended only
        // when present, so a daysRemaining of 3 adds " · 3 روز" after the base text.
        if (retention?.status == "warning") {
            val dt = retention?.daysRemaining
            val retentionText = buildString {
                append("در آستانه پاک\u200cسازی")
                if (dt != null) append(" · $dt روز")
            }
            InfoChip(text = retentionText, color = AppColors.warning)
        }
    }
}
