package app.ui.listing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.AppColors
import app.dossier.share.TextStyles
import app.ui2.render

/**
 * The top bar of a list screen as the first-commit ListItemContent2 draws it (the deals list, the tools page): back
 * ([onBack]), the signed-in user's name, search ([onSearch]) and the notifications with their unread count
 * ([onNotifications]).
 */
@Composable
fun UserTopBar(userName: String, badgeCount: Int, onBack: () -> Unit, onNotifications: () -> Unit, modifier: Modifier, onSearch: () -> Unit) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "بازگشت") }
        Text(if (userName.isBlank()) "" else "سلام، $userName", Modifier.weight(1f), fontWeight = FontWeight.Bold, style = TextStyles.BodyStyle)
        IconButton(onSearch) { Icon(Icons.Filled.Search, contentDescription = "جستجو") }
        IconButton(onNotifications) {
            BadgedBox(badge = { if (badgeCount > 0) Badge { Text(badgeCount.toString()) } }) {
                Icon(Icons.Filled.Notifications, contentDescription = "اعلان‌ها")
            }
        }
    }
}

/** [UserTopBar] called with its own Composer (lowered callers: ListItemContent2 kinds 0 and 4). */
fun userTopBar(userName: String?, badgeCount: Int, onBack: () -> Unit, onNotifications: () -> Unit, modifier: Modifier?, onSearch: () -> Unit, composer: Composer, changed: Int) =
    render(composer) { UserTopBar(userName.orEmpty(), badgeCount, onBack, onNotifications, modifier ?: Modifier, onSearch) }

/**
 * A page's header card under the user's bar (ListItemContent2 kind 3, the «بیشتر» page): [title] with [icon] and
 * [subtitle] under [UserTopBar], called with its own Composer.
 */
fun sectionTopBar(title: String?, subtitle: String?, icon: ImageVector?, userName: String?, badgeCount: Int, onBack: () -> Unit, onNotifications: () -> Unit,
                  onSearch: () -> Unit, composer: Composer, changed: Int) =
    render(composer) {
        Column(Modifier.fillMaxWidth()) {
            UserTopBar(userName.orEmpty(), badgeCount, onBack, onNotifications, Modifier, onSearch)
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) Icon(icon, contentDescription = null)
                Text(title.orEmpty(), fontWeight = FontWeight.Bold, style = TextStyles.BodyStyle)
            }
            if (!subtitle.isNullOrBlank()) Text(subtitle, color = AppColors.textMuted, style = TextStyles.BodyStyle)
        }
    }
