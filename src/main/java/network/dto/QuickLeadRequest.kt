package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only source has a default, so callers must always supply name and phone.
 */
@Serializable
data class QuickLeadRequest(
    @SerialName("full_name")
    val fullName: String,
    val phone: String,
    val source: String = "موبایل",
)
