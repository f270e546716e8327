/*
 * Renders one of two navigation cards in a lazy list item, chosen by kind, with the card's count
 * taken from the unread-counts DTO. Both cards share the caller's click callback and horizontal
 * padding; only the text, colors, icon and count differ.
 */
package app.team.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.TextFormatter
import network.dto.TeamUnreadDto

/**
 * padding arrives as a plain Float and is turned into dp, so 16f gives 16.dp on both sides.
 */
@Composable
fun LazyItemScope.LazyItemContent2(
    kind: Int,
    info: TeamUnreadDto, onClick: () -> Unit, padding: Float,
) {
    // Only kind 0 picks the announcements card; every other value, including negatives, falls
    // through to the messages card.
    when (kind) {
        // The count is converted to a string and passed through TextFormatter.formatDigits before
        // it reaches the card.
        0 -> AdvisorDestinationCard(
            destination = TeamDestination(
                title = "اعلامیه‌ها",
                subtitle = "تابلو اطلاع‌رسانی و نکات مهم آژانس",
                countLabel = "جدید",
                countValue = TextFormatter.formatDigits(info.announcements.toString()),
                tint = AppColors.loadTint,
                background = AppColors.loadWash,
                icon = AppIcons.Campaign,
                onClick = onClick,
            ),
            modifier = Modifier.padding(horizontal = padding.dp),
        )

        else -> AdvisorDestinationCard(
            destination = TeamDestination(
                title = "صندوق پیام",
                subtitle = "گفت‌وگوی داخلی و پیگیری سریع همکاران",
                countLabel = "خوانده‌نشده",
                countValue = TextFormatter.formatDigits(info.messages.toString()),
                tint = AppColors.infoTint,
                background = AppColors.infoWash,
                icon = AppIcons.Message,
                onClick = onClick,
            ),
            modifier = Modifier.padding(horizontal = padding.dp),
        )
    }
}
