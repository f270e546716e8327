/*
 * Draws a section's title line in the theme's primary text colour at semibold weight.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.listing.primaryTextColor

/** A section's title line (app/extraction/schedule GroupExtractionContent, LocationPickerContent). */
@Composable
fun SectionHeader(text: String, style: TextStyle) {
    // The explicit colour and weight take precedence over the same settings in style, which
    // supplies everything else.
    Text(text, color = primaryTextColor(), fontWeight = FontWeight.SemiBold, style = style)
}
