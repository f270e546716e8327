package app.contract

import app.dossier.share.TextFormatter
import java.time.ZoneId

/**
 * `TextFormatter::parseDateMillis` as ContactListContent's history rows call it, with the stored date alone: the start of
 * that day in the device's zone (TextFormatter's own form takes the zone).
 */
internal fun TextFormatter.parseDateMillis(value: String?): Long? = parseDateMillis(value, ZoneId.systemDefault())
