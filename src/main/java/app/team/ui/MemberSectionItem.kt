/*
 * Renders either the members card or the lead-inbox card in a lazy list item, choosing by kind and
 * reading the counts from the agency home DTO. The same click callback and horizontal padding go
 * to whichever card is built.
 */
package app.team.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import network.dto.AgencyHomeDto

/**
 * padding is a Float applied as dp on both horizontal sides.
 */
@Composable
fun LazyItemScope.MemberSectionItem(kind: Int, data: AgencyHomeDto, onClick: () -> Unit, padding: Float) {
    // Only kind 0 gives the members card; any other value shows the lead inbox.
    when (kind) {
        // Unlike the unread-count cards, these counts are shown through plain toString without
        // TextFormatter.formatDigits.
        0 -> AdvisorDestinationCard(
            destination = TeamDestination(
                title = "اعضا",
                subtitle = "نقش‌ها، عنوان‌ها و دسترسی‌های تیم",
                countLabel = "نفر",
                countValue = data.membersCount.toString(),
                tint = AppColors.primaryText,
                background = AppColors.surface,
                icon = AppIcons.Apartment,
                onClick = onClick,
            ),
            modifier = Modifier.padding(horizontal = padding.dp),
        )

        else -> AdvisorDestinationCard(
            destination = TeamDestination(
                title = "صندوق سرنخ",
                subtitle = "تخصیص سریع لیدهای در صف",
                countLabel = "در صف",
                countValue = data.inboxLeadsCount.toString(),
                tint = AppColors.staffTint,
                background = AppColors.staffWash,
                icon = AppIcons.PersonPinCircle,
                onClick = onClick,
            ),
            modifier = Modifier.padding(horizontal = padding.dp),
        )
    }
}
