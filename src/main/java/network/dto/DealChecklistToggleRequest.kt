package network.dto

import kotlinx.serialization.Serializable
@Serializable
data class DealChecklistToggleRequest(
    val itemId: String,
    val done: Boolean? = null,
)
