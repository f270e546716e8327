/*
 * Pairs one display label with its string value for a spec row.
 */
package app.torvaza

data class ListingSpecItem(
    val label: String,
    val value: String
)
