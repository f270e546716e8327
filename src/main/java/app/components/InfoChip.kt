package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.TextStyles
import pricing.PriceRange

/** A small rounded tag: [text] in [color] on a light wash of it. */
@Composable
fun InfoChip(text: String, color: Color) {
    Text(text, Modifier.background(color.copy(alpha = 0.12f), RoundedCornerShape(50)).padding(horizontal = 8.dp, vertical = 2.dp), color = color, style = TextStyles.caption)
}

/** The colour of a price tone: below the market green, above it red, near it the accent. */
fun toneColor(tone: PriceRange.Comparison): Color = when (tone) {
    PriceRange.Comparison.Below -> AppColors.success
    PriceRange.Comparison.Above -> AppColors.error
    PriceRange.Comparison.Near -> AppColors.accent
}
