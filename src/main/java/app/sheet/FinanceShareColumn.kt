package app.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.AppColors
import app.dossier.share.TextStyles
import app.ui.listing.ListingScreens

/** One share of the deal's money in AccountSummary: its label over the amount in [color]. */
@Composable
fun FinanceSheetContentPlaceholder(label: String, amount: Long, color: Color) {
    Column {
        Text(text = label, color = AppColors.ColorText, style = TextStyles.BodyStyle)
        Text(text = ListingScreens.formatAmount(amount), color = color, fontWeight = FontWeight.SemiBold, style = TextStyles.BodyStyle)
    }
}
