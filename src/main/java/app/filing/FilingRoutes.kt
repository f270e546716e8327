package app.filing

import app.auth.ui.KeyboardActionHandler
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.api.Success
import app.auth.ui.ExportSecurityStep
import app.auth.ui.ExportSecurityUiState
import app.auth.ui.ExportSecurityViewModel
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.export.ExportFormat
import app.navigation.DatasetNavAction
import app.navigation.Routes
import app.torvaza.DfTextButtonContent
import app.torvaza.FieldLambdas
import app.torvaza.TorvaZaBodyContent
import app.torvaza.TorvaZaContent
import app.ui.listing.AppTextField
import app.ui.listing.AppTopBar
import app.ui.listing.EmptyState
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton
import app.ui.listing.RefreshableBox
import app.ui.listing.SecondaryButton
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.ListingDto

/** One listing row of a filing list: title, place and price; a tap opens the listing. */
@Composable
internal fun FilingListingRow(listing: ListingDto, onOpen: (String) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onOpen(listing.token) }.padding(vertical = Spacing.small)) {
        Text(listing.title ?: listing.token, style = MaterialTheme.typography.titleSmall)
        Text(listOfNotNull(listing.city, listing.district, listing.price?.let { "$it تومان" }).joinToString(" · "), style = MaterialTheme.typography.bodySmall)
        // The row's tags (FilingTagsContent): the advertiser kind, size, dataset, the price against the market, the
        // personal-file flag and the retention warning.
        val consultant = listing.advertiserType == "consultant" || listing.advertiserSignal == "disguised_consultant"
        val comparison = when (listing.marketTier) { "below" -> pricing.PriceRange.Comparison.Below; "above" -> pricing.PriceRange.Comparison.Above; else -> pricing.PriceRange.Comparison.Near }
        @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
        androidx.compose.foundation.layout.FlowRow(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            FilingTagsContent(
                app.listing.ListingInfo(listing.advertiserSignalLabel ?: (if (consultant) "مشاور" else "شخصی"), if (consultant) AppColors.warning else AppColors.success),
                listOfNotNull(listing.area?.let { "$it متر" }, listing.rooms?.let { "$it خواب" }).joinToString(" · "), AppColors.accent,
                listing.datasetName, listing.verdict?.takeIf { it.isNotBlank() }?.let { pricing.PriceRange(it, comparison) }, listing,
            ).invoke(this)
        }
    }
    HorizontalDivider()
}

/**
 * Route "filing", the bottom tab: the datasets of [FilingListViewModel] page by page, each opening
 * its dataset screen, with its export (XLSX) and delete; the header leads to the listing search
 * and the retention warnings.
 */
@Composable
fun FilingRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<FilingListViewModel>()
    val state = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val security = hiltViewModel<ExportSecurityViewModel>()
    val search = hiltViewModel<FilingSearchViewModel>()
    val searchState = search.state.collectAsState()
    val sec = security.state.collectAsState()
    val s = state.value
    // Back from a dataset (renamed, purged) the list reloads from page one.
    LaunchedEffect(Unit) { if (!state.value.isLoading) viewModel.loadDatasets(refresh = true) }
    // The export, delete and error messages go to the snackbar too (syncDossier); a failed map load of the search
    // shows its message with "تلاش مجدد" (RetryAction).
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(s.exportMessage, s.deleteMessage, s.error) { syncDossier(state, snackbar, viewModel) }
    LaunchedEffect(searchState.value.snackbarMessage) { if (searchState.value.browseMode == ViewMode.MAP) RetryAction(snackbar, search, searchState)() }
    // The tab's body is the first commit's ScreenContent (a pull runs the view model's refresh) around FilterSectionContent's
    // list (PickerContentBuilder 1): the slots below hold what the route puts into it (the header, the empty card, the listing
    // search, the title and a data set's export check); the data sets come newest first (NameComparator: updated_at, descending).
    val holder = remember { mutableStateOf(s) }
    holder.value = s
    val header = remember { mutableStateOf<Any?>(null) }
    val empty = remember { mutableStateOf<Any?>(null) }
    val searchSlot = remember { mutableStateOf<Any?>(null) }
    val title = remember { mutableStateOf<Any?>("فایلینگ") }
    val exportCheck = remember { mutableStateOf<Any?>(null) }
    header.value = remember(navController) {
        @Composable { scope: androidx.compose.foundation.lazy.LazyItemScope ->
            val st = state.value
            // The datasets header (DossierItemContent 0): the user's name (the More hub, with the profile) and the notifications.
            DossierItemContent({ navController.navigate("more") }, { navController.navigate("notifications") }, state, 0).invoke(scope)
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                LinkButton("هشدارهای نگهداری", { navController.navigate("filing/retention-warnings") })
                // The listing search as its own screen (FilingSearchRoute: the first commit's FilingContent, list and map).
                LinkButton("همه آگهی‌ها", { navController.navigate("filing/search") })
            }
            if (st.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            (st.error ?: st.exportMessage ?: st.deleteMessage)?.let { Text(it, color = if (st.error != null) AppColors.error else MaterialTheme.colorScheme.primary) }
        }
    }
    // No data set yet: the first commit's empty card (app.contract.DashboardItemContent 5: "فایلینگ را از استخراج شروع کنید",
    // "استخراج جدید" opens the extraction).
    empty.value = remember(navController) {
        @Composable { scope: androidx.compose.foundation.lazy.LazyItemScope -> app.contract.DashboardItemContent({ navController.navigate("extract") }, state, 5).invoke(scope, currentComposer, 0) }
    }
    searchSlot.value = remember(navController) {
        @Composable { scope: androidx.compose.foundation.lazy.LazyItemScope -> FilingSearchSection(search, searchState.value, scope) { token -> navController.navigate(Routes.listingUrl(token)) } }
    }
    // The export's check (password, then the code); once passed, its formats as the first commit's FilterBody rows (an icon, the
    // format and its .suffix: "خروجی Excel / JSON"), a tap exports in that format.
    exportCheck.value = remember(viewModel) {
        @Composable { _: network.dto.DatasetDto ->
            if (state.value.showExportSheet) listOf(ExportFormat.XLSX, ExportFormat.JSON).forEach { f ->
                Box(Modifier.fillMaxWidth().clickable { viewModel.exportDataset(context, f) }) {
                    app.torvaza.FilterBody(ir.ellezo.mobile.R.drawable.ic_upload, 2, app.property.PropertyInfo(f.displayName, f.extension))()
                }
            }
            else ExportSecurityPanel(security, sec.value) { viewModel.mutableState.update { it.copy(showExportSheet = true) } }
        }
    }
    @Suppress("UNCHECKED_CAST")
    val datasets = s.datasets.sortedWith(app.torvaza.NameComparator() as Comparator<network.dto.DatasetDto>)
    Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        ScreenContent(viewModel, holder, header, exportCheck, searchSlot, title, empty, datasets,
            { viewModel.loadDatasets(refresh = false) }, { viewModel.loadDatasets(refresh = true) }, { viewModel.confirmDelete() },
            { id -> navController.navigate(Routes.filingUrl(id)) },
            { dataset -> security.reset(); viewModel.mutableState.update { it.copy(showExportSheet = false) }; DatasetUpdateAction(viewModel, dataset as network.dto.DatasetDto, 0).invoke() },
        ).invoke(padding, currentComposer, 0)
    }
}

/**
 * Route "filing/{datasetId}": one dataset ([ExportViewModel] loads it) and its listings page by
 * page with a text search; rename, purge of consultant listings, insights and map.
 */
@Composable
fun FilingDatasetRoute(navController: NavHostController, datasetId: String) {
    val viewModel = hiltViewModel<ExportViewModel>()
    val state = viewModel.state.collectAsState()
    val s = state.value
    // The view model loads the dataset and its listings itself (init); the saved filters come with it here.
    LaunchedEffect(datasetId) { viewModel.loadSavedFilters(datasetId) }
    // One-shot messages go to the snackbar (FilterEffectCollector).
    val snackbar = remember { SnackbarHostState() }
    val holder = remember { mutableStateOf(s) }
    holder.value = s
    LaunchedEffect(s.snackbarMessage, s.alertMessage, s.noticeMessage) { FilterEffectCollector(holder, snackbar, viewModel).invoke(this) }
    // Back from a listing (a purge, a favourite, a feedback may change it) the dataset reloads with its loader
    // (FlagUpdateSuspend); the first time the view model's own load is still running.
    LaunchedEffect(Unit) {
        if (!holder.value.isLoading && holder.value.datasetName != null)
            @Suppress("UNCHECKED_CAST") (FlagUpdateSuspend(viewModel, datasetId, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
    }
    // The screen's actions: DatasetViewModelAction (retry 0, purges 1/2, save filter 3, refresh 4, next page 5,
    // rename 8) and DatasetActionHandler (search 0, search and save 1, a saved filter 2).
    val menuOpen = remember { mutableStateOf(false) }
    fun action(mode: Int) = DatasetViewModelAction(viewModel, datasetId, mode)
    fun handler(mode: Int) = DatasetActionHandler(viewModel, datasetId, mode)
    val context = LocalContext.current
    Scaffold(topBar = { AppTopBar(s.datasetName ?: "فایل", onBack = { navController.popBackStack() }) }, snackbarHost = { SnackbarHost(snackbar) }) { padding ->
      Column(Modifier.fillMaxSize().padding(padding)) {
            Column(Modifier.padding(horizontal = Spacing.medium)) {
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    LinkButton("تحلیل", { DatasetNavAction(navController, datasetId, 0).invoke() })
                    LinkButton("نقشه", { DatasetNavAction(navController, datasetId, 1).invoke() })
                }
                // The dataset's menu, its purge question and its rename field are the list's first item (CollectionScreenContent, in
                // the first commit's FilterScaffold below); the search field, "جستجو" and "پاک کردن جستجو" and the count are its items too.
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    LinkButton("ذخیره فیلتر", { clearListMessages(viewModel); handler(1).invoke(s.filters) })
                }
                // The filters' button is the first commit's FilterSectionList button layout ("فیلتر پیشرفته (n)", n the filters in
                // use); it opens and closes the filter form (DatasetFilterForm), whose filters run the search (DatasetActionHandler 0)
                // and whose clear runs it with none.
                val filterOpen = remember { mutableStateOf(false) }
                val filterForm: (@Composable () -> Unit)? = if (filterOpen.value) {
                    { DatasetFilterForm(s.filters, { handler(0).invoke(it) }, { viewModel.applyDefaultFilters(datasetId) }, { filterOpen.value = false }) }
                } else null
                Column { app.torvaza.FilterSectionList(filterForm, null, s.filters.params.size, { filterOpen.value = !filterOpen.value })() }
                if (s.showSaveFilterDialog) Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    Text("این جستجو ذخیره شود؟")
                    LinkButton("ذخیره", action(3))
                    LinkButton("انصراف", { viewModel.dismissSaveFilterDialog() })
                }
                // The dataset's filters and saved filters are the first commit's SavedFiltersSection2: 0 the filter sheet (each
                // filter, "اعمال فیلتر" reloads the dataset with them), 1 the saved filters (a tap runs one through
                // DatasetActionHandler 2, "سنجاق" pins it, "حذف" deletes it through ResetTargetAction, which drops the selection).
                if (s.filters.params.isNotEmpty()) Column { SavedFiltersSection2(viewModel, datasetId, holder, 0).invoke(currentComposer, 0) }
                Column { SavedFiltersSection2(viewModel, datasetId, holder, 1).invoke(currentComposer, 0) }
                if (s.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
                // The load error itself is the list's error line (ResultSectionContent 14); its retry stays here.
                (s.errorMessage ?: s.syncErrorMessage)?.let { Text(it, color = AppColors.error) }
                if (s.error != null) LinkButton("تلاش دوباره", action(0))
                (s.successMessage ?: s.infoMessage ?: s.statusMessage ?: s.removedListingMessage)?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
            }
            // The listings: the first commit's SearchContent (a pull refreshes, ExportViewModel.refresh) around its body
            // (SearchContentBody = FilterScaffold: the header with the menu, the count, "جستجو" / "پاک کردن جستجو", the export
            // button, the search field, the error line, the empty block EmptyResultsItem, the rows, "بیشتر"); 100 is the search
            // text's longest length, searchFocus the field's focus flag.
            val searchFocus = remember { mutableStateOf(false) }
            SearchContent(100, viewModel, holder, menuOpen, searchFocus, context, datasetId, s.dataset ?: network.dto.DatasetDto(datasetId, s.datasetName.orEmpty()),
                { handler(0).invoke(holder.value.filters) }, { viewModel.onQueryChange(""); handler(0).invoke(holder.value.filters) }, { handler(0).invoke(holder.value.filters) },
                { token -> navController.navigate(Routes.listingUrl(token)) }).invoke(androidx.compose.foundation.layout.PaddingValues())
      }
    }
}

/**
 * The listing search over all datasets ([FilingSearchViewModel]): a query, in list mode the
 * result pages, in map mode the matching listings' markers (filing/listings/map).
 */
@Composable
internal fun FilingSearchSection(viewModel: FilingSearchViewModel, st: FilingSearchUiState, scope: androidx.compose.foundation.lazy.LazyItemScope? = null, onOpen: (String) -> Unit) {
    // The typed query is kept with the screen's saved state; when the view model comes back without one (the process was
    // recreated) the first commit's SaveFilterNameUpdate puts it back and runs the search again.
    val query = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf(st.query) }
    LaunchedEffect(viewModel) {
        @Suppress("UNCHECKED_CAST") (SaveFilterNameUpdate(query.value.trim(), viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
    }
    // The filters of the filter form (below) are applied by the first commit's FilterApplyCoroutine: in list mode it marks
    // them applied and runs the search from page one, unless they were already applied.
    LaunchedEffect(st.filters) {
        @Suppress("UNCHECKED_CAST") (FilterApplyCoroutine(viewModel, null, st.browseMode == ViewMode.LIST) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
    }
    // The view model's own mode switch: the list pages (loadListings) or the map (ExportDatasetsContinuation).
    fun run(mode: ViewMode) {
        viewModel.mutableState.update { it.copy(query = query.value.trim(), filters = it.filters.copy(allowEmptyQuery = true)) }
        ListModeSwitcher(viewModel, if (mode == ViewMode.MAP) 3 else 2).invoke()
    }
    // The datasets the search can be kept to (LoadFilingDatasetsAction: the first page of at most 100).
    LaunchedEffect(viewModel) { LoadFilingDatasetsAction(viewModel).execute() }
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        // The search's title (TitleLambdas: "جستجوی فایل").
        app.torvaza.TitleLambdas.lambda.invoke(currentComposer, 0)
        // The query field is the first commit's search bar (SearchBarItem: the search icon, "جستجو در همه آگهی‌ها" at most 100
        // characters into the view model's query, the count found, "پاک کردن" through ViewModelAction 4); its keyboard search
        // asks for the search through StateAction 7, which runs here in the chosen mode.
        val barState = remember { mutableStateOf(st) }
        barState.value = st
        val searchRequest = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(st.query) { if (st.query != query.value) query.value = st.query }
        LaunchedEffect(searchRequest.value) { if (searchRequest.value != null) { searchRequest.value = null; run(st.browseMode) } }
        if (scope != null) SearchBarItem(viewModel, 100, barState, searchRequest).invoke(scope, currentComposer, 0)
        else AppTextField(query.value, { query.value = it }, label = "جستجو در همه آگهی\u200cها")
        // With more than one dataset the search can be kept to the chosen ones (none chosen: all).
        if (st.datasets.size > 1) Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            st.datasets.forEach { d ->
                val id = d.id.toLongOrNull() ?: return@forEach
                FilterChip(id in st.selectedDatasetIds, {
                    viewModel.mutableState.update { it.copy(selectedDatasetIds = if (id in it.selectedDatasetIds) it.selectedDatasetIds - id else it.selectedDatasetIds + id) }
                }, { Text(d.name) })
            }
        }
        // One dataset picked: the picked folder as the search form shows it (app/sheet FolderPickerContent: its name, "N آگهی در
        // این پوشه"); its "تغییر پوشه" clears the pick, so another can be chosen from the chips.
        if (st.selectedDatasetIds.size == 1) st.datasets.firstOrNull { it.id.toLongOrNull() == st.selectedDatasetIds.first() }?.let { picked ->
            app.sheet.FolderPickerContent({ viewModel.mutableState.update { it.copy(selectedDatasetIds = emptySet()) } }, picked, picked.itemCount)()
        }
        // The search's filter form (DatasetFilterForm behind FilterSectionList's "فیلتر پیشرفته (n)"): its filters replace the
        // search's (with the typed query), FilterApplyCoroutine above runs them.
        val filterOpen = remember { mutableStateOf(false) }
        val filterForm: (@Composable () -> Unit)? = if (filterOpen.value) {
            { DatasetFilterForm(st.filters, { f -> viewModel.mutableState.update { it.copy(query = query.value.trim(), filters = f.copy(allowEmptyQuery = true, applied = false)) } },
                { viewModel.mutableState.update { it.copy(filters = FilterState(allowEmptyQuery = true)) } }, { filterOpen.value = false }) }
        } else null
        Column { app.torvaza.FilterSectionList(filterForm, null, st.filters.params.size, { filterOpen.value = !filterOpen.value })() }
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            FilterChip(st.browseMode == ViewMode.LIST, { run(ViewMode.LIST) }, { Text("لیست") })
            FilterChip(st.browseMode == ViewMode.MAP, { run(ViewMode.MAP) }, { Text("نقشه") })
        }
        // The first commit's filter sections (SavedFiltersSection): 0 the active filters bar, 1 the saved listing filters (a tap
        // runs one, pin and delete act on it), 2 the save dialog's name field; the dialog's buttons are SaveFilterDialogActions
        // (0 "ذخیره": saveCurrentFilter, 1 "انصراف"). Opening the dialog runs the typed search first, which it then saves.
        val holder = remember { mutableStateOf(st) }
        holder.value = st
        SavedFiltersSection(viewModel, holder, 0).invoke(currentComposer, 0)
        SavedFiltersSection(viewModel, holder, 1).invoke(currentComposer, 0)
        if (st.showSaveFilterDialog) {
            SavedFiltersSection(viewModel, holder, 2).invoke(currentComposer, 0)
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                SaveFilterDialogActions(viewModel, 0).invoke(currentComposer, 0)
                SaveFilterDialogActions(viewModel, 1).invoke(currentComposer, 0)
            }
        } else LinkButton("ذخیره این جستجو", { run(st.browseMode); viewModel.mutableState.update { it.copy(showSaveFilterDialog = true) } })
        st.snackbarMessage?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
        if (st.isLoading || st.mapLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        st.error?.let { Text(it, color = AppColors.error) }
        if (st.browseMode == ViewMode.LIST) {
            if (!st.isLoading && st.listings.isEmpty() && st.query.isNotBlank()) Text("آگهی\u200cای با «${st.query}» یافت نشد", style = MaterialTheme.typography.bodySmall)
            // In the filing tab's list the rows are the first commit's ListItemRenderer, its row variant (0: the listing's row,
            // a tap hands the token on); drawn alone (no list scope) they are the plain rows.
            val context = LocalContext.current
            val open: (Any?) -> Unit = { onOpen(it as String) }
            if (scope != null) st.listings.forEachIndexed { i, l -> androidx.compose.runtime.key(l.token) { ListItemRenderer(st.listings, open, context, 0).invoke(scope, i, currentComposer, 0) } }
            else st.listings.forEach { FilingListingRow(it, onOpen) }
            if (st.hasMore) SecondaryButton("بیشتر", { viewModel.loadListings(refresh = false) })
        } else {
            val markers = st.mapData?.markers.orEmpty()
            // The map (MapViewFactory) with the markers; a drag reports the visible bounds to the view model,
            // which reloads the markers inside them (onMapViewportChanged).
            val mapState = remember { mutableStateOf<org.osmdroid.views.MapView?>(null) }
            val center = markers.firstOrNull { it.lat != null && it.lng != null }?.let { org.osmdroid.util.GeoPoint(it.lat!!, it.lng!!) }
                ?: org.osmdroid.util.GeoPoint(35.6892, 51.3890)
            androidx.compose.ui.viewinterop.AndroidView(app.torvaza.MapViewFactory(12.0, center, mapState), Modifier.fillMaxWidth().height(240.dp)) { map ->
                map.overlays.removeAll { it is org.osmdroid.views.overlay.Marker }
                markers.filter { it.lat != null && it.lng != null }.forEach { m ->
                    map.overlays.add(org.osmdroid.views.overlay.Marker(map).apply { position = org.osmdroid.util.GeoPoint(m.lat!!, m.lng!!); title = m.title })
                }
                // Centred once on the first markers; from then on the user's drags (a finger lifted) report the
                // visible bounds.
                if (map.tag == null && markers.isNotEmpty()) {
                    map.tag = "centred"
                    map.controller.setCenter(center)
                    map.setOnTouchListener { _, event ->
                        if (event.action == android.view.MotionEvent.ACTION_UP) {
                            val b = map.boundingBox
                            viewModel.onMapViewportChanged(app.crm.propertymap.MapViewportState(b.latNorth, b.latSouth, b.lonEast, b.lonWest, map.zoomLevelDouble, b.centerLatitude, b.centerLongitude))
                        }
                        false
                    }
                }
                map.invalidate()
            }
            Text("${markers.size} آگهی روی نقشه", style = MaterialTheme.typography.bodySmall)
            markers.forEach { m -> Text((m.title ?: m.token.orEmpty()) + (m.priceLabel?.let { " · $it" } ?: ""), Modifier.clickable(enabled = m.token != null) { onOpen(m.token!!) }) }
        }
    }
}

/**
 * The export check of a dataset ([ExportSecurityViewModel]): the account password, then the code
 * sent to the phone; once the code is accepted [onVerified] runs the export.
 */
@Composable
internal fun ExportSecurityPanel(security: ExportSecurityViewModel, st: ExportSecurityUiState, onVerified: () -> Unit) {
    LaunchedEffect(st.navigateHome) {
        if (st.navigateHome) {
            security.reset()
            onVerified()
        }
    }
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        if (st.currentPage == ExportSecurityStep.Password) {
            AppTextField(st.currentPin, security::onPinChange, label = "رمز عبور حساب", keyboardActions = KeyboardActions(onDone = KeyboardActionHandler(security, 0)))
        } else {
            Text("کد ارسال\u200cشده به ${st.phone} را وارد کنید", style = MaterialTheme.typography.bodySmall)
            AppTextField(st.sessionToken, security::onCodeChange, label = "کد تأیید", keyboardActions = KeyboardActions(onDone = KeyboardActionHandler(security, 0)))
        }
        st.error?.let { Text(it, color = AppColors.error) }
        PrimaryButton(if (st.currentPage == ExportSecurityStep.Password) "ادامه" else "تأیید و دریافت خروجی", security::onPrimaryKeyboardAction, loading = st.isLoading)
    }
}

/** Drops the messages of the dataset's last list action before the next one runs. */
private fun clearListMessages(viewModel: ExportViewModel) =
    viewModel.mutableState.update { it.copy(errorMessage = null, infoMessage = null, successMessage = null, syncErrorMessage = null, statusMessage = null, removedListingMessage = null) }

/** Launches [block] in the view model's scope (the route's own actions). */
internal fun androidx.lifecycle.ViewModel.viewModelScopeLaunch(block: suspend () -> Unit) {
    viewModelScope.launch { block() }
}

/**
 * Route "filing/retention-warnings": the listings of all datasets ([FilingSearchViewModel] search
 * with an empty query) whose retention status is "warning".
 */
@Composable
fun RetentionWarningsRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<FilingSearchViewModel>()
    val state = viewModel.state.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.mutableState.update { it.copy(filters = it.filters.copy(allowEmptyQuery = true)) }
        viewModel.loadListings(refresh = true)
    }
    val s = state.value
    val warned = s.listings.filter { it.retention?.status == "warning" }
    val context = LocalContext.current
    Scaffold(topBar = { AppTopBar("هشدارهای نگهداری", onBack = { navController.popBackStack() }) }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = Spacing.medium)) {
            item {
                if (s.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
                s.error?.let { Text(it, color = AppColors.error) }
                if (!s.isLoading && warned.isEmpty()) EmptyState("هشداری نیست", "هیچ آگهی\u200cای در آستانه حذف خودکار نیست")
            }
            // The warned listings as the first commit's rows (ListItemRenderer 0); a tap opens the listing.
            val open: (Any?) -> Unit = { navController.navigate(Routes.listingUrl(it as String)) }
            items(warned.size, key = { warned[it].token }) { i -> ListItemRenderer(warned, open, context, 0).invoke(this, i, currentComposer, 0) }
            item { if (s.hasMore) SecondaryButton("بیشتر", { viewModel.loadListings(refresh = false) }) }
        }
    }
}

/** Drops the listing screen's last outcome before its next action runs. */
private fun clearDetailMessages(viewModel: FilingDetailViewModel) =
    viewModel._state.update { it.copy(message = null, snackbarMessage = null, info = null, error = null) }

/** Sends [text] to WhatsApp or Telegram ([pkg]); without that app the system chooser takes it. */
internal fun shareTo(context: android.content.Context, pkg: String, text: String) {
    val intent = android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, text)
    val direct = android.content.Intent(intent).setPackage(pkg)
    context.startActivity(if (direct.resolveActivity(context.packageManager) != null) direct else android.content.Intent.createChooser(intent, "اشتراک"))
}

/**
 * Route "filing/listing/{token}": one listing of [FilingDetailViewModel] with its owner info,
 * note and favourite, public share page, advertiser feedback, linked contacts and retention, and
 * its file sent through WhatsApp or Telegram.
 */
@Composable
fun ListingRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<FilingDetailViewModel>()
    val state = viewModel.state.collectAsState()
    val s = state.value
    val listing = s.filing
    val context = LocalContext.current
    val note = remember(listing?.meta?.note) { mutableStateOf(listing?.meta?.note.orEmpty()) }
    val ownerName = remember(listing?.ownerName) { mutableStateOf(listing?.ownerName.orEmpty()) }
    val ownerPhone = remember(listing?.ownerPhone) { mutableStateOf(listing?.ownerPhone.orEmpty()) }
    val editing = remember { mutableStateOf(false) }
    val editingAd = remember { mutableStateOf(false) }
    // Runs one listing call and shows its outcome; a returned listing replaces the shown one.
    fun act(done: String, call: suspend () -> app.api.RepositoryResult<*>) = viewModel.viewModelScopeLaunch {
        clearDetailMessages(viewModel)
        when (val r = call()) {
            is Success -> {
                viewModel._state.update { it.copy(filing = (r.data as? network.dto.ListingDetailDto) ?: it.filing, message = done, error = null) }
                if (r.data !is network.dto.ListingDetailDto) viewModel.loadFiling()
            }
            is app.api.ErrorDetails -> viewModel._state.update { it.copy(error = r.message) }
        }
    }
    // The share text set by the WhatsApp button goes out through ShareWhatsAppJob, which then clears it.
    val holder = remember { mutableStateOf(s) }
    holder.value = s
    LaunchedEffect(s.shareText) {
        if (s.shareText != null) @Suppress("UNCHECKED_CAST") (ShareWhatsAppJob(context, viewModel, holder, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
    }
    // The personal file the listing was just copied into (SaveFileJob) opens once (ReportIdJob clears its id first).
    LaunchedEffect(s.personalPropertyId) {
        @Suppress("UNCHECKED_CAST")
        (ReportIdJob(viewModel, { id: Any? -> navController.navigate(Routes.propertyUrl(id as Long, false)) }, holder, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
    }
    // The outcome and the error of an action also go to the snackbar, each cleared once seen (showMessages).
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(s.message, s.error) { showMessages(holder, snackbar, viewModel) }
    Scaffold(topBar = { AppTopBar("جزئیات آگهی", onBack = { navController.popBackStack() }) }, snackbarHost = { SnackbarHost(snackbar) }) { padding ->
      // The listing's file added to the personal files (PersonalInfoSection's tile, the retention banner's action): the
      // first commit's initiatePromotion (AdEditActionRunner), which SaveFileJob sends as a property of the listing.
      val addPersonal: () -> Unit = { clearDetailMessages(viewModel); viewModel.initiatePromotion() }
      LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = Spacing.medium)) {
        // A listing about to be purged shows the first commit's retention banner (WarningItemContent 0), with its
        // move to the personal files while it isn't one.
        if (listing?.retention?.status == "warning") item { WarningItemContent(listing, addPersonal, 0).invoke(this) }
        item {
        Column(
            Modifier.padding(vertical = Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            if (s.refreshing || (listing == null && s.error == null)) LinearProgressIndicator(Modifier.fillMaxWidth())
            s.error?.let { Text(it, color = AppColors.error) }
            (s.message ?: s.snackbarMessage ?: s.info)?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
            if (listing != null) {
                val repo = viewModel.filingRepository
                Text(listing.title ?: listing.token, style = MaterialTheme.typography.titleLarge)
                // The ad's code with the first commit's copy icon (HintLambdas: "کپی کد آگهی"; CopyLinkAction 1).
                Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    Text("کد آگهی: ${listing.token}", style = MaterialTheme.typography.bodySmall)
                    androidx.compose.material3.IconButton({ clearDetailMessages(viewModel); CopyLinkAction(context, listing, viewModel).invoke() }) { app.torvaza.HintLambdas.lambda.invoke(currentComposer, 0) }
                }
                Text(listOfNotNull(listing.city, listing.district, listing.address).joinToString(" · "), style = MaterialTheme.typography.bodyMedium)
                // The listing's specs (ListingSpecSection of ListingSpecItem rows) and its known amenities (AmenityChipSpec:
                // null is unknown and not shown).
                val specs = app.torvaza.ListingSpecSection("مشخصات", app.dossier.share.AppIcons.Apartment, listOfNotNull(
                    listing.price?.let { app.torvaza.ListingSpecItem("قیمت", "$it تومان") },
                    listing.area?.let { app.torvaza.ListingSpecItem("متراژ", "$it متر") },
                    listing.rooms?.let { app.torvaza.ListingSpecItem("اتاق", "$it") },
                    listing.floor?.let { app.torvaza.ListingSpecItem("طبقه", it) },
                    listing.yearBuilt?.let { app.torvaza.ListingSpecItem("سال ساخت", it) },
                ))
                specs.items.forEach { Text("${it.label}: ${it.value}") }
                val amenities = listOf(
                    app.torvaza.AmenityChipSpec("پارکینگ", listing.hasParking, app.dossier.share.AppIcons.amenities),
                    app.torvaza.AmenityChipSpec("انباری", listing.hasStorage, app.dossier.share.AppIcons.amenities),
                    app.torvaza.AmenityChipSpec("آسانسور", listing.hasElevator, app.dossier.share.AppIcons.amenities),
                    app.torvaza.AmenityChipSpec("بالکن", listing.hasBalcony, app.dossier.share.AppIcons.amenities),
                ).filter { it.value != null }
                // Each as the first commit's icon chip (IconLabelContent, its icon-and-label row).
                if (amenities.isNotEmpty()) Row { amenities.forEach { IconLabelContent(null, it.icon, (if (it.value == true) "✓ " else "✗ ") + it.label)() } }
                // The first commit's listing rows (DatasetItemContent): 1 the overview (price per metre, deal, floors, unit, dates),
                // 0 the feature profile's summary (when the listing has one), 2 the full specs "مشخصات کامل ملک".
                DatasetItemContent(listing, 1)(this)
                if (listing.details != null) DatasetItemContent(listing, 0)(this)
                DatasetItemContent(listing, 2)(this)
                // The market comparison card (ListingDetailsContent): the listing's metric against the dataset's median,
                // its tier as the badge (below, near, above), the value score as the bar.
                listing.market?.takeIf { it.marketMedian != null }?.let { m ->
                    val comparison = when (m.marketTier) {
                        "below" -> pricing.PriceRange.Comparison.Below
                        "above" -> pricing.PriceRange.Comparison.Above
                        else -> pricing.PriceRange.Comparison.Near
                    }
                    val tone = when (comparison) {
                        pricing.PriceRange.Comparison.Below -> AppColors.success
                        pricing.PriceRange.Comparison.Above -> AppColors.error
                        else -> AppColors.accent
                    }
                    app.torvaza.ListingDetailsContent(
                        tone.copy(alpha = 0.12f), ((m.valueScore ?: 50.0) / 100.0).toFloat().coerceIn(0f, 1f), tone, m,
                        m.sampleCount.takeIf { it > 0 }?.let { "بر پایهٔ $it آگهی این فایل" }, app.dossier.share.AppIcons.Insight,
                        m.label, pricing.PriceRange(m.shortVerdict.ifBlank { m.verdict }, comparison), "جایگاه قیمت",
                        listOfNotNull(listing.neighborhood ?: listing.district, listing.city).joinToString(" · "),
                        m.listingMetricFmt.ifBlank { null }, m.marketMedianFmt.ifBlank { null }, null,
                    )()
                }
                // The listing's highlights (the first commit's FilterSectionList list layout: four, then "مشاهده همه (n+)").
                if (listing.listingHighlights.isNotEmpty()) {
                    val allHighlights = listing.listingHighlights
                    val showAll = remember { mutableStateOf(false) }
                    app.torvaza.FilterSectionList(if (showAll.value) allHighlights else allHighlights.take(4),
                        if (showAll.value) 0 else (allHighlights.size - 4).coerceAtLeast(0), allHighlights, showAll)()
                }
                listing.advertiserSignalLabel?.let { Text("آگهی\u200cدهنده: $it") }
                listing.retention?.let { Text("نگهداری: " + it.status + (it.daysRemaining?.let { d -> " · $d روز مانده" } ?: ""), style = MaterialTheme.typography.bodySmall) }
                // The description block ("توضیحات" over the text; DatasetItemContent's last mode).
                DatasetItemContent(listing, 3)(this)
                // The listing's action row (app.torvaza.PersonalInfoSection): edit shows the owner and note
                // fields, the personal file is viewed (its property) or added, Divar opens the ad, routing the map.
                val link = listing.link?.takeIf { it.isNotBlank() }
                val lat = listing.latitude
                val lng = listing.longitude
                app.torvaza.PersonalInfoSection(
                    { editing.value = !editing.value },
                    listing.isAddedToPersonal,
                    listing.personalPropertyId?.let { id -> { navController.navigate(Routes.propertyUrl(id, false)) } },
                    addPersonal,
                    link?.let { url -> { context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))) } },
                    // Routing: the listing's point as a geo: link (CopyLinkAction code 2).
                    if (lat != null && lng != null) { { CopyLinkAction(listing, viewModel, context).invoke() } } else null,
                )()
                val favorite = listing.meta?.isFavorite == true
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    // The favourite switch (AdEditActionRunner's toggleFavoriteAndRefresh: flipped at once, then synced).
                    LinkButton(if (favorite) "حذف از علاقه\u200cمندی" else "افزودن به علاقه\u200cمندی", {
                        clearDetailMessages(viewModel); viewModel.toggleFavoriteAndRefresh()
                    }, enabled = !s.isFavoriteUpdating)
                    LinkButton("بارگذاری دوباره", { viewModel.refreshListingIfIdle() })
                    // The listing editor (ListingEditorSection: the first commit's AdDetails form, saved by SaveProfileAction).
                    LinkButton("ویرایش آگهی", { clearDetailMessages(viewModel); editingAd.value = !editingAd.value })
                }
                if (editingAd.value) ListingEditorSection(viewModel, listing, s.isSaving) { editingAd.value = false }
                // The follow-up reminder (showReminderDialog fills it from the listing; createReminder checks the title and
                // SubmitReminderAction sends it) and the listing's delete (showDeleteConfirmation; SaveActionCoroutine deletes
                // it, then the route goes back).
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    LinkButton("یادآور پیگیری", { clearDetailMessages(viewModel); viewModel.showReminderDialog() })
                    LinkButton("حذف آگهی", { viewModel.showDeleteConfirmation() })
                }
                // The reminder sheet (the first commit's SheetContent 0: ReminderSheet "یادآور آگهی", title, note, due time,
                // recurrence; its create is createReminder's check and SubmitReminderAction).
                // (In a Column of its own: the lowered call draws with the composer it is handed, so it needs a group around it.)
                if (s.isReminderDialogVisible) Column { SheetContent(viewModel, holder, 0).invoke(this, currentComposer, 0) }
                if (s.isDeleteConfirmVisible) {
                    Text("این آگهی حذف شود؟", style = MaterialTheme.typography.bodyMedium)
                    Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                        @Suppress("UNCHECKED_CAST")
                        PrimaryButton("تأیید حذف آگهی", {
                            viewModel.viewModelScope.launch(block = SaveActionCoroutine(viewModel, { navController.popBackStack() }, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                        }, loading = s.isDeleting)
                        LinkButton("انصراف", { viewModel.dismissDeleteConfirmation() })
                    }
                }
                // The listing's AI summary (loadDetails): its text, highlights and negotiation tip.
                // The AI summary card (TorvaZaBodyContent): generate, copy, generate again; "گزارش" opens support.
                TorvaZaBodyContent(
                    s.isSummaryLoading, s.summary, "خلاصه\u200cای برای این آگهی ساخته نشده است",
                    { clearDetailMessages(viewModel); viewModel.viewModelScopeLaunch { viewModel.loadDetails() } },
                    s.summaryHighlights, s.summaryTip, s.summaryIsFallback, s.summaryModel, "خلاصه هوش مصنوعی",
                    { ActionUtils.copyToClipboard(context, s.summary); viewModel.setMessage("خلاصه کپی شد") },
                    { navController.navigate("support") },
                )
                Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    Text("مالک", style = MaterialTheme.typography.titleSmall)
                    // "افزودن" while the owner is unknown, else "ویرایش" (DfTextButtonContent): opens the owner and note fields.
                    if (!editing.value) androidx.compose.material3.TextButton({ editing.value = true }) { DfTextButtonContent(listing.ownerName.orEmpty(), listing.ownerPhone.orEmpty()) }
                    // The owner's sheets (the first commit's DossierSheetContent): 0 the phone sheet (showOwnerInfoDialog: name,
                    // phone, call/WhatsApp/Telegram/SMS on the phone, the ad's link), 1 the contact edit (openEditSheet).
                    LinkButton("تماس با مالک", { clearDetailMessages(viewModel); viewModel.showOwnerInfoDialog() })
                    LinkButton("ویرایش تماس مالک", { clearDetailMessages(viewModel); viewModel.openEditSheet() })
                }
                if (s.isOwnerDialogVisible) Column { DossierSheetContent(viewModel, context, listing, holder)(this) }
                if (s.isContactEditVisible) Column { DossierSheetContent(listing, viewModel, holder, context)(this) }
                // The listing's tag (LabelListContent: "بدون برچسب" and the meta's tag options); a tap saves it with the
                // note (SaveStateAction).
                listing.meta?.let { meta ->
                    if (meta.tagOptions.isNotEmpty()) app.torvaza.LabelListContent(meta.tagOptions, { t: Any? ->
                        clearDetailMessages(viewModel)
                        viewModel._state.update { it.copy(tag = t as String, note = meta.note) }
                        viewModel.viewModelScopeLaunch { SaveStateAction(viewModel)() }
                    }, meta.tag, 1).invoke(null, currentComposer, 0)
                }
                if (!editing.value) {
                    Text(listOfNotNull(listing.ownerName, listing.ownerPhone).filter { it.isNotBlank() }.joinToString(" · ").ifBlank { "—" }, style = MaterialTheme.typography.bodySmall)
                    listing.meta?.note?.takeIf { it.isNotBlank() }?.let { Text("یادداشت: $it", style = MaterialTheme.typography.bodySmall) }
                } else {
                    // The owner section of the first commit's listing sheet (TorvaZaContent): name, phone, the ad's
                    // link and the owner's contact chips.
                    Column {
                        TorvaZaContent(
                            s.isLoading, ownerName.value, { ownerName.value = it }, ownerPhone.value, { ownerPhone.value = it },
                            link?.let { url -> { context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))) } }, link,
                            { app.messaging.MessengerLinks.dial(context, it) }, { app.messaging.MessengerLinks.sendSms(context, "", it) },
                            { app.messaging.MessengerLinks.sendWhatsApp(context, "", it) }, { app.messaging.MessengerLinks.sendTelegram(context, "", it) },
                        )
                    }
                    // The owner's name and phone as typed; saveOwnerInfo (AdEditActionRunner) checks the mobile number first.
                    SecondaryButton("ذخیره اطلاعات مالک", {
                        clearDetailMessages(viewModel)
                        viewModel._state.update { it.copy(ownerName = ownerName.value, ownerPhone = ownerPhone.value) }
                        viewModel.saveOwnerInfo()
                    }, enabled = !s.isLoading)
                    // The internal note, labelled as the first commit's listing sheet labels it (FieldLambdas 1, 2).
                    androidx.compose.material3.OutlinedTextField(note.value, { note.value = it }, Modifier.fillMaxWidth(),
                        label = { FieldLambdas.firstLambda.invoke(currentComposer, 0) }, placeholder = { FieldLambdas.secondLambda.invoke(currentComposer, 0) })
                    SecondaryButton("ذخیره یادداشت", {
                        clearDetailMessages(viewModel)
                        viewModel._state.update { it.copy(note = note.value.trim()) }
                        viewModel.viewModelScopeLaunch { SaveStateAction(viewModel)() }
                    }, enabled = !s.isNoteSaved)
                }
                val share = listing.publicShare
                Text("صفحه عمومی", style = MaterialTheme.typography.titleSmall)
                // All the page's settings in the first commit's share sheet (SheetContent 1: ShareSheet over the state's settings,
                // saved by SaveSettingsAction).
                if (s.showShareSheet) Column { SheetContent(viewModel, holder, 1).invoke(this, currentComposer, 0) }
                else LinkButton("تنظیمات صفحه عمومی", { clearDetailMessages(viewModel); viewModel._state.update { it.copy(showShareSheet = true) } })
                // An active page: the first commit's SettingsFooter (app/dashboard2): its address, its visits, copy the link, open it.
                share?.takeIf { it.isActive && it.shareUrl.isNotBlank() }?.let { sh ->
                    app.dashboard2.SettingsFooter(sh.shareUrl, sh.viewCount, null,
                        { ActionUtils.copyToClipboard(context, sh.shareUrl); viewModel.setMessage("لینک صفحه عمومی کپی شد") },
                        { runCatching { context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(sh.shareUrl))) } })
                }
                LinkButton(if (share?.isActive == true) "غیرفعال کردن صفحه عمومی" else "فعال کردن صفحه عمومی", {
                    // The page's settings as shown, with its state switched; SaveSettingsAction sends them.
                    clearDetailMessages(viewModel)
                    viewModel._state.update { st ->
                        st.copy(
                            isActive = share?.isActive != true, consultantName = share?.consultantName.orEmpty(),
                            consultantPhone = share?.consultantPhone.orEmpty(), welcomeMessage = share?.welcomeMessage.orEmpty(),
                            showDivarLink = share?.showDivarLink ?: true, showFullAddress = share?.showFullAddress ?: false,
                            showInternalNotes = share?.showInternalNotes ?: false, approximateLocation = share?.approximateLocation ?: false,
                            approximateLocationRadiusM = (share?.approximateLocationRadiusM ?: 500).toString(),
                            showNearbyPois = share?.showNearbyPois ?: false, defaultShareMessage = share?.defaultShareMessage.orEmpty(),
                        )
                    }
                    viewModel.viewModelScopeLaunch { SaveSettingsAction(viewModel)() }
                }, enabled = !s.isSaving)
                Text("بازخورد آگهی\u200cدهنده", style = MaterialTheme.typography.titleSmall)
                listing.advertiserAnalysis?.feedback?.submitted?.let { Text("بازخورد شما: $it", style = MaterialTheme.typography.bodySmall) }
                // ValidationAction: "correct" with no text, or "incorrect" with the correction typed; loadClassification sends it.
                val feedback: (String, String) -> Unit = { f, c -> clearDetailMessages(viewModel); app.dispatch.ReferenceInvoker(2, viewModel, FilingDetailViewModel::class.java, "loadClassification", "loadClassification(Ljava/lang/String;Ljava/lang/String;)V", 0, 17).invoke(f, c) }
                val correcting = remember { mutableStateOf(false) }
                val correction = remember { mutableStateOf("") }
                listing.advertiserAnalysis?.let { a -> Text("تحلیل: " + a.classificationLabel.ifBlank { a.classification }, style = MaterialTheme.typography.bodySmall) }
                if (correcting.value) {
                    AppTextField(correction.value, { correction.value = it }, label = "تشخیص درست")
                    Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                        @Suppress("UNCHECKED_CAST")
                        LinkButton("ثبت نادرستی", app.torvaza.ValidationAction(feedback, correction, 1) as () -> Unit, enabled = !s.isSubmittingClassification)
                        LinkButton("انصراف", { correcting.value = false })
                    }
                } else Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    @Suppress("UNCHECKED_CAST")
                    LinkButton("درست است", app.torvaza.ValidationAction(feedback, correcting, 0) as () -> Unit, enabled = !s.isSubmittingClassification)
                    LinkButton("نادرست است", { correcting.value = true })
                }
                // The listing sent to a contact: the picker (FilingActionHandler takes the chosen contact), the
                // message, then FilingDetailViewModel.sendFiling.
                Text("ارسال به مشتری", style = MaterialTheme.typography.titleSmall)
                val contacts = remember { mutableStateOf<List<network.dto.ContactDto>>(emptyList()) }
                LaunchedEffect(s.contactPickerVisible) {
                    if (s.contactPickerVisible) (viewModel.crmRepository.listContacts() as? Success)?.let { contacts.value = it.data }
                }
                when {
                    s.contactPickerVisible -> {
                        if (contacts.value.isEmpty()) Text("مخاطبی نیست", style = MaterialTheme.typography.bodySmall)
                        contacts.value.forEach { c -> LinkButton("${c.fullName} · ${c.phone.orEmpty()}", { FilingActionHandler(viewModel, 0).invoke(c) }) }
                        LinkButton("انصراف", { viewModel.setContactPickerVisible(false) })
                    }
                    s.noteDialogVisible -> {
                        AppTextField(s.note, { n -> viewModel._state.update { it.copy(note = n) } }, label = "پیام همراه فایل", singleLine = false)
                        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                            PrimaryButton("ارسال فایل", { clearDetailMessages(viewModel); ToggleAction(viewModel, 7).invoke() }, loading = s.isSendingInPerson)
                            LinkButton("انصراف", { viewModel.clearNote() })
                        }
                    }
                    else -> LinkButton("انتخاب مشتری", { viewModel.setContactPickerVisible(true) })
                }
                if (listing.linkedContacts.isNotEmpty()) Text("مشتریان مرتبط", style = MaterialTheme.typography.titleSmall)
                listing.linkedContacts.forEach { c ->
                    Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                        // The name opens the contact (LongCallback with the customer's id); "تماس" dials, "حذف پیوند" unlinks
                        // (TextButtonLabel 3 and 4; the unlink hands the link's own id through LongValueAction 1).
                        @Suppress("UNCHECKED_CAST")
                        val openContact = app.torvaza.LongCallback({ id: Any? -> navController.navigate(Routes.contactsUrl(id as Long, false)) }, c.customerId, 0) as () -> Unit
                        Text("${c.fullName} · ${c.phone}", Modifier.clickable { openContact() }, style = MaterialTheme.typography.bodySmall)
                        androidx.compose.material3.TextButton({ app.messaging.MessengerLinks.dial(context, c.phone) }, enabled = c.phone.isNotBlank()) { app.torvaza.TextButtonLabel.fourthLabel(this) }
                        @Suppress("UNCHECKED_CAST")
                        val unlink = app.torvaza.LongValueAction({ id: Any? -> viewModel.viewModelScope.launch { SaveContactLambda(viewModel, id as Long).invoke(this) } }, c, 1) as () -> Unit
                        androidx.compose.material3.TextButton(unlink, enabled = !s.unlinkingContact) { app.torvaza.TextButtonLabel.fifthLabel(this) }
                    }
                }
                // The listing's file as text (the app's share text, with the public page link), copied,
                // shared (DossierShareAction) or sent to WhatsApp or Telegram.
                val text = app.text.buildShareText(listing, app.dossier.share.DossierShareOptions("", false, true, share?.shareUrl ?: "", false))
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    LinkButton("کپی لینک صفحه عمومی", { DossierShareAction(context, share?.shareUrl.orEmpty(), viewModel, 0).invoke() }, enabled = share?.isActive == true)
                    // The best link there is (the public page, else the ad, else its code) and the ad's code (CopyLinkAction 0, 1).
                    LinkButton("کپی لینک", { clearDetailMessages(viewModel); CopyLinkAction(listing, context, viewModel).invoke() })
                    LinkButton("کپی کد آگهی", { clearDetailMessages(viewModel); CopyLinkAction(context, listing, viewModel).invoke() })
                    LinkButton("کپی متن", { DossierShareAction(context, text, viewModel, 1).invoke() })
                    LinkButton("اشتراک", { DossierShareAction(context, text, viewModel, 2).invoke() })
                }
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    // WhatsApp: the text becomes the state's share text, which ShareWhatsAppJob opens as a wa.me link.
                    LinkButton("ارسال در واتساپ", { viewModel._state.update { it.copy(shareText = text) } })
                    LinkButton("ارسال در تلگرام", { shareTo(context, "org.telegram.messenger", text) })
                }
            }
        }
        }
      }
    }
}
