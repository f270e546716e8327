/*
 * Groups nullable price per square metre, area and total price.
 */
package app.tools

data class AreaPriceResult(val pricePerSqm: Double?, val area: Double?, val totalPrice: Long?)
