package app.ui.components

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import app.components.ExpandableSection

// The section and chip pieces DocumentListContent calls, written from its calls.

/** A section under [title] that [onToggle] opens and closes; [content] (a lowered content lambda) shows while [expanded]. */
@Composable
fun CollapsibleSection(title: String, expanded: Boolean, onToggle: () -> Any?, content: (Composer, Int) -> Unit) {
    ExpandableSection(title, expanded, { onToggle() }) { content(currentComposer, 0) }
}

/** One option chip: [label], picked when [selected], [onClick] on a tap, with [icon] before the label when given. */
@Composable
fun SelectableChip(label: String, selected: Boolean, onClick: () -> Any?, icon: ImageVector?) {
    FilterChip(selected, { onClick() }, { Text(label) }, leadingIcon = icon?.let { { Icon(it, null) } })
}
