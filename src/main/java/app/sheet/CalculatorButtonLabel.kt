/*
 * Picks the button caption by priority: the calculating text wins over the manual-update text,
 * which wins over the default calculate text, all drawn in the accent colour.
 */
package app.sheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.AppColors

@Composable
fun RowScope.CalculatorButtonLabel(
    isCalculating: Boolean,
    isManualUpdate: Boolean
) {
    Text(
        text = if (isCalculating) {
            "در حال محاسبه…"
        } else if (isManualUpdate) {
            "بروزرسانی"
        } else {
            "محاسبه"
        },
        color = AppColors.accent,
        fontWeight = FontWeight.Medium
    )
}
