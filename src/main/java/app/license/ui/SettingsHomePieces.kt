package app.license.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.Spacing
import app.license.screen.DashboardSnapshot
import app.license.screen.MainUiState
import app.license.screen.MainViewModel2
import app.license.screen.SettingsPanel
import network.dto.UserDto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * The settings home's own pieces (app/license/screen HomeListContent, ItemContent), written from those callers.
 */

/** When the dashboard was loaded ("—" before the first load), with a refresh button running [onRefresh]. */
@Composable
fun DataFreshnessBar(data: DashboardSnapshot?, onRefresh: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = Spacing.lg)) {
        Text(
            "Updated: " + (data?.let { SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(Date(it.fetchedAt)) } ?: "—"),
            Modifier.weight(1f).padding(vertical = Spacing.sm),
        )
        TextButton(onClick = onRefresh) { Text("Refresh") }
    }
}

/** The signed-in user's name and phone (nothing before the session has one); a tap runs [onTap]. */
@Composable
fun ProfileHeader(user: UserDto?, onTap: () -> Unit, modifier: Modifier) {
    Column(modifier.fillMaxWidth().clickable(onClick = onTap).padding(vertical = Spacing.sm)) {
        Text(user?.fullName.orEmpty(), fontWeight = FontWeight.Bold)
        Text(user?.phone.orEmpty())
    }
}

/** A row with its label as a text button running [onClick]. */
@Composable
fun CompactActionRow(label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.padding(horizontal = Spacing.lg)) { Text(label) }
}

/** The screen's dashboard loads, newest first (MainUiState.history). */
@Composable
fun HistoryList(state: State<MainUiState>) {
    Column(Modifier.fillMaxWidth().padding(horizontal = Spacing.lg)) {
        state.value.history.forEach { Text(it) }
    }
}

/** One panel: its title over its label/value rows. */
@Composable
fun PanelBlock(panel: SettingsPanel, viewModel: MainViewModel2) {
    Column(Modifier.fillMaxWidth().padding(vertical = Spacing.sm)) {
        Text(panel.title, fontWeight = FontWeight.Bold)
        panel.rows.forEach { (label, value) -> Text("$label: $value") }
    }
}
