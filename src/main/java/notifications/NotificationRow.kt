package notifications

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import network.dto.NotificationDto

/** One notification of a list section: its title (bold while unread) and body; a tap hands it to [onClick]. */
@Composable
fun NotificationRow(item: NotificationDto, onClick: (NotificationDto) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onClick(item) }.padding(vertical = 8.dp)) {
        Text(item.title, fontWeight = if (item.isRead) FontWeight.Normal else FontWeight.Bold)
        item.body?.let { Text(it) }
    }
}
