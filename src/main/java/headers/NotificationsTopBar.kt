package headers

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dossier.share.TextStyles
import app.ui.listing.AppTopBar

/** The notifications screen's top bar (CalendarScreenContent kind 2): [title] with back, [subtitle] under it. */
@Composable
fun NotificationsTopBar(title: String, subtitle: String, onBack: () -> Unit) {
    Column {
        AppTopBar(title, onBack)
        Text(subtitle, style = TextStyles.CaptionStyle)
    }
}
