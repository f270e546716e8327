package app.listing

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dossier.share.LightColors

/** The listing card's toggle label: «کمتر» while [expanded] is open, else «بیشتر». */
@Composable
fun ExpandToggleLabel(expanded: MutableState<Boolean>) = Text(if (expanded.value) "کمتر" else "بیشتر")

/** A search field's decoration: [hint] while [query] is empty, under the field itself ([innerTextField]). */
@Composable
fun SearchFieldDecoration(query: String, hint: String, innerTextField: @Composable () -> Unit) {
    Box {
        if (query.isEmpty()) Text(hint, color = LightColors.textSecondary)
        innerTextField()
    }
}
