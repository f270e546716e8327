package app.sheet

import app.dossier.share.TextFormatter
import java.time.ZoneId
import network.dto.DealDto

// The two dates the deal card (TransactionDetailsContent) reads as epoch millis; the deal carries them as ISO text.

/** The deal's expected close date (its `expected_close_date`), or null. */
val DealDto.dueAt: Long? get() = TextFormatter.parseDateMillis(expectedCloseDate, ZoneId.systemDefault())

/** The day of the deal's next action (its `next_action.at`), or null. */
val DealDto.followUpAt: Long? get() = TextFormatter.parseDateMillis(nextAction?.at, ZoneId.systemDefault())
