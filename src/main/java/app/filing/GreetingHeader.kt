package app.filing

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.filter.ui.AppNavigation

/**
 * The greeting header of DossierItemContent's kind 1 (the home's title over its subtitle; [onPrimary] on the
 * title, [onSecondary] on the subtitle), written from that caller: an extension, so the call
 * `AppNavigation.showGreetingHeader(...)` compiles as written beside the shared AppNavigation object.
 */
@Composable
fun AppNavigation.showGreetingHeader(title: String, subtitle: String, onPrimary: () -> Unit, onSecondary: () -> Unit, modifier: Modifier?) {
    Column(modifier ?: Modifier) {
        TextButton(onPrimary) { Text(title, style = MaterialTheme.typography.titleLarge) }
        TextButton(onSecondary) { Text(subtitle, style = MaterialTheme.typography.bodySmall) }
    }
}
