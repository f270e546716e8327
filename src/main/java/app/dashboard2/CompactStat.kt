package app.dashboard2

/** One column of ComposeSectionLambda's stat strip: its [value] over its [label]. */
data class CompactStat(
    val value: String,
    val label: String,
)
