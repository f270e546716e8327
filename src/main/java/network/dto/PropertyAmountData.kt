package network.dto

import kotlinx.serialization.Serializable

/** A price summary of listings: how many, the figure, its change and its unit. */
@Serializable
data class PropertyAmountData(val summary: PropertyAmountSummary = PropertyAmountSummary())

@Serializable
data class PropertyAmountSummary(val count: Int = 0, val value: String? = null, val change: String? = null, val unit: String? = null)
