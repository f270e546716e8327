package widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppShapes
import app.dossier.share.TextStyles
import app.export.ExportFormat
import app.ui2.render
import coil.compose.AsyncImage

/**
 * One export format as a card (app/sheet ExportSheetContent kind 0): its icon on its [container] colour, [title] and
 * [description]; a tap picks it while [enabled].
 */
fun ExportFormatOption(format: ExportFormat, title: String, description: String, accent: Color, container: Color, icon: ImageVector, enabled: Boolean,
                       onClick: () -> Unit, composer: Composer, changed: Int) = render(composer) {
    Surface(onClick, Modifier.fillMaxWidth(), enabled = enabled, shape = AppShapes.card, color = container.copy(alpha = 0.35f), border = BorderStroke(1.dp, accent.copy(alpha = 0.3f))) {
        Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, format.displayName, tint = accent)
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(title, fontWeight = FontWeight.SemiBold)
                Text(description, style = TextStyles.HintStyle)
            }
        }
    }
}

/**
 * The form's photos (app/sheet ExportSheetContent kind 1): the uploaded ones, then the [pending] ones, each with «↑», «↓» and
 * «حذف» while [enabled] and nothing is [uploading]; each handler gets the photo's index and whether it is a pending one.
 */
fun PhotoGrid(photos: List<String>, pending: List<String>, enabled: Boolean, uploading: Boolean, onMoveUp: (Int, Boolean) -> Unit, onMoveDown: (Int, Boolean) -> Unit,
              onRemove: (Int, Boolean) -> Unit, composer: Composer, changed: Int) = render(composer) {
    val all = photos.map { it to false } + pending.map { it to true }
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        itemsIndexed(all) { i, (url, isPending) ->
            val index = if (isPending) i - photos.size else i
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                AsyncImage(url, null, Modifier.size(96.dp).clip(AppShapes.card), contentScale = ContentScale.Crop)
                Row {
                    val active = enabled && !uploading
                    TextButton({ onMoveUp(index, isPending) }, enabled = active) { Text("↑") }
                    TextButton({ onMoveDown(index, isPending) }, enabled = active) { Text("↓") }
                    TextButton({ onRemove(index, isPending) }, enabled = active) { Text("حذف") }
                }
            }
        }
    }
}
