package network.dto

@Q4.e_2
data class DealChecklistToggleRequest(
    val itemId: String,
    val done: Boolean? = null,
)
