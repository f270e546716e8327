package network.dto

import kotlinx.serialization.Serializable

/**
 * Lists default to empty and message to null, so absent match data reads as no matches rather than
 * an error.
 */
@Serializable
data class ContactMatchesData(
    val eligible: Boolean = false,
    val message: String? = null,
    val isBuilder: Boolean = false,
    val divarLocked: Boolean = false,
    val matchGroups: List<ContactMatchGroupDto> = emptyList(),
    val crmMatches: List<PropertyMatchDto> = emptyList(),
    val divarMatches: List<PropertyMatchDto> = emptyList(),
    val totalCount: Int = 0
)
