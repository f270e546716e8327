package app.ui.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles

// Pieces that ComposeScreensKt.kt calls unqualified in this package.

/** A small rounded label in the given colours. */
@Composable
fun StatusChip(text: String, background: Color, contentColor: Color) {
    Box(Modifier.clip(RoundedCornerShape(12.dp)).background(background).padding(horizontal = 10.dp, vertical = 4.dp)) {
        Text(text, color = contentColor, style = TextStyles.Label)
    }
}

/** A grey block standing where content is still loading. */
@Composable
fun ShimmerPlaceholder(modifier: Modifier) {
    Box(modifier.clip(RoundedCornerShape(8.dp)).background(AppColors.SurfaceVariant.copy(alpha = 0.6f)))
}

/** A labelled picker: shows [value]; a tap opens [items], and a pick is handed to [onSelect]. */
@Composable
fun SectionBar(
    label: String,
    value: String,
    items: List<String>,
    enabled: Boolean,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    var open by remember { mutableStateOf(false) }
    Box(modifier) {
        OutlinedButton(onClick = { open = true }, enabled = enabled) { Text("$label: $value") }
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            items.forEach { item ->
                DropdownMenuItem(text = { Text(item) }, onClick = { open = false; onSelect(item) })
            }
        }
    }
}

/** A search keyword: trimmed, lower case, Persian digits as ASCII, Arabic yeh and kaf as Persian. */
fun normalizeForSearch(value: String): String =
    TextFormatter.normalize(value.trim().lowercase()).replace('ي', 'ی').replace('ك', 'ک')
