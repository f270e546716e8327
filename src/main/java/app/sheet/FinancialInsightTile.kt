/*
 * Groups one tile's label, its already formatted value text and its accent color.
 */
package app.sheet

import androidx.compose.ui.graphics.Color

data class FinancialInsightTile(val label: String, val value: String, val accent: Color)
