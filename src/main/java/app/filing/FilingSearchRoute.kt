package app.filing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.crm.propertymap.MapViewportState
import app.dossier.share.Spacing
import app.navigation.Routes
import app.torvaza.MapViewFactory
import app.ui.listing.PrimaryButton
import app.ui.listing.SecondaryButton
import kotlinx.coroutines.flow.update
import network.dto.DatasetMapMarkerDto
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * Route "filing/search": the listing search over the datasets ([FilingSearchViewModel]) as the first commit's screen body
 * draws it ([FilingContent]: the list with its header, mode chips, search bar, filter chip and rows, or the map with its
 * markers and the picked marker's card). Its filter chip opens the filter form ([DatasetFilterForm]) in place of the body,
 * its datasets chip the dataset selector; a row or a marker's "مشاهده آگهی" opens the listing.
 */
@Composable
fun FilingSearchRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<FilingSearchViewModel>()
    val state = viewModel.state.collectAsState()
    val st = state.value
    val holder = remember { mutableStateOf(st) }
    holder.value = st
    val filterOpen = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The datasets the search can be kept to (the first page of at most 100), and the filters of the form: the first
    // commit's FilterApplyCoroutine marks them applied and searches from page one in list mode.
    LaunchedEffect(viewModel) { LoadFilingDatasetsAction(viewModel).execute() }
    LaunchedEffect(st.filters) {
        @Suppress("UNCHECKED_CAST") (FilterApplyCoroutine(viewModel, null, st.browseMode == ViewMode.LIST) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
    }
    // A failed map load shows its message with "تلاش مجدد" (RetryAction).
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(st.snackbarMessage) { if (st.browseMode == ViewMode.MAP) RetryAction(snackbar, viewModel, state)() }
    val chosen = st.datasets.filter { d -> d.id.toLongOrNull()?.let { it in st.selectedDatasetIds } == true }
    val title = when {
        chosen.isEmpty() -> "همه فایل\u200cها"
        chosen.size == 1 -> chosen.first().name
        else -> "${chosen.size} فایل"
    }
    val markers = st.mapData?.markers.orEmpty()
    val picked = markers.firstOrNull { it.token != null && it.token == st.selectedMapToken }
    val open: (String) -> Unit = { token -> navController.navigate(Routes.listingUrl(token)) }
    // The first commit's advanced filter ("فیلتر حرفه‌ای", FilterSheetContent), opened from the filter form: its states start from
    // the search's filters; "اعمال فیلتر" puts them into the search's filters (unapplied: FilterApplyCoroutine above runs them).
    val advancedOpen = remember { mutableStateOf(false) }
    val advanced = remember { AdvancedFilterStates() }
    Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        when {
            advancedOpen.value -> Column(Modifier.fillMaxSize().padding(padding).padding(Spacing.medium)) {
                FilterSheetContent({ advanced.clear() }, {}, advanced.price, advanced.facilities, advanced.neighborhood, advanced.advertiser,
                    advanced.value, advanced.sort, advanced.rooms, {
                        viewModel.mutableState.update { it.copy(filters = advanced.applyTo(it.filters).copy(allowEmptyQuery = true, applied = false)) }
                        advancedOpen.value = false; filterOpen.value = false
                    }, { advanced.neighborhood.value = it }, st.listings.mapNotNull { it.district }.distinct()).invoke(this, currentComposer)
                SecondaryButton("بستن", { advancedOpen.value = false })
            }
            filterOpen.value -> Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(Spacing.medium)) {
                SecondaryButton("فیلتر حرفه‌ای", { advanced.load(st.filters); advancedOpen.value = true })
                DatasetFilterForm(st.filters, { f -> viewModel.mutableState.update { it.copy(filters = f.copy(allowEmptyQuery = true, applied = false)) } },
                    { viewModel.mutableState.update { it.copy(filters = FilterState(allowEmptyQuery = true)) } }, { filterOpen.value = false })
            }
            st.showDatasetSelector -> DatasetSelector(viewModel, st, Modifier.padding(padding))
            else -> FilingContent(false, viewModel, holder, markers, picked, title, { navController.popBackStack() },
                st.filters.params.size, filterOpen, open, context).invoke(padding, currentComposer, 0)
        }
    }
}

/** The datasets chip's selector: each dataset with its box (the draft), "تأیید" applies the draft and searches again. */
@Composable
private fun DatasetSelector(viewModel: FilingSearchViewModel, st: FilingSearchUiState, modifier: Modifier) {
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(Spacing.medium), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Text("انتخاب فایل\u200cها", style = MaterialTheme.typography.titleMedium)
        st.datasets.forEach { d ->
            val id = d.id.toLongOrNull() ?: return@forEach
            val toggle = { viewModel.mutableState.update { it.copy(draftDatasetIds = if (id in it.draftDatasetIds) it.draftDatasetIds - id else it.draftDatasetIds + id) } }
            Row(Modifier.fillMaxWidth().clickable { toggle() }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(id in st.draftDatasetIds, { toggle() })
                Text("${d.name} · ${d.itemCount} آگهی")
            }
        }
        PrimaryButton("تأیید", {
            viewModel.mutableState.update { it.copy(selectedDatasetIds = it.draftDatasetIds, showDatasetSelector = false, filters = it.filters.copy(allowEmptyQuery = true)) }
            viewModel.refreshForMode()
        })
        SecondaryButton("انصراف", { viewModel.mutableState.update { it.copy(showDatasetSelector = false) } })
    }
}

/**
 * The search's map (ComposeUi.listingsMap, which FilingContent calls): the markers with a position on an osmdroid map
 * (MapViewFactory), the selected one titled; a tap on a marker selects it ([onSelect]); centred on the markers while
 * [fitToItems], else on the saved [viewport]; a drag (a finger lifted) reports the visible bounds ([onViewportChanged]).
 */
@Composable
fun ListingsMapView(items: List<*>?, selectedToken: String?, onSelect: (String) -> Unit, modifier: Modifier?, fitToItems: Boolean,
                    viewport: MapViewportState?, onViewportChanged: (MapViewportState) -> Unit) {
    val markers = items.orEmpty().filterIsInstance<DatasetMapMarkerDto>().filter { it.lat != null && it.lng != null }
    val center = if (!fitToItems && viewport != null) GeoPoint(viewport.centerLat, viewport.centerLon)
        else markers.firstOrNull()?.let { GeoPoint(it.lat!!, it.lng!!) } ?: GeoPoint(35.6892, 51.3890)
    val mapState = remember { mutableStateOf<MapView?>(null) }
    AndroidView(MapViewFactory(12.0, center, mapState), modifier ?: Modifier.fillMaxSize()) { map ->
        map.overlays.removeAll { it is Marker }
        markers.forEach { m ->
            map.overlays.add(Marker(map).apply {
                position = GeoPoint(m.lat!!, m.lng!!)
                title = if (m.token == selectedToken) "● " + (m.title ?: m.token.orEmpty()) else m.title
                setOnMarkerClickListener { _, _ -> m.token?.let(onSelect); true }
            })
        }
        if (map.tag == null) {
            map.tag = center
            map.controller.setCenter(center)
            map.setOnTouchListener { _, event ->
                if (event.action == android.view.MotionEvent.ACTION_UP) {
                    val b = map.boundingBox
                    onViewportChanged(MapViewportState(b.latNorth, b.latSouth, b.lonEast, b.lonWest, map.zoomLevelDouble, b.centerLatitude, b.centerLongitude))
                }
                false
            }
        }
        if (map.tag != center) {
            map.tag = center
            map.controller.setCenter(center)
        }
        map.invalidate()
    }
}

/** The picked marker's card on the search's map (ComposeUi.markerPreviewCard): its title, place, price and area, "مسیریابی", "بستن". */
@Composable
fun MarkerPreview(marker: Any?, onOpenListing: () -> Unit, onOpenMap: () -> Unit, onClose: () -> Unit) {
    val m = marker as? DatasetMapMarkerDto ?: return
    OutlinedCard(Modifier.fillMaxWidth().clickable(onClick = onOpenListing)) {
        Column(Modifier.padding(Spacing.medium)) {
            Text(m.title ?: m.token.orEmpty(), style = MaterialTheme.typography.titleSmall)
            Text(listOfNotNull(m.neighborhood, m.priceLabel, m.areaLabel).joinToString(" · "), style = MaterialTheme.typography.bodySmall)
            Row {
                TextButton(onOpenMap) { Text("مسیریابی") }
                TextButton(onClose) { Text("بستن") }
            }
        }
    }
}

/**
 * The advanced filter's states (FilterSheetContent's seven): the maximum price and rooms as digits, the amenities as a set of
 * has_* keys, the neighbourhood, the advertiser (seller_type), the value against the market (market_tier) and the order (the
 * filters' sort) as one key each ("" for none).
 */
internal class AdvancedFilterStates {
    val price = mutableStateOf<Any>("")
    val facilities = mutableStateOf<Any>(emptySet<String>())
    val neighborhood = mutableStateOf<Any>("")
    val advertiser = mutableStateOf<Any>("")
    val value = mutableStateOf<Any>("")
    val sort = mutableStateOf<Any>("")
    val rooms = mutableStateOf<Any>("")
    private val keys = mapOf("max_price" to price, "neighborhood" to neighborhood, "seller_type" to advertiser, "market_tier" to value, "rooms" to rooms)

    /** The states from [filters]. */
    fun load(filters: FilterState) {
        keys.forEach { (key, state) -> state.value = filters.params[key].orEmpty() }
        facilities.value = app.sheet.FilterSheetLabels.facilities.keys.filter { filters.params[it] == "1" }.toSet()
        sort.value = filters.sortBy
    }

    fun clear() = load(FilterState())

    /** [filters] with the states' choices in place of these keys' (a blank choice drops its key). */
    fun applyTo(filters: FilterState): FilterState {
        val params = filters.params.filterKeys { it !in keys && it !in app.sheet.FilterSheetLabels.facilities }.toMutableMap()
        keys.forEach { (key, state) -> (state.value as String).takeIf { it.isNotBlank() }?.let { params[key] = it } }
        (facilities.value as Set<*>).forEach { params[it as String] = "1" }
        return filters.copy(params = params, sortBy = sort.value as String)
    }
}
