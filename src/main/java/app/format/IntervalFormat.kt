package app.format

import app.dossier.share.TextFormatter

/**
 * A schedule's run interval in words: under an hour in minutes, whole days in days, else in hours
 * (6.0 -> «هر ۶ ساعت», 0.25 -> «هر ۱۵ دقیقه», 24.0 -> «هر ۱ روز»). Written from its caller (app/ui/screens/RunControlPanel).
 */
fun formatInterval(hours: Double): String = when {
    hours < 1.0 -> "هر " + TextFormatter.localizeDigits(Math.round(hours * 60).toString()) + " دقیقه"
    hours >= 24.0 && hours % 24.0 == 0.0 -> "هر " + TextFormatter.localizeDigits((hours / 24.0).toLong().toString()) + " روز"
    hours % 1.0 == 0.0 -> "هر " + TextFormatter.localizeDigits(hours.toLong().toString()) + " ساعت"
    else -> "هر " + TextFormatter.localizeDigits(hours.toString()) + " ساعت"
}
