package app.extract

import network.dto.ExtractionUploadData

/**
 * The on-device extraction screen: the search being set up (transaction type and subcategory
 * labels, city, district, keywords, advertiser filter, items per category), the daily quota and
 * stored settings, the run in progress and its outcome, and the one-shot messages.
 */
data class ExtractUiState(
    val category: String = ExtractCatalog.transactionTypes.first().label,
    val subcategory: String = ExtractCatalog.transactionTypes.first().subcategories.first().label,
    val provinces: List<String> = emptyList(),
    val selectedProvince: String = "",
    val cities: List<String> = emptyList(),
    val neighborhoods: List<String> = emptyList(),
    val selectedCityId: String = "1",
    val selectedCity: String = "تهران",
    val district: String = "",
    val keywords: String = "",
    val advertiser: String = "all",
    val sortBy: String? = null,
    val scheduleName: String = "",
    val maxItemsPerCategory: Int = 50,
    val remainingQuota: Int? = null,
    val extractionsToday: Int = 0,
    val extractionsDailyLimit: Int = 0,
    val canExtractNow: Boolean = true,
    val threshold: Double = 6.0,
    val settingsMaxItems: Int? = null,
    val balanceRatio: Double? = null,
    val timeoutMs: Long? = null,
    val profileAlertsCount: Int = 0,
    val tokenDeniedMessage: String? = null,
    val isExtracting: Boolean = false,
    val extractedCount: Int = 0,
    val lastUpload: ExtractionUploadData? = null,
    val statusMessage: String? = null,
    val errorMessage: String? = null,
    val syncMessage: String? = null,
    val syncError: String? = null,
)
