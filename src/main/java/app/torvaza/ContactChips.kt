package app.torvaza

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** The owner's contact actions of the listing sheet (TorvaZaContent): call, SMS, WhatsApp, Telegram. */
@Composable
internal fun ContactChips(onCall: () -> Unit, onSms: () -> Unit, onWhats: () -> Unit, onTelegram: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        AssistChip(onCall, { Text("تماس") })
        AssistChip(onSms, { Text("پیامک") })
        AssistChip(onWhats, { Text("واتساپ") })
        AssistChip(onTelegram, { Text("تلگرام") })
    }
}
