package app.dossier.share

/** Text in the app's digits (app/sheet/ItemCardContent's counts). */
object TextFormat {
    fun localize(text: String): String = TextFormatter.localizeDigits(text)
}
