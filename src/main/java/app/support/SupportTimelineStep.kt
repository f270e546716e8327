/*
 * Holds one timeline entry: a key, a display label and an integer step.
 */
package app.support

data class SupportTimelineStep(
    val key: String,
    val label: String,
    val step: Int,
)
