package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Destination of a global-search result. All fields are optional; only the
 * ones relevant to [kind] are expected to be set.
 */
@Serializable
public data class GlobalSearchDestinationDto public constructor(
    public val kind: String = "",
    @SerialName("contact_id") public val contactId: Long? = null,
    @SerialName("property_id") public val propertyId: Long? = null,
    @SerialName("deal_id") public val dealId: Long? = null,
    public val token: String? = null,
    @SerialName("dataset_id") public val datasetId: String? = null,
    public val id: String? = null,
)
