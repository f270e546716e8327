package app.ui.listing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dashboard2.NoticeType
import app.dossier.share.AppColors

/**
 * `Closeables.Notice(message, type, modifier, title)`: a tinted box with [title] over [message].
 * Written from its caller (the message templates list).
 */
@Composable
fun Closeables.Notice(message: String, type: NoticeType, modifier: Modifier, title: String?) {
    val tint = when (type) { NoticeType.Info -> AppColors.Info; NoticeType.Warning -> AppColors.Warning }
    Card(modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = tint.copy(alpha = 0.12f))) {
        Column(Modifier.padding(12.dp)) {
            if (title != null) Text(title, fontWeight = FontWeight.Bold, color = tint)
            Text(message)
        }
    }
}

/**
 * `Closeables.noticeBox(text, type, modifier, title, icon, actionLabel, onAction, composer, changed, defaults)`: the lowered
 * notice box (app/tools/CompareItemContent kind 0); the same notice card as [ListingComponents.notice].
 */
fun Closeables.noticeBox(
    text: String, type: NoticeType, modifier: Modifier?, title: String?, icon: Any?, actionLabel: String?, onAction: (() -> Unit)?,
    composer: androidx.compose.runtime.Composer, i: Int, defaults: Int,
) = ListingComponents.notice(text, type, modifier, title, icon, actionLabel, onAction, composer, i, defaults)
