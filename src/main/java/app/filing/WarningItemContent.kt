package app.filing

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.meta.ListingMetaCard
import network.dto.ListingDetailDto
import app.dossier.share.Spacing
import app.dashboard2.Severity
import app.widget.InfoBanner

/**
 * Draws a retention-removal warning banner in mode 0, or the listing's meta card in any other
 * mode, with onDismiss used as the banner's action or as the card's callback.
 */
class WarningItemContent(
    val dataset: ListingDetailDto,
    val onDismiss: () -> Unit,
    val mode: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p0: LazyItemScope) {
        when (mode) {
            0 -> {
                // The value is null when retention or daysRemaining is missing.
                val days = dataset.retention?.daysRemaining
                // Zero and one day each have their own wording. Any other count is embedded in the
                // text, and a null count shows 3. For example, days 5 gives 5, and a missing value
                // gives 3.
                val message = when {
            days == 0 -> "این فایل امروز در پاک\u200cسازی دوره\u200cای حذف می\u200cشود."
            days == 1 -> "به\u200cدلیل نداشتن فعالیت اخیر، این فایل فردا از فایلینگ حذف می\u200cشود."
            else -> "به\u200cدلیل نداشتن فعالیت اخیر، این فایل ${days ?: 3} روز دیگر از فایلینگ حذف می\u200cشود."
                }
                // The action label and onAction are both set only when the listing is not yet
                // added to personal files. Otherwise both are null, so the banner gets no action.
                InfoBanner(message, Severity.Warning, Modifier.padding(horizontal = Spacing.medium), "این فایل در آستانه پاک\u200cسازی است", actionLabel = if (!dataset.isAddedToPersonal) "انتقال به فایل شخصی" else null, onAction = if (!dataset.isAddedToPersonal) {
                    onDismiss
                } else {
                    null
                })
            }
            else -> ListingMetaCard(dataset.meta, onDismiss, Modifier.padding(horizontal = Spacing.medium))
        }
    }
}
