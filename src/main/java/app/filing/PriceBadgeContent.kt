package app.filing

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles
import pricing.PriceRange

/** The market badge of a listing: the price range's label in [color] (ListingDetailsContent draws mode 1). */
class PriceBadgeContent(val range: PriceRange, val color: Color, val mode: Int) {
    @Composable
    operator fun invoke() {
        Text(range.label, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = color, style = TextStyles.caption)
    }
}
