package app.extract

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AuthRepository
import app.api.DashboardRepository
import app.api.ErrorDetails
import app.api.LicenseExportService
import app.api.ScheduleRepository
import app.api.Success
import app.flow.ExtractSettingsStore
import app.flow.SessionStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.ExtractionFilters
import places.PlacesRepository
import reminder.NotificationHelper
import search.SearchFilters
import search.SearchItem
import search.SearchParams

/**
 * On-device extraction: the search is set up in [stateFlow], run through the licence-checked
 * export service, and can be saved as a schedule the background worker repeats.
 */
class DashboardViewModel(
    val extractionRepository: LicenseExportService,
    val scheduleRepository: ScheduleRepository,
    val placesRepository: PlacesRepository,
    val extractPreferences: ExtractSettingsStore,
    val sessionStore: SessionStore,
    val dashboardRepository: DashboardRepository,
    val authRepository: AuthRepository,
    val notificationHelper: NotificationHelper,
    val appContext: Context,
) : ViewModel() {
    val stateFlow = MutableStateFlow(ExtractUiState())
    val uiState: StateFlow<ExtractUiState> = stateFlow.asStateFlow()

    /** Set to stop the running extraction; the search reads it between pages. */
    var isSyncing: Boolean = false
    var pendingJob: Job? = null

    init {
        loadDashboard()
    }

    internal fun updateState(block: ExtractUiState.() -> ExtractUiState) = stateFlow.update { it.block() }

    /** Reads the stored settings, the quota, the dashboard counts and the licence. */
    fun loadDashboard() {
        viewModelScope.launch {
            setupLocations()
            loadSettings()
            loadQuotaFromApi()
            loadStats()
            ResultStateUpdater(this@DashboardViewModel).run()
        }
    }

    /** The search of [state] as the classifieds client takes it. */
    fun toSearchParams(state: ExtractUiState): SearchParams = SearchParams(
        query = state.keywords.trim().ifBlank { null },
        category = ExtractCatalog.buildPath(state.category, state.subcategory) ?: "apartment-sell",
        tags = emptyList(),
        district = state.district.ifBlank { null },
        keyword = null,
        pageSize = state.maxItemsPerCategory,
        labels = null,
        city = state.selectedCityId,
        street = null,
        neighborhood = null,
        sortBy = state.sortBy,
        note = null,
        filters = SearchFilters(null, null, null, null, null, null, null, null, null, null, null, state.advertiser),
    )

    /** The search of [state] as a schedule stores it. */
    fun toSearchRequest(state: ExtractUiState): ExtractionFilters = ExtractionFilters(
        city = state.selectedCityId,
        query = state.keywords.trim().ifBlank { null },
        category = ExtractCatalog.buildPath(state.category, state.subcategory) ?: "apartment-sell",
        district = state.district.ifBlank { null },
        maxPages = state.maxItemsPerCategory,
        filterJobFilter = state.advertiser,
        sortBy = state.sortBy,
    )

    /** A transaction type starts from its first subcategory. */
    fun onTransactionTypeChange(label: String) = updateState {
        copy(category = label, subcategory = ExtractCatalog.transactionTypes.firstOrNull { it.label == label }?.subcategories?.firstOrNull()?.label ?: subcategory)
    }

    fun onSubcategoryChange(label: String) = updateState { copy(subcategory = label) }

    fun onSortChange(key: String) = updateState { copy(sortBy = key) }

    fun onAdvertiserFilterChange(key: String) = updateState { copy(advertiser = key) }

    /** The typed count, kept between 1 and 500; text that is not a number leaves it as it was. */
    fun onMaxItemsChange(text: String) = updateState { copy(maxItemsPerCategory = text.trim().toIntOrNull()?.coerceIn(1, 500) ?: maxItemsPerCategory) }

    fun onSearchQueryChange(query: String) = updateState { copy(keywords = query) }

    fun onDistrictChange(district: String) = updateState { copy(district = district) }

    /** When the running batch started (ms); its elapsed time is measured from here. */
    var lastSyncTime: Long? = null

    /**
     * Runs the form's search on the device and uploads what it finds, as a batch of jobs
     * ([ExtractBatchJob]): single mode one job for the chosen subcategory, batch mode the preset's
     * jobs, capped by what is left of today's quota.
     */
    fun startExtraction() {
        val state = stateFlow.value
        // A refused licence stops before any category or quota check.
        state.tokenDeniedMessage?.let { message ->
            updateState { copy(errorMessage = message) }
            return
        }
        val selectedItems = if (state.isBatchMode()) {
            state.batchJobs()
        } else {
            val tag = ExtractCatalog.buildPath(state.category, state.subcategory).orEmpty()
            if (tag.isBlank()) {
                updateState { copy(errorMessage = "دسته\u200cبندی نامعتبر است") }
                return
            }
            listOf(ExtractJob(state.category, state.subcategory, tag))
        }
        if (selectedItems.isEmpty()) {
            updateState { copy(errorMessage = "حداقل یک زیردسته برای استخراج گروهی انتخاب کنید") }
            return
        }
        val quota = state.remainingQuota
        val limited = if (quota != null) selectedItems.take(if (quota < 0) 0 else quota) else selectedItems
        if (limited.isEmpty()) {
            updateState { copy(errorMessage = "سقف استخراج روزانه تکمیل شده است. فردا دوباره تلاش کنید.") }
            return
        }
        isSyncing = false
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch {
            updateState { copy(statusMessage = null, errorMessage = null) }
            ExtractBatchJob(this@DashboardViewModel, limited, selectedItems).run()
            loadQuotaFromApi()
        }
    }

    /** Each listing the search gathers moves the page progress on by one. */
    suspend fun dispatch(params: SearchParams, item: SearchItem) {
        updateState { copy(pageProgress = pageProgress + 1, pageTotal = params.pageSize, extractedCount = extractedCount + 1) }
    }

    /** The batch preset: "single" is the form's one subcategory, any other preset a batch. */
    fun onBatchPresetChange(preset: String) = updateState {
        copy(batchPreset = preset, mode = if (preset == "single") DashboardMetrics.SINGLE else DashboardMetrics.BATCH)
    }

    /** Adds the job to the custom batch, or takes it out when it is in. */
    fun onCustomJobToggle(job: ExtractJob) = updateState {
        copy(customJobKeys = if (job.key() in customJobKeys) customJobKeys - job.key() else customJobKeys + job.key())
    }

    /** The schedule interval picker's choice (FormContentLambda case 12: onScheduleIntervalSelect). */
    fun onScheduleIntervalSelect(hours: Double) = updateState { copy(scheduleInterval = hours) }

    /** Saves the current search as a schedule and arms its background run, while the licence is active (EditorActionRef 28). */
    fun createSchedule() {
        app.chat.ui.EditorActionRef(0, this, DashboardViewModel::class.java, "createSchedule", "createSchedule()V", 0, 28).invoke()
    }

    /** Stops the running extraction after the page it is reading. */
    fun cancelExtraction() {
        app.chat.ui.EditorActionRef(0, this, DashboardViewModel::class.java, "cancelExtraction", "cancelExtraction()V", 0, 26).invoke()
    }

    fun clearMessages() = updateState { copy(statusMessage = null, errorMessage = null, syncMessage = null, syncError = null) }
}
