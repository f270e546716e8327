/*
 * Points a global search result at its target, carrying whichever identifiers the JSON supplies.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every identifier is nullable and stays null when its key is absent; contact, property and deal
 * ids are Long, while token, dataset_id and id are strings.
 */
@Serializable
public data class GlobalSearchDestinationDto(
    val kind: String = "",
    @SerialName(value = "contact_id") val contactId: Long? = null,
    @SerialName(value = "property_id") val propertyId: Long? = null,
    @SerialName(value = "deal_id") val dealId: Long? = null,
    val token: String? = null,
    @SerialName(value = "dataset_id") val datasetId: String? = null,
    val id: String? = null
)
