package app.meta

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import network.dto.ListingMetaDto

/**
 * The listing's own marks ([ListingMetaDto]: favourite, tag, note), as app/filing/WarningItemContent's
 * mode 1 draws them; nothing when the listing has none. [onDismiss] is its caller's action, which the
 * card's first-commit body (lost) did not show how it offered.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ListingMetaCard(meta: ListingMetaDto?, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    if (meta == null || (!meta.isFavorite && meta.tag.isBlank() && meta.note.isBlank())) return
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            if (meta.isFavorite) Text("در علاقه\u200cمندی\u200cها", style = MaterialTheme.typography.bodySmall)
            if (meta.tag.isNotBlank()) Text("برچسب: ${meta.tag}", style = MaterialTheme.typography.bodySmall)
            if (meta.note.isNotBlank()) Text("یادداشت: ${meta.note}", style = MaterialTheme.typography.bodySmall)
        }
    }
}
