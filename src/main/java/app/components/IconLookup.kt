package app.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Handshake
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector
import app.chat.ui.ContactActionType

/** The icon of a contact's next step by its kind (app/sheet/ChatComposable kind 8). */
object IconLookup {
    fun forKey(kind: ContactActionType): ImageVector = when (kind) {
        ContactActionType.Call -> Icons.Filled.Call
        ContactActionType.RegisterNeed -> Icons.Filled.Add
        ContactActionType.ContinueDeal -> Icons.Filled.Handshake
        ContactActionType.ViewSuggestions -> Icons.Filled.Lightbulb
        ContactActionType.SendFile -> Icons.Filled.Send
        ContactActionType.AddFollowUp -> Icons.Filled.Notifications
    }
}
