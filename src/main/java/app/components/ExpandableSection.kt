package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A titled section whose body shows while [expanded]; tapping the title calls [onToggle]. */
@Composable
fun ExpandableSection(title: String, expanded: Boolean, onToggle: () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Text((if (expanded) "▾ " else "▸ ") + title, Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 8.dp),
            style = MaterialTheme.typography.titleSmall)
        if (expanded) Column(Modifier.padding(start = 12.dp, bottom = 8.dp)) { content() }
    }
}
