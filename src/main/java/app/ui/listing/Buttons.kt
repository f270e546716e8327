package app.ui.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Inbox
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.SearchOff
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles

// The shared buttons and the empty-list message of the screens.

/** The main action of a screen or card; while [loading] it shows a progress ring before [label]. */
@Composable
fun PrimaryButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, loading: Boolean = false) {
    Button(onClick, modifier, enabled = enabled && !loading) {
        if (loading) CircularProgressIndicator(Modifier.size(16.dp).padding(end = 4.dp), strokeWidth = 2.dp)
        Text(label, fontWeight = FontWeight.SemiBold)
    }
}

/** A secondary, outlined action; while [loading] it shows a progress ring before [label]. */
@Composable
fun SecondaryButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, loading: Boolean = false) {
    OutlinedButton(onClick, modifier, enabled = enabled && !loading) {
        if (loading) CircularProgressIndicator(Modifier.size(16.dp).padding(end = 4.dp), strokeWidth = 2.dp)
        Text(label)
    }
}

/** Which picture an empty list shows: nothing there yet, nothing matches the search, or the feature is locked for this item. */
enum class EmptyStateIcon { Empty, NoResults, Locked }

/** The message of an empty list, with an action when [actionLabel] and [onAction] are given. */
@Composable
fun EmptyState(
    title: String,
    subtitle: String?,
    modifier: Modifier = Modifier,
    icon: EmptyStateIcon = EmptyStateIcon.Empty,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
) {
    Column(
        modifier.fillMaxWidth().padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(if (icon == EmptyStateIcon.NoResults) Icons.Outlined.SearchOff else if (icon == EmptyStateIcon.Locked) Icons.Outlined.Lock else Icons.Outlined.Inbox, contentDescription = null, tint = secondaryTextColor())
        Text(title, color = primaryTextColor(), fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center, style = TextStyles.title)
        if (!subtitle.isNullOrBlank()) Text(subtitle, color = secondaryTextColor(), textAlign = TextAlign.Center, style = TextStyles.body)
        if (actionLabel != null && onAction != null) SecondaryButton(actionLabel, onAction)
    }
}
