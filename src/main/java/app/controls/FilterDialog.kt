package app.controls

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** The save-filter button app/chat/ui/ListItemContent3 (kind 2) draws: a text button whose label is [content] (a row-scope label lambda). */
object FilterDialog {
    @Composable
    fun button(onClick: () -> Unit, modifier: Modifier, content: ComposableLambda) =
        TextButton(onClick, modifier) { content.invoke(this, currentComposer, 0) }
}
