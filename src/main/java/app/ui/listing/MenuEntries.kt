package app.ui.listing

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import app.dossier.share.AppColors

// The hub menu's entries as app/contract/ContractMenuItems calls them by name.

/** A menu card: its drawable, the title with the section label over it, and a trailing note; a click runs [onClick]. */
@Composable
fun InfoCard(title: String, subtitle: String, trailingLabel: String, iconRes: Int, onClick: () -> Unit) {
    OutlinedCard(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        MenuEntryRow(title, subtitle, trailingLabel, iconRes)
    }
}

/** A menu card of a section (its label over the title); a highlighted one stands out with the primary border. */
@Composable
fun Closeables(title: String, onClick: () -> Unit, subtitle: String, section: String, iconRes: Int, highlighted: Boolean = false) {
    OutlinedCard(Modifier.fillMaxWidth().clickable(onClick = onClick), border = BorderStroke(if (highlighted) 2.dp else 1.dp, if (highlighted) AppColors.Primary else AppColors.Border)) {
        MenuEntryRow(title, section, subtitle, iconRes)
    }
}

@Composable
private fun MenuEntryRow(title: String, label: String, note: String, iconRes: Int) {
    Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(iconRes), null, Modifier.size(32.dp))
        Column(Modifier.weight(1f)) {
            Text(label, color = AppColors.Muted)
            Text(title, fontWeight = FontWeight.SemiBold)
            if (note.isNotBlank()) Text(note, color = AppColors.Muted)
        }
    }
}

/** A full-width filled button of the menu. */
@Composable
fun ButtonRow(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(onClick, modifier) { Text(text) }
}

/** A full-width outlined button of the menu. */
@Composable
fun OutlinedButtonRow(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    OutlinedButton(onClick, modifier) { Text(text) }
}
