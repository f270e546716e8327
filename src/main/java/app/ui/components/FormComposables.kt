package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.attachments.AttachmentState
import app.dossier.share.TextStyles
import app.ui2.render
import coil.compose.AsyncImage

/*
 * The form pieces FormContentLambda draws with the composer it holds: a text button, a remote image and the
 * attachment row. Arguments a caller leaves to their defaults are marked in its [defaults] word (bit n: the
 * n-th parameter).
 */

object ButtonComposables {
    /** A text button: [icon] before the text when given, the text in [color] (error colour when [destructive]). */
    fun ActionTextButton(text: String, onClick: () -> Unit, icon: ImageVector?, color: Long, destructive: Boolean, composer: Composer, changed: Int, defaults: Int) =
        render(composer) {
            val tint = when {
                defaults and 16 == 0 && destructive -> MaterialTheme.colorScheme.error
                defaults and 8 == 0 -> Color(color.toULong())
                else -> Color.Unspecified
            }
            TextButton(onClick) {
                if (icon != null) Icon(icon, null)
                Text(text, color = tint)
            }
        }
}

object ImageComposables {
    /** An image from [url], cropped to [shape]; [contentDescription] read out for it. */
    fun RemoteImage(url: String, modifier: Modifier, placeholder: Any?, shape: Shape, contentDescription: String, composer: Composer, changed: Int, defaults: Int) =
        render(composer) {
            AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier.clip(shape), contentScale = ContentScale.Crop)
        }
}

object AttachmentComposables {
    /** The attached file's name (or «پیوست» when none), «افزودن پیوست» and, when [onRemove] is given and a file is there, «حذف پیوست». */
    fun AttachmentRow(state: AttachmentState, onPick: () -> Unit, onRemove: (() -> Unit)?, modifier: Modifier, composer: Composer, changed: Int) =
        render(composer) {
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(state.fileName ?: "پیوست", Modifier.weight(1f), style = TextStyles.body)
                TextButton(onPick) { Text("افزودن پیوست") }
                if (onRemove != null && state.fileName != null) TextButton(onRemove) { Text("حذف پیوست") }
            }
        }
}
