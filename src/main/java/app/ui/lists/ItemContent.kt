package app.ui.lists

import androidx.compose.runtime.Composable

/** Draws one item of a result list (ComposeScreensKt.ResultListContent). */
fun interface ItemContent {
    @Composable
    fun Content(item: Any?, onClick: () -> Unit)
}
