package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Counts default to 0 and lists to empty; radius_m stays null when absent, so callers must handle
 * a missing radius separately from zero.
 */
@Serializable
data class NearbyPoisPayloadDto(
	val ok: Boolean = true,
	val cached: Boolean = false,
	@SerialName("fetched_at")
	val fetchedAt: String? = null,
	@SerialName("fetched_at_label")
	val fetchedAtLabel: String? = null,
	@SerialName("radius_m")
	val radiusM: Int? = null,
	@SerialName("found_count")
	val foundCount: Int = 0,
	@SerialName("total_count")
	val totalCount: Int = 0,
	@SerialName("missing_count")
	val missingCount: Int = 0,
	val groups: List<NearbyPoiGroupDto> = emptyList(),
	val highlights: List<NearbyPoiItem> = emptyList(),
)
