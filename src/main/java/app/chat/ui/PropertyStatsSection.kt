/*
 * Draws the commission split as a bar whose two parts are sized by the consultant and property
 * counts. Below it, a line of text shows each count with a percent sign, next to the advisor and
 * agency amounts from the dashboard split. The counts drive only the bar widths and the shown
 * percentages, while the amounts come from the dashboard.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.TextFormatter
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import network.dto.DealFinanceDashboardData

@Composable
fun PropertyStatsSection(
    consultantCount: Int,
    dashboard: DealFinanceDashboardData,
    propertyCount: Int,
) {
    Column(
        modifier = Modifier.padding(Spacing.large),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = "تقسیم کمیسیون", fontWeight = FontWeight.Bold, style = TextStyles.SubtitleStyle)
        // Bar split in proportion to the two shares
        Row(modifier = Modifier.fillMaxWidth().clip(AppShapes.small).height(12.dp)) {
            // Consultants stats
            if (consultantCount > 0) Spacer(modifier = Modifier.weight(consultantCount.toFloat()).height(12.dp).background(AppColors.accent, RectangleShape))
            // Properties stats
            if (propertyCount > 0) Spacer(modifier = Modifier.weight(propertyCount.toFloat()).height(12.dp).background(AppColors.primary, RectangleShape))
        }

        // Inside each side, the label, percentage and amount are joined with a middle dot, and a
        // padded bar separates the consultant side from the property side.
        val persianText = buildString {
            append("مشاور ")
            append("${consultantCount}٪")
            append(" · ")
            append(TextFormatter.formatPrice(dashboard.split.advisor))
            append("   |   ")
            append("املاک ")
            append("${propertyCount}٪")
            append(" · ")
            append(TextFormatter.formatPrice(dashboard.split.agency))
        }

        Text(text = persianText, color = AppColors.textSecondary, style = TextStyles.InputStyle)
    }
}
