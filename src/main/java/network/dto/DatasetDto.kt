package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A dataset as returned by the backend.
 *
 * All fields except [id] and [name] are optional and fall back to their
 * defaults when the key is missing; [thumbnailUrls] defaults to an empty list.
 */
@Serializable
public data class DatasetDto public constructor(
    public val id: String,
    public val name: String,
    public val source: String? = null,
    @SerialName("transaction_type") public val transactionType: String? = null,
    @SerialName("sub_category") public val subcategory: String? = null,
    public val category: String? = null,
    public val city: String? = null,
    public val district: String? = null,
    @SerialName("item_count") public val itemCount: Int = 0,
    @SerialName("thumbnail_url") public val thumbnailUrl: String? = null,
    @SerialName("thumbnail_urls") public val thumbnailUrls: List<String> = emptyList(),
    @SerialName("created_at") public val createdAt: String? = null,
    @SerialName("updated_at") public val updatedAt: String? = null,
    @SerialName("last_opened_at") public val lastOpenedAt: String? = null,
    @SerialName("genuine_personal_count") public val genuinePersonalCount: Int = 0,
    @SerialName("disguised_consultant_count") public val disguisedConsultantCount: Int = 0,
    @SerialName("consultant_count") public val consultantCount: Int = 0,
    @SerialName("personal_other_count") public val personalOtherCount: Int = 0,
    @SerialName("original_filename") public val originalFilename: String? = null,
    @SerialName("file_format") public val fileFormat: String? = null,
)
