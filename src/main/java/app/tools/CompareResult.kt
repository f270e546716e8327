/*
 * Carries two compared rows plus optional difference, winner, verdict and cheaper-per-sqm values.
 */
package app.tools

data class CompareResult(
    val isRent: Boolean = false,
    val rate: Int,
    val a: CompareRow?,
    val b: CompareRow?,
    val diffPct: Double? = null,
    val winner: String? = null,
    val verdict: String? = null,
    val cheaperPerSqm: Long? = null,
)
