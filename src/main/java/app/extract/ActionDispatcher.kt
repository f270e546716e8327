/*
 * Routes a one-argument UI callback to one of three view models (dashboard, contact form, filing
 * search), chosen by the integer dispatchId, and casts the bound receiver and the argument to the
 * types that id expects. Most branches copy one value into the receiver's state flow through
 * update. Some also derive dependent fields, such as cities and zones, subcategories or the source
 * set, or start coroutines in the view model's scope. If the id, receiver and argument types do
 * not match, the cast throws ClassCastException.
 */
package app.extract

import androidx.lifecycle.viewModelScope
import app.contact.ContactFormViewModel
import app.filing.DraftUiPreferences
import app.filing.FilingSearchViewModel
import app.filing.ViewMode
import network.dto.SavedFilterDto
import app.geo.CameraMath
import app.map.CameraPosition
import app.places.CityOption
import app.places.SuggestionResult
import app.util.MapUtils
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Bound member reference shared by several screens; [dispatchId] selects the action that [invoke] performs.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val dispatchId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Always stores the new camera position, even outside map mode, so the state keeps the latest
     * camera whether or not a reload follows.
     */
    private fun onCameraIdle(p1: Any?): Any? {
        val position = p1 as CameraPosition
        val viewModel = receiver as FilingSearchViewModel
        viewModel._uiState.update { it.copy(cameraPosition = position) }
        // In map mode the pending reload is replaced by a new one when the camera check passes
        if (viewModel._uiState.value.viewMode == ViewMode.MAP &&
            CameraMath.hasMoved(viewModel.lastLoadedCamera, position)
        ) {
            // Cancelling before overwriting the reference stops two reloads from overlapping when
            // the camera settles several times in a row, so only the newest position reaches
            // reloadMapArea.
            viewModel.reloadJob?.cancel()
            viewModel.reloadJob = viewModel.viewModelScope.launch { viewModel.reloadMapArea() }
        }
        return Unit
    }

    /**
     * Copies the filter's parameters into a mutable map so that removing "q" leaves the DTO's own
     * map untouched.
     */
    private fun applySavedFilter(p1: Any?): Any? {
        val filter = p1 as SavedFilterDto
        val viewModel = receiver as FilingSearchViewModel
        // The "q" entry becomes the search text, the remaining entries become the filters
        val params = filter.queryParams().toMutableMap()
        // A missing "q" becomes an empty query, and below a blank query keeps the current search
        // text instead of clearing it, so only a nonblank saved query replaces what the user
        // typed.
        val query = params.remove("q") ?: ""
        // Resets to page 1 because the filter set changes, and records activeFilterId so the state
        // shows which saved filter is applied.
        viewModel._uiState.update {
            it.copy(
                page = 1,
                searchQuery = if (query.isBlank()) it.searchQuery else query,
                filters = MapUtils.toFilters(params),
                activeFilterId = filter.id
            )
        }
        // Runs after the state update so the refresh sees the new page, query and filters.
        viewModel.refresh()
        return Unit
    }

    private fun loadFilingDetails(p1: Any?): Any? {
        val filingId = (p1 as Number).toLong()
        val viewModel = receiver as FilingSearchViewModel
        // Each call launches its own coroutine and keeps no job, so repeated taps can load details
        // for several filings at the same time.
        viewModel.viewModelScope.launch { viewModel.loadFilingDetails(filingId) }
        return Unit
    }

    /**
     * Each id expects a fixed receiver type: 0 to 16 a DashboardViewModel, 17 to 19 a
     * ContactFormViewModel, and 20 and above a FilingSearchViewModel. Any id above 28 falls
     * through to the selectedType branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (dispatchId) {
            0 -> {
                val value = p1 as String
                (receiver as DashboardViewModel).stateFlow.update { it.copy(maxPrice = value) }
                Unit
            }
            1 -> {
                val value = p1 as String
                (receiver as DashboardViewModel).stateFlow.update { it.copy(minArea = value) }
                Unit
            }
            2 -> {
                val value = p1 as String
                (receiver as DashboardViewModel).stateFlow.update { it.copy(maxArea = value) }
                Unit
            }
            3 -> {
                val value = p1 as String
                (receiver as DashboardViewModel).stateFlow.update { it.copy(rooms = value) }
                Unit
            }
            4 -> {
                val value = p1 as String
                (receiver as DashboardViewModel).stateFlow.update { it.copy(startDate = value) }
                Unit
            }
            5 -> {
                (receiver as DashboardViewModel).applySuggestion(p1 as SuggestionResult)
                Unit
            }
            6 -> {
                val province = p1 as String
                val viewModel = receiver as DashboardViewModel
                val repository = viewModel.placesRepository
                // Selects the province's first city and loads that city's zones. If the province
                // has no cities, the previous city id and name stay, but the zone options are
                // emptied and the zone query is cleared.
                val cities = repository.citiesFor(province)
                val firstCity = cities.firstOrNull()
                viewModel.stateFlow.update {
                    it.copy(
                        provinceQuery = province,
                        cityId = firstCity?.id ?: it.cityId,
                        cityName = firstCity?.name ?: it.cityName,
                        zoneQuery = "",
                        cityOptions = cities,
                        zoneOptions = firstCity?.let { city -> repository.zonesFor(city.id) } ?: emptyList()
                    )
                }
                Unit
            }
            7 -> {
                val city = p1 as CityOption
                val viewModel = receiver as DashboardViewModel
                // Clears zoneQuery so that no zone typed for the previous city remains paired with
                // the new one.
                viewModel.stateFlow.update {
                    it.copy(
                        cityId = city.id,
                        cityName = city.name,
                        zoneQuery = "",
                        zoneOptions = viewModel.placesRepository.zonesFor(city.id)
                    )
                }
                Unit
            }
            8 -> {
                val value = p1 as String
                (receiver as DashboardViewModel).stateFlow.update { it.copy(zoneQuery = value) }
                Unit
            }
            9 -> {
                val category = p1 as String
                val viewModel = receiver as DashboardViewModel
                // An unknown category id, or a category without subcategories, gives an empty
                // list, and then the current subcategory is kept.
                val subcategories =
                    ExtractCatalog.categories.firstOrNull { it.id == category }?.subcategories ?: emptyList()
                viewModel.stateFlow.update {
                    it.copy(
                        category = category,
                        subcategory = subcategories.firstOrNull()?.id ?: it.subcategory
                    )
                }
                Unit
            }
            10 -> {
                val value = p1 as String
                (receiver as DashboardViewModel).stateFlow.update { it.copy(subcategory = value) }
                Unit
            }
            11 -> {
                val value = p1 as String
                (receiver as DashboardViewModel).stateFlow.update { it.copy(keywords = value) }
                Unit
            }
            12 -> {
                val value = p1 as String
                (receiver as DashboardViewModel).stateFlow.update { it.copy(minPrice = value) }
                Unit
            }
            13 -> {
                // Clamps the limit into 1..500, so 0 becomes 1 and 800 becomes 500. A fractional
                // number is truncated by toInt first.
                val count = (p1 as Number).toInt()
                (receiver as DashboardViewModel).stateFlow.update { it.copy(resultLimit = count.coerceIn(1, 500)) }
                Unit
            }
            14 -> {
                val value = p1 as String
                (receiver as DashboardViewModel).stateFlow.update { it.copy(endDate = value) }
                Unit
            }
            15 -> {
                val mode = p1 as SourceMode
                val viewModel = receiver as DashboardViewModel
                viewModel.stateFlow.update { state ->
                    // Switching to custom with nothing picked starts from every known source
                    val sources = if (mode == SourceMode.CUSTOM && state.selectedSources.isEmpty()) {
                        // Every known source key is preselected, so custom mode never starts with
                        // an empty selection.
                        ExtractCatalog.sources.map { it.key }.toSet()
                    } else {
                        // Other modes, or custom with a selection already made, keep the current
                        // set, so a custom pick survives switching modes and back.
                        state.selectedSources
                    }
                    state.copy(sourceMode = mode, selectedSources = sources)
                }
                Unit
            }
            16 -> {
                val radius = (p1 as Number).toDouble()
                val viewModel = receiver as DashboardViewModel
                // The radius is written to state synchronously. onRadiusChanged runs later in
                // viewModelScope, and this branch does not cancel earlier launches.
                viewModel.stateFlow.update { it.copy(radius = radius) }
                viewModel.viewModelScope.launch { viewModel.onRadiusChanged(radius) }
                Unit
            }
            17 -> {
                val city = p1 as CityOption
                (receiver as ContactFormViewModel).state.update {
                    it.copy(cityId = city.id, cityName = city.name)
                }
                Unit
            }
            18 -> {
                val subcategoryId = p1 as String
                val viewModel = receiver as ContactFormViewModel
                // Resolves the label under the first catalog category only, so the catalog must
                // list at least one category or first() throws. An id with no label stores an
                // empty label.
                val label = ExtractCatalog.subcategoryLabel(ExtractCatalog.categories.first().id, subcategoryId) ?: ""
                viewModel.state.update {
                    it.copy(subcategoryLabel = label, subcategoryId = subcategoryId)
                }
                Unit
            }
            19 -> {
                val input = p1 as String
                // Keeps only the digits of the typed text
                (receiver as ContactFormViewModel).state.update {
                    // Drops every non-digit character, so "12-34 5" is stored as "12345".
                    it.copy(phone = input.filter { c -> c.isDigit() })
                }
                Unit
            }
            20 -> {
                (receiver as FilingSearchViewModel).updateDraftUiPreferences(p1 as DraftUiPreferences)
                Unit
            }
            21 -> {
                val value = p1 as String
                (receiver as FilingSearchViewModel)._uiState.update { it.copy(filterName = value) }
                Unit
            }
            22 -> {
                val status = p1 as String
                (receiver as FilingSearchViewModel)._uiState.update { state ->
                    val statuses = state.selectedStatuses.toMutableSet()
                    if (statuses.contains(status)) {
                        statuses.remove(status)
                    } else {
                        statuses.add(status)
                    }
                    state.copy(selectedStatuses = statuses)
                }
                Unit
            }
            23 -> {
                (receiver as FilingSearchViewModel).loadFilings(p1 as String?)
                Unit
            }
            24 -> onCameraIdle(p1)
            25 -> {
                val value = p1 as String
                (receiver as FilingSearchViewModel)._uiState.update { it.copy(searchQuery = value) }
                Unit
            }
            26 -> applySavedFilter(p1)
            27 -> {
                val filingId = (p1 as Number).toLong()
                val viewModel = receiver as FilingSearchViewModel
                // Launches the refresh without keeping the job, so refreshes of the same filing
                // can overlap.
                viewModel.viewModelScope.launch { viewModel.refreshFiling(filingId) }
                Unit
            }
            28 -> loadFilingDetails(p1)
            else -> {
                // Reached for dispatchId 29 and any larger id, so every unlisted id is treated as
                // a type selection.
                val value = p1 as String
                (receiver as FilingSearchViewModel)._uiState.update { it.copy(selectedType = value) }
                Unit
            }
        }
    }
}
