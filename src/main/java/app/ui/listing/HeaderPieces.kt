package app.ui.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.TextStyles

/**
 * A screen's header: back, the [badge] of its section, [title] and [subtitle]. [iconRes] is the section's icon id as the
 * callers pass it (an id of the recovered build's resources that this tree doesn't hold, so it is not drawn).
 */
@Composable
fun ScreenHeader(title: String, subtitle: String, badge: String, iconRes: Int, onBack: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            LinkButton("بازگشت", onBack)
            Text(badge, style = TextStyles.CaptionStyle)
        }
        Text(title, style = TextStyles.TitleStyle)
        Text(subtitle, style = TextStyles.CaptionStyle)
    }
}

/** The server's message when a service can't be reached (a failed load), in the error colour. */
@Composable
fun ServiceUnavailableMessage(message: String) {
    Text(message, color = AppColors.Danger, style = TextStyles.BodyStyle, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
}
