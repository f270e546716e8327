/*
 * A titled profile with a hint that bundles a list of feature groups.
 */
package app.chat.ui

data class FeatureProfileDef(
    val id: String,
    val title: String,
    val hint: String,
    val groups: List<FeatureGroupDef>,
)
