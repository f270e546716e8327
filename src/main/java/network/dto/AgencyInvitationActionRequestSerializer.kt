package network.dto

import kotlinx.serialization.Serializable

/**
 * Request body carrying the action to apply to an agency invitation.
 */
@Serializable
public data class AgencyInvitationActionRequest public constructor(public val action: String)
