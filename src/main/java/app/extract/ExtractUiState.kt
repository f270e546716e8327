package app.extract

import forms.TargetScope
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
    /** The schedule's run interval in hours (ScheduleSettings' options; the request's default 6). */
    val scheduleInterval: Double = 6.0,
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
    val mode: DashboardMetrics = DashboardMetrics.SINGLE,
    val batchPreset: String = "all",
    val customJobKeys: Set<String> = emptySet(),
    val isSyncing: Boolean = false,
    val syncProgress: Int = 0,
    val syncTotal: Int = 0,
    val syncRunningLabel: String? = null,
    val uploadMessage: String? = null,
    val lastUploadResult: ExtractionUploadData? = null,
    val pageProgress: Int = 0,
    val pageTotal: Int = 0,
    val pageFetchLimit: Int? = null,
    val elapsedMsAtEnd: Double? = null,
    val lastEstimateThresholdMeters: Int? = null,
    val lastEstimateCellScorePercent: Double? = null,
    val lastEstimateAppliedAtMs: Long? = null,
    /** The property types the extraction keeps (app.dispatch.ReferenceInvoker kind 16: a toggled type makes the filter CUSTOM). */
    val propertyType: PropertyTypeFilter = PropertyTypeFilter.ALL,
    val customPropertyTypes: Set<String> = emptySet(),
    /** The place search of FormContentLambda kind 10 (app/extract/PlaceSelection.kt): the typed text and the places it matches. */
    val placeQuery: String = "",
    val placeSuggestions: List<String> = emptyList(),
) {
    /** A run (single or batch) is going on. */
    val isBusy: Boolean get() = isExtracting || isSyncing

    /** The form can start a run: nothing is running. */
    val isReady: Boolean get() = !isBusy

    fun isBatchMode(): Boolean = mode == DashboardMetrics.BATCH

    // The batch settings (app/extraction/schedule/GroupExtractionContent and its rows, app/chat/ui/ScreenContentLambda
    // kinds 3 and 4) read this state under these names.

    /** The batch scope: single mode, or the preset's scope ("all", "residential", "commercial", "custom"). */
    val type: TargetScope
        get() = if (!isBatchMode()) TargetScope.SINGLE else when (batchPreset) {
            "residential" -> TargetScope.RESIDENTIAL
            "commercial" -> TargetScope.COMMERCIAL
            "custom" -> TargetScope.CUSTOM
            else -> TargetScope.ALL
        }

    /** The subcategories picked for the custom batch ([ExtractJob.key]). */
    val selectedKeys: Set<String> get() = customJobKeys

    /** A batch is chosen (more than the form's one subcategory is extracted). */
    fun canExtract(): Boolean = isBatchMode()

    /** Listings per subcategory. */
    val maxCount: Int get() = maxItemsPerCategory

    /** Extractions left today; null with no daily limit. */
    val dailyRemaining: Int? get() = remainingQuota

    /** CUSTOM while the custom scope is chosen (its check boxes show). */
    val filterType: PropertyTypeFilter get() = if (type == TargetScope.CUSTOM) PropertyTypeFilter.CUSTOM else PropertyTypeFilter.ALL

    /**
     * The jobs of a batch: with the "all" preset every subcategory of every transaction type, with
     * a transaction type's label as preset that type's subcategories, with "custom" those toggled
     * on ([customJobKeys], [ExtractJob.key]).
     */
    fun batchJobs(): List<ExtractJob> {
        val all = ExtractCatalog.transactionTypes.flatMap { type ->
            type.subcategories.map { sub -> ExtractJob(type.label, sub.label, sub.apiSlug) }
        }
        return when (batchPreset) {
            "all" -> all
            // The catalog's subcategories are all residential (apartments, houses, plots): residential is all of
            // them, commercial none.
            "residential" -> all
            "commercial" -> emptyList()
            "custom" -> all.filter { it.key() in customJobKeys }
            else -> all.filter { it.transactionType == batchPreset }
        }
    }
}

/** Single: the form's one category; batch: the preset's list of subcategories, one after another. */
enum class DashboardMetrics { SINGLE, BATCH }
