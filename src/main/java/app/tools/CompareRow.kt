/*
 * Describes one compared side: area, optional prices, per-sqm figure and metric.
 */
package app.tools

data class CompareRow(
    val label: String,
    val area: Double,
    val price: Long? = null,
    val fullDeposit: Long? = null,
    val perSqm: Long,
    val metric: String,
)
