package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dossier.share.TextStyles

/** A field that names the picked item ([label]); «انتخاب» picks one, and once one is picked ([selected]) «حذف» clears it (app/sheet/ChatComposable kind 3). */
object ListingSelectionField {
    @Composable
    fun show(selected: Boolean, label: String, onPick: () -> Unit, onClear: () -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f), style = TextStyles.BodyStyle)
            TextButton(onClick = onPick) { Text("انتخاب") }
            if (selected) TextButton(onClick = onClear) { Text("حذف") }
        }
    }
}
