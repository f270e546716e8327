package app.insights.ui

/**
 * One cell of ComposeSectionLambda's two-column grid (kind 7): a muted [title] over its [value].
 * The dataset insights' header and quick snapshot are drawn as these cells.
 */
data class PayoutSection(
    val title: String,
    val value: String,
)
