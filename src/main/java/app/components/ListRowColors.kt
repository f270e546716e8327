package app.components

import androidx.compose.ui.graphics.Color

/** A list row's icon and text colours. */
data class ListRowColors(val iconTint: Color, val textColor: Color)
