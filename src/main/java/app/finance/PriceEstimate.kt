package app.finance

/** A price estimate (UiActionTask kind 26 hands its amount on; null when there is none). */
data class PriceEstimate(val amount: Double?)
