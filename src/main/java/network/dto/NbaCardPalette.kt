package network.dto

import androidx.compose.ui.graphics.Color

/** The colours of a next-step card (app/sheet/ChatComposable kind 8): the icon and action in [accent], the texts in [content]. */
class NbaCardPalette(val accent: Color, val content: Color)
