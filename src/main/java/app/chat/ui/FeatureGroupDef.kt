/*
 * A titled, identified group that gathers a list of string keys.
 */
package app.chat.ui

data class FeatureGroupDef(
    val id: String,
    val title: String,
    val keys: List<String>,
)
