package format

/** A number as the app shows it, in local digits (app.dossier.share.TextFormatter's): app/sheet/InfoCardContent's coordinates. */
object NumberFormatting {
    fun formatNumber(value: Double): String = app.dossier.share.TextFormatter.formatNumber(value)
}
