package pricing

/**
 * Where a listing's price stands against its market: the badge's [label] and the [comparison] that
 * PriceRowContent words by its ordinal (below, near, above the market median).
 */
data class PriceRange(@JvmField val label: String, val comparison: Comparison) {
    enum class Comparison { Below, Near, Above }

    /** The badge's tone (app.components.toneColor): the comparison itself. */
    val tone: Comparison get() = comparison
}
