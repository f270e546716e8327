/*
 * A tone choice pairing a stored value with its display label.
 */
package app.feed

data class AiToneOption(
    val value: String,
    val label: String,
)
