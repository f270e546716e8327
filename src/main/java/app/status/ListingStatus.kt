package app.status

import androidx.compose.ui.graphics.Color
import network.dto.ListingDetailDto

/** How a listing's status chip is drawn: its text and colours (app/sheet ContactSectionContent's status row). */
data class StatusStyle(val label: String, val textColor: Color, val containerColor: Color)

/** The listing's state under moderation, from approved to hidden, with its text (the status row's last chip). */
data class ModerationState(val level: Level, val label: String) {
    enum class Level { APPROVED, PENDING, REJECTED, HIDDEN }
}

/** A listing's unit statuses as the status chip offers them: the unit's own status, else «فعال» or «منقضی». */
object ListingStatuses {
    val all: List<String> = listOf("فعال", "منقضی")

    fun labelFor(listing: ListingDetailDto): String = listing.unitStatus?.takeIf { it.isNotBlank() } ?: if (listing.isExpired) "منقضی" else "فعال"
}
