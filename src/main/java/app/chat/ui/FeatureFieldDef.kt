/*
 * Describes one input field: its key, its shown label (which defaults to the key), its widget kind
 * and its optional choices.
 */
package app.chat.ui

data class FeatureFieldDef(
    val key: String,
    val label: String = key,
    val widget: FilterInputType,
    val choices: List<String> = emptyList()
)
