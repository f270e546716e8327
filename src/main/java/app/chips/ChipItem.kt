package app.chips

import androidx.compose.ui.graphics.Color

/** A coloured chip (SectionRenderer2 kind 9): its label, text colour and background. */
data class ChipItem(val label: String, val color: Color, val background: Color)
