package app.sheet

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Handshake
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector
import app.dossier.share.AppIcons

/**
 * The icon of a deal's next action (StepCardContent's card): by the server's icon key when it names one of the action types,
 * else by the action's type (CrmOptions.activityTypes / followUpActivityTypes keys); no action or an unknown one: the schedule icon.
 */
fun nextActionIcon(type: String?, icon: String?): ImageVector = when (icon?.takeIf { it.isNotBlank() } ?: type) {
    "call", "phone" -> AppIcons.phone
    "message", "sms" -> Icons.Filled.Email
    "send_file" -> Icons.Filled.Send
    "visit" -> AppIcons.location
    "negotiation" -> Icons.Filled.Handshake
    "contract_followup", "documents" -> Icons.Filled.Description
    "commission" -> Icons.Filled.Payments
    "note" -> AppIcons.noteIcon
    else -> AppIcons.schedule
}
