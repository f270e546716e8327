package app.sheet

import androidx.compose.runtime.Composer

/**
 * The content of TorvaZaContent's colour swatches (modes 2 and the accent palette): the swatch is its Surface's colour and
 * border alone, so the content draws nothing.
 */
object PaletteSwatchContent {
    @JvmField val content: (Composer, Int) -> Unit = { _, _ -> }
}

/** The accent palette's swatch content: likewise empty. */
object AccentSwatchContent {
    @JvmField val content: (Composer, Int) -> Unit = { _, _ -> }
}
