/*
 * Carries a rate with nullable monthly rent, full deposit and from values.
 */
package app.tools

data class DepositRentConvertResult(val rate: Int, val monthlyRent: Long?, val fullDeposit: Long?, val from: String?)
