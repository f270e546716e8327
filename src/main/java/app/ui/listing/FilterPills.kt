package app.ui.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A pill of a filter row: [label], drawn selected when [selected]; [icon] leads it when given. */
@Composable
fun FilterPill(label: String, selected: Boolean, onClick: () -> Unit, icon: ImageVector?) {
    FilterChip(selected, onClick, { Text(label) }, leadingIcon = icon?.let { { Icon(it, null) } })
}

/** One choice of [options] (value and label), the [selected] one marked; a tap hands its value to [onSelect]. */
@Composable
fun <T> SegmentedSelector(options: List<Pair<T, String>>, selected: T, onSelect: (T) -> Unit, modifier: Modifier = Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEach { (value, label) -> FilterPill(label, value == selected, { onSelect(value) }, null) }
    }
}
