package app.futures

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** Helpers of the cards (app/sheet/ItemCardContent). */
object UiHelpers {
    /** The non-blank parts joined with a middle dot. */
    fun joinParts(first: String, second: String): String = listOf(first, second).filter { it.isNotBlank() }.joinToString(" · ")

    @Composable
    fun isDarkTheme(): Boolean = isSystemInDarkTheme()
}
