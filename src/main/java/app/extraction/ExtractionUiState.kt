package app.extraction

import app.model.ProvinceItem
import network.dto.CloudExtractionJobDto

/**
 * Cloud extraction screen: the recent server jobs, the request being filled in (city, query,
 * category, item count as typed), and the one-shot messages; trackingId is the job being polled.
 */
data class ExtractionUiState(
    val recent: List<CloudExtractionJobDto>,
    val cityId: String,
    val cityName: String,
    val searchQuery: String,
    val categoryLabel: String,
    val maxItems: String,
    val isLoading: Boolean,
    val showEmptyState: Boolean,
    val isSubmitting: Boolean,
    val errorMessage: String?,
    val successMessage: String?,
    val cities: List<ProvinceItem>,
    val trackingId: Long?,
)
