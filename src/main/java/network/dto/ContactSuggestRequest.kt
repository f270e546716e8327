package network.dto

import kotlinx.serialization.Serializable

/**
 * matches is required; note may be absent and then is null.
 */
@Serializable
data class ContactSuggestRequest(
    val matches: List<PropertyMatchDto>,
    val note: String? = null,
)
