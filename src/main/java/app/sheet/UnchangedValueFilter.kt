package app.sheet

/**
 * Forwards a selected value to [callback], treating [unchangedText] specially.
 *
 *   - mode 0 (sentinel "بدون تغییر"): the sentinel is forwarded as an empty string.
 *   - mode 1 (caller-supplied sentinel): the sentinel is not forwarded at all.
 */
class UnchangedValueFilter private constructor(
    private val mode: Int,
    private val unchangedText: String,
    private val callback: (String) -> Unit,
) : (String) -> Unit {

    /**
     * Mode 0 fixes the sentinel to "بدون تغییر" and always calls back, mapping the sentinel to an
     * empty string.
     */
    constructor(callback: (String) -> Unit) : this(0, "بدون تغییر", callback)

    /**
     * Mode 1 silently drops the caller's sentinel, so the callback fires only for real choices.
     */
    constructor(unchangedText: String, callback: (String) -> Unit) : this(1, unchangedText, callback)

    override fun invoke(value: String) {
        when (mode) {
            0 -> {
                // Any other value, including an empty one, passes through unchanged.
                callback(if (value == unchangedText) "" else value)
            }
            else -> {
                if (value != unchangedText) {
                    callback(value)
                }
            }
        }
    }
}
