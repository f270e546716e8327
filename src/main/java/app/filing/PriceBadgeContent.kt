package app.filing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import pricing.PriceRange

/**
 * The market badge of a listing: the price range's label in [color], drawn by the first commit's
 * LabelLambda (its index 0 pads 4 vertically, the others 6; ListingDetailsContent draws mode 1).
 */
class PriceBadgeContent(val range: PriceRange, val color: Color, val mode: Int) {
    @Composable
    operator fun invoke() {
        LabelLambda(range, color.value.toLong(), if (mode == 0) 0 else 1).invoke(currentComposer, 0)
    }
}
