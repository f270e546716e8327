package app.ui.listing

import androidx.compose.ui.graphics.Color

/**
 * The colour parser under one object, for Kotlin callers that name a file class (`ComposeScreensKt.parseHexColor`,
 * which Kotlin can't import): they import this object under that name. The parser is app.ui.screens2's.
 */
object ComposeScreensLowered {
    @JvmStatic
    fun parseHexColor(color: Any?): Color = app.ui.screens2.parseHexColor(color)
}
