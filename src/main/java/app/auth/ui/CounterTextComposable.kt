/*
 * Draws a number above a label in a padded, centered column, both in the given color and the
 * shared input text style.
 */
package app.auth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles

@Composable
internal fun CounterTextComposable(count: Int, color: Color, label: String) {
    // The 6 dp spacing separates number and label, and horizontal centering lines up a short label
    // under a wider number.
    Column(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The count is bold and goes through toString, so a negative value shows with its minus
        // sign.
        Text(text = count.toString(), color = color, fontWeight = FontWeight.Bold, style = TextStyles.InputStyle)
        Text(text = label, color = color, style = TextStyles.InputStyle)
    }
}
