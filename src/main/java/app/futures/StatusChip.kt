/*
 * Renders a pill-shaped label whose background and text colours come from the caller, so one
 * composable serves both counts and statuses.
 */
package app.futures

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles

/** A rounded count or status chip: [text] in [content] on [background] (app/sheet/ItemCardContent kind 2). */
object StatusChip {
    @Composable
    fun show(text: String, background: Color, content: Color) {
        // RoundedCornerShape(50) rounds each corner by half the chip's height, giving fully round
        // ends whatever the text length.
        Surface(shape = RoundedCornerShape(50), color = background) {
            Text(text, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = content, fontWeight = FontWeight.SemiBold, style = TextStyles.CaptionStyle)
        }
    }
}
