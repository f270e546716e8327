/*
 * Holds plain data for one label and value row, with an optional state string and chip texts that
 * default to none.
 */
package app.dashboard2

data class FeatureRowItem(
    val label: String,
    val value: String,
    val state: String? = null,
    val chips: List<String> = emptyList()
)
