/*
 * Provides a full-size top-start Box that draws the screen background and then the caller's
 * content. It also exposes a transparent accent colour.
 */
package app.dashboard2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.screens2.ComposeUi

/**
 * A full-size Box that shows [FilterDialog.acceptAction] and then the content slot.
 */
internal object SectionBar {
    val accentColor = Color.Transparent

    @Composable
    fun drawSection(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
        // The background is emitted before the content, so the Box stacks the content on top of
        // it.
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) { ComposeUi.screenBackground(null); content() }
    }
}
