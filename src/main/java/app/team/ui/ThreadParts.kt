/*
 * Draws the parts of a team thread: a reply row and one message card. Both keep no state; the
 * text, its change handler and the send action come from the caller, and each card reads only its
 * TeamChatMessageDto.
 */
package app.team.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import network.dto.TeamChatMessageDto

/** The reply box of a thread ([ReplyThreadContent]): the text and its send button, disabled while [isSending]. */
@Composable
internal fun ChipButton(value: String, onValueChange: (String) -> Unit, onSend: () -> Unit, isSending: Boolean, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
        // weight(1f) gives the field all the width the button leaves, so the button keeps its
        // natural size.
        OutlinedTextField(value, onValueChange, Modifier.weight(1f), label = { Text("پاسخ") })
        // Disabling while isSending stops a second send of the same reply before the first
        // finishes.
        Button(onSend, enabled = !isSending) { Text("ارسال پاسخ") }
    }
}

/** One message of a thread: its sender, text and time; the user's own on the primary tint. */
@Composable
internal fun ThreadMessageBubble(message: TeamChatMessageDto) {
    // isMine alone picks the tint: PrimarySoft for the user's own messages, SurfaceVariant for
    // everyone else's.
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = if (message.isMine) AppColors.PrimarySoft else AppColors.SurfaceVariant)) {
        Column(Modifier.padding(Spacing.small)) {
            Text(message.senderName, fontWeight = FontWeight.SemiBold, style = TextStyles.caption)
            Text(message.body, style = TextStyles.body)
            // A blank createdAt skips the time line, so the formatter only gets a non-blank value.
            if (message.createdAt.isNotBlank()) Text(TextFormatter.formatTimestamp(message.createdAt), style = TextStyles.caption)
        }
    }
}
