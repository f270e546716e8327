package network.dto

import kotlinx.serialization.Serializable

/** A property owner as the owner sheet lists it (ActionRunner kind 5 hands its id on). */
@Serializable
data class OwnerDto(val id: Long? = null, val name: String = "")
