package app.ui.listing

/**
 * Number helpers of the forms (app/chat/ui/SubmitStateContinuation): the holder's other members are for their callers'
 * authors to add.
 */
object ActionButton {
    /** The number a form field holds: blanks and thousands separators (",", "٬") dropped, Persian and Arabic digits read as
     * digits; null when no number is left or it doesn't fit a Long. */
    @JvmStatic
    fun parseLongOrNull(text: String): Long? {
        val digits = StringBuilder()
        for (c in text) {
            when (c) {
                in '۰'..'۹' -> digits.append('0' + (c - '۰'))
                in '٠'..'٩' -> digits.append('0' + (c - '٠'))
                ',', '٬', ' ' -> Unit
                else -> digits.append(c)
            }
        }
        return digits.toString().toLongOrNull()
    }

    /** An amount with thousands separators in local digits (app/sheet AmountLabelContent, CrmPropertyMapDataCompanion); none is 0. */
    @JvmStatic
    fun formatNumber(amount: Long?): String = app.dossier.share.TextFormatter.formatPrice(amount ?: 0L)
}
