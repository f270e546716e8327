package app.support

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.dossier.share.AppColors
import app.ui.listing.ButtonRow
import app.ui.listing.MentionBadge
import app.ui2.render

/**
 * The ticket wordings of the support screens (SearchResultCard's badges, PlanTierListContent's
 * progress steps), by the server's keys: status open / waiting_user / closed, priority
 * low / normal / high / urgent, category general / technical / billing / license; an unknown key
 * shows as it came.
 */
object AgencyAdvisorSeatDto {
    private val steps = listOf(
        SupportTimelineStep("open", "ثبت شد", 1),
        SupportTimelineStep("waiting_user", "در انتظار پاسخ شما", 2),
        SupportTimelineStep("closed", "بسته شد", 3),
    )

    @JvmStatic
    fun getSupportSteps(): List<SupportTimelineStep> = steps

    /** The step number of [status] (0 when it is none of the steps). */
    @JvmStatic
    fun stepOf(status: String): Int = steps.firstOrNull { it.key == status }?.step ?: 0

    @JvmStatic
    fun statusLabel(status: String): String = when (status) {
        "open" -> "باز"
        "waiting_user" -> "در انتظار پاسخ شما"
        "closed" -> "بسته"
        else -> status
    }

    @JvmStatic
    fun priorityLabel(priority: String): String = when (priority) {
        "low" -> "اولویت کم"
        "normal" -> "اولویت عادی"
        "high" -> "اولویت بالا"
        "urgent" -> "فوری"
        else -> priority
    }

    /** The badge colours of [priority]: container first, content second. */
    @JvmStatic
    fun priorityColors(priority: String): Pair<Color, Color> = when (priority) {
        "high", "urgent" -> AppColors.error.copy(alpha = 0.12f) to AppColors.error
        else -> AppColors.newReplyContainer to AppColors.newReplyContent
    }

    @JvmStatic
    fun categoryLabel(category: String): String = when (category) {
        "general" -> "عمومی"
        "technical" -> "فنی"
        "billing" -> "مالی"
        "license" -> "لایسنس"
        else -> category
    }
}

/** A small badge with [text] in [content] on [container] (packed colour values), for lowered callers. */
@Suppress("UNUSED_PARAMETER")
fun ButtonRow.Badge(text: String, container: Long, content: Long, composer: Composer, changed: Int, defaults: Int) =
    render(composer) { MentionBadge(text, Color(container.toULong()), Color(content.toULong())) }

@Suppress("UNUSED_PARAMETER")
fun ButtonRow.Badge(text: String, container: Color, content: Color, composer: Composer, changed: Int, defaults: Int) =
    render(composer) { MentionBadge(text, container, content) }

/** The status badge colours a ticket card takes (SearchResultCard's query and shape). */
fun statusBadgeColors(status: String): Pair<Long, Long> =
    if (status == "closed") AppColors.chipBackground.value.toLong() to AppColors.textSecondary.value.toLong()
    else AppColors.newReplyContainer.value.toLong() to AppColors.newReplyContent.value.toLong()
