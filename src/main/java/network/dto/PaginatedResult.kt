package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed so the type keeps its descriptor name if the class moves; neighborhoods
 * and sort may be absent from a response and then fall back to their defaults.
 */
@Serializable
@SerialName("ir.ellezo.mobile.core.network.PaginatedResult")
data class PaginatedResult<T>(
    val items: List<T>,
    val page: Int,
    val total: Int,
    val hasMore: Boolean,
    val neighborhoods: List<String> = emptyList(),
    val sort: String? = null,
)
