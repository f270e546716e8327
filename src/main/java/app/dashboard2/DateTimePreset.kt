/*
 * Describes a quick-pick time: an id and a label, plus a function that yields epoch millis each
 * time it is called.
 */
package app.dashboard2

data class DfDateTimePreset(
    val id: String,
    val label: String,
    val millisProvider: () -> Long
)
