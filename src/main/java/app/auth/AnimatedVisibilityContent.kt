/*
 * Composable lambda with an AnimatedVisibilityScope receiver that only renders RevealedContent.
 */
package app.auth

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.ui.RevealedContent

val AnimatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    RevealedContent()
}
