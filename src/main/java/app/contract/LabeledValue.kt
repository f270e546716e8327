/*
 * Holds a label paired with its value, both as strings.
 */
package app.contract

data class LabeledValue(
    val label: String,
    val value: String
)
