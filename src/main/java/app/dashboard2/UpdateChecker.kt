package app.dashboard2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dossier.share.AppColors

/** The row under a notification card's title ([NotificationCard]), written from its one caller. */
object UpdateChecker {
    /** [text] as a link: a tap hands [tag] to [onClick]; [onDismiss] adds a close button. */
    @Composable
    fun ButtonRow(text: String, onClick: (String) -> Unit, tag: String, onDismiss: (() -> Unit)?, modifier: Modifier?) {
        Row((modifier ?: Modifier).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f).clickable { onClick(tag) }, style = MaterialTheme.typography.bodySmall, color = AppColors.Primary)
            if (onDismiss != null) IconButton(onDismiss) { Icon(Icons.Filled.Close, "بستن") }
        }
    }
}
