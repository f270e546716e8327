package app.contract

import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Surface
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.api.ErrorDetails
import app.errors.ErrorMapperInput
import app.api.Success
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.navigation.NavSetupAction
import app.navigation.Routes
import app.ui.listing.AppTextField
import app.ui.listing.AppTopBar
import app.ui.listing.EmptyState
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton
import app.ui.listing.SecondaryButton
import java.io.File
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The status tabs' labels, in [StatusFilter] order. */
private val tabLabels = listOf("همه", "نیاز به اقدام", "پیش\u200cنویس", "نهایی", "ارسال\u200cشده")

/**
 * Route "crm/contracts": the contracts of [ContractViewModel] by status tab and search, with the
 * licence lock when the server refuses (CONTRACTS_LICENSE_REQUIRED), a new contract, and paging.
 */
@Composable
fun ContractsRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<ContractViewModel>()
    val state = viewModel.uiState.collectAsState()
    val s = state.value
    val query = remember { mutableStateOf(s.query) }
    // Back from a contract (a new one, an edited one) the list reloads, as its first composition already loads it.
    LaunchedEffect(Unit) { if (!state.value.isLoading && !state.value.locked) viewModel.loadResults(reset = true) }
    // The list's pending message, then its pending error, each shown once in the snackbar.
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(s.snackbarMessage, s.snackbarError) { ContractSyncAction(state, snackbar, viewModel).run() }
    val filtersOpen = remember { mutableStateOf(false) }
    val draft = remember { mutableStateOf(s.appliedFilters) }
    Scaffold(topBar = { AppTopBar("قراردادها", onBack = { navController.popBackStack() }) }, snackbarHost = { ContentLambda2(snackbar, 0).invoke(currentComposer, 0) }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = Spacing.medium)) {
            // The contracts' card: the first commit's DashboardItemContent kind 0 («قراردادها», the count of contracts on record,
            // «مدیریت مشتری»); a tap loads the list again.
            item { DashboardItemContent({ viewModel.loadResults(reset = true) }, state, 0).invoke(this, currentComposer, 0) }
            item {
                if (s.locked) {
                    EmptyState("قراردادها قفل است", s.error ?: "برای قراردادها لایسنس لازم است", actionLabel = "تلاش دوباره",
                        onAction = { viewModel.viewModelScope.launch { viewModel.attemptUnlock(silent = false) } })
                    return@item
                }
                PrimaryButton("قرارداد جدید", { navController.navigate("crm/contracts/create?dealId=0") })
                AppTextField(query.value, { query.value = it }, label = "جستجوی قرارداد")
                SecondaryButton("جستجو", { viewModel.setQuery(query.value.trim()) })
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    StatusFilter.values().forEachIndexed { i, tab ->
                        FilterChip(s.selectedTab == tab, UiActionTask(viewModel, 4, tab), { Text(tabLabels[i]) })
                    }
                }
                val active = s.appliedFilters.countActiveFilters()
                LinkButton(if (active > 0) "فیلترها ($active)" else "فیلترها", { draft.value = s.appliedFilters; filtersOpen.value = !filtersOpen.value })
                if (filtersOpen.value) ContractFilters(draft, filtersOpen, viewModel)
                // «مرتب‌سازی»: the first commit's filter sheet (DealSheetContent kind 0: type, deal link, dates and the sort) over the
                // view model's draft, opened by app.dispatch.ActionDispatcher 12 (the applied filters copied into the draft), applied
                // by 11 (and the list reloaded), reset by 10, closed by 9.
                LinkButton("مرتب‌سازی", { contractsDispatch(viewModel, 12) })
                if (s.showFilterSheet) Surface(tonalElevation = 2.dp) {
                    Column {
                        DealSheetContent(s.draftFilters, { f: ContractSheetFilters -> viewModel.uiState.update { it.copy(draftFilters = f) } },
                            { contractsDispatch(viewModel, 11) }, { contractsDispatch(viewModel, 10) }, 0).invoke(this, currentComposer, 0)
                        TextButton({ contractsDispatch(viewModel, 9) }) { Text("بستن") }
                    }
                }
                if (s.isLoading || s.isRefreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
                // The error line is the first commit's ComposeScreenLambda kind 13 (ErrorMapper.errorText in its own box).
                (s.error ?: s.snackbarError)?.let { ComposeScreenLambda(13, ErrorMapperInput(it)).invoke(this@item, currentComposer, 0) }
                if (!s.isLoading && s.items.isEmpty()) {
                    EmptyState(if (s.isFilteredEmpty) "قراردادی با این جستجو نیست" else "هنوز قراردادی ندارید", null)
                }
            }
            if (!s.locked) {
                items(s.items, key = { it.id }) { c ->
                    // The row (AppNavigation.StatusBadge, ComposableSwitchLambda 0's name) is the first commit's PanelRenderer kind 1: type and
                    // status badge, title, party, number, last change, next action.
                    app.filter.ui.AppNavigation.StatusBadge(c, { navController.navigate("crm/contracts/" + c.id) }, Modifier.fillMaxWidth().padding(vertical = Spacing.small), currentComposer, 0)
                    HorizontalDivider()
                }
                item { if (s.hasMore) SecondaryButton("بیشتر", { viewModel.loadResults(reset = false) }, enabled = !s.isLoadingMore) }
                // The next page loading: ContentLambda kind 2, a full-width progress bar as a list item.
                if (s.isLoadingMore) item(content = ContentLambda.SPACER_ITEM)
            }
        }
    }
}

/**
 * Route "crm/contracts/{contractId}": one contract of [ContractDetailViewModel] with its next
 * action, timeline and attachments (download, upload), its PDF and its editor (the workspace
 * bridge page).
 */
@Composable
fun ContractDetailRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<ContractDetailViewModel>()
    val state = viewModel.uiState.collectAsState()
    val s = state.value
    val contract = s.contract
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) viewModel.uploadAttachment(uri) }
    // A bridge URL the view model got (the editor's workspace page) opens once, then TokenHandler clears it.
    LaunchedEffect(s.webBridgeUrl) {
        @Suppress("UNCHECKED_CAST")
        (TokenHandler(state, { url: Any? -> navController.navigate(Routes.workspaceUrl(url as String, "قرارداد")) }, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
    }
    // A PDF request (openPdf) opens the PDF screen once, then LongLabelUpdater clears it.
    LaunchedEffect(s.openPdf) {
        @Suppress("UNCHECKED_CAST")
        (LongLabelUpdater(contract, app.navigation.ContractPdfAction(navController, 0), viewModel, state, null)
            as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
    }
    // The history's header starts closed (ContactScreenContent kind 0 toggles it).
    val historyOpen = remember { mutableStateOf<Any?>(false) }
    // The financial terms' section starts closed too (DocumentListContent's FinancialInfoItem toggles it).
    val financialOpen = remember { mutableStateOf(false) }
    // The top bar is the first commit's PanelRenderer kind 0 (the contract's title, else «قرارداد», and back).
    val back: () -> Unit = { navController.popBackStack() }
    Scaffold(topBar = { PanelRenderer(contract, 0, back).invoke(currentComposer, 0) }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(Spacing.medium)) {
        item {
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
            if (s.isLoading || s.isRefreshing || s.isUploading) LinearProgressIndicator(Modifier.fillMaxWidth())
            (s.error ?: s.errorMessage)?.let { ComposeScreenLambda(13, ErrorMapperInput(it)).invoke(this@item, currentComposer, 0) }
            s.message?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
            // The refresh through the first-commit ConditionalStopJob (enabled: it launches StatusResetCoroutine, the unlocked
            // ContractLockJob, in viewModelScope; nothing to do after it).
            LinkButton("به\u200cروزرسانی", { viewModel.viewModelScope.launch(block = ConditionalStopJob(true, viewModel, {}, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }, enabled = !s.isLoading && !s.isRefreshing)
            if (contract != null) {
                ContractItemsLambda(contract, 0)()
                NextActionLambda(contract, viewModel, 1)()
                if (contract.dealTitle.isNotBlank()) Text("معامله: " + contract.dealTitle)
                // The summary row: the first commit's DealSheetContent kind 1 («خلاصه», the summary's first line, the property, the first
                // signing party, and «مشاهده معامله» while the contract has a deal).
                DealSheetContent(contract.summaryItems(), contract.propertyTitle(), contract, { dealId: Long -> navController.navigate("crm/deals/$dealId") }, 1)
                    .invoke(null, currentComposer, 0)
                // The parties and signatures sections, closed at first.
                val partiesOpen = remember { mutableStateOf(false) }
                val signaturesOpen = remember { mutableStateOf(false) }
                ContractSectionItems(partiesOpen, contract, 0)()
                ContractSectionItems(signaturesOpen, contract, 1)()
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    val next = contract.nextAction
                    if (next.label.isNotBlank()) PrimaryButton(next.label, {
                        viewModel.onPrimaryAction()
                        if (next.nativeTarget == "pdf") viewModel.mutableState.update { it.copy(openPdf = true) }
                        else viewModel.openAttachment(next.webPath.ifBlank { contract.workspacePaths.wizard })
                    })
                    SecondaryButton("PDF", { viewModel.mutableState.update { it.copy(openPdf = true) } })
                }
                // The clauses (at most 12) and, while the contract's clauses can be edited, "ادامه ویرایش" (app.dispatch.ActionDispatcher 7:
                // the clauses path, else the wizard); then the handover minutes and their next action: SessionPanelContent 1 and 0.
                Text("بندها", style = MaterialTheme.typography.titleSmall)
                SessionPanelContent(contract, viewModel, 1).invoke(currentComposer, 0)
                Text("صورت\u200cجلسه تحویل", style = MaterialTheme.typography.titleSmall)
                SessionPanelContent(contract, viewModel, 0).invoke(currentComposer, 0)
                Text("پیوست\u200cها", style = MaterialTheme.typography.titleSmall)
                // The attachments: the first commit's ReplyScreenContent kind 0 («پیوستی نیست», each AttachmentRow opened, saved or
                // shared through ContextLaunchAction 0/1/2, the upload's progress, «افزودن پیوست» through the picker).
                ReplyScreenContent(pick, state, viewModel, LocalContext.current, 0).invoke(currentComposer, 0)
            }
        }
        }
        // The contract's history (its first 20 events) under the collapsible "تاریخچه": ContactScreenContent kind 0 over
        // ContactListContent kind 0, each event's title · date, then its note.
        // The contract's financial terms (its "financial" object, one "key: value" row each) under the collapsible «اطلاعات مالی».
        if (contract != null && contract.financial.isNotEmpty()) item {
            FinancialInfoItem(financialOpen, contract.financial.map { (k, v) -> "$k: " + ((v as? kotlinx.serialization.json.JsonPrimitive)?.content ?: v.toString()) })
        }
        if (contract != null) item { ContactScreenContent(0, state, historyOpen).invoke(this) }
        // The contract's details in eight collapsible sections (terms, property, status, parties, clauses, signatures,
        // attachments, timeline): the first commit's FilingScreenLambda kind 0, its own list in a bounded box.
        if (contract != null) item {
            val listViewModel = hiltViewModel<ContractViewModel>()
            val fields = remember(contract) { ContractFields(contract) }
            androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
                FilingScreenLambda(fields, listViewModel, { _: Any? -> }, state, LocalContext.current, pick, 0).invoke(currentComposer, 0)
            }
        }
        }
    }
}

/**
 * Route "crm/deals/{dealId}/contracts": the contracts linked to a deal ([ApiRepository.getDealContracts]),
 * each opening its detail; while the server locks them (the contracts licence) the lock shows and no new
 * contract is offered, otherwise a new one is made for the deal ([ContractCreateRoute]).
 */
@Composable
fun DealContractsRoute(navController: NavHostController, dealId: Long) {
    val viewModel = hiltViewModel<ContractCreateViewModel>()
    val data = remember { mutableStateOf<network.dto.DealContractsData?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(dealId) {
        when (val r = viewModel.repository.getDealContracts(dealId)) {
            is Success -> data.value = r.data
            is ErrorDetails -> error.value = r.message
        }
    }
    Scaffold(topBar = { AppTopBar("قراردادهای معامله", onBack = { navController.popBackStack() }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(Spacing.medium), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
            val d = data.value
            if (d == null && error.value == null) LinearProgressIndicator(Modifier.fillMaxWidth())
            error.value?.let { Text(it, color = AppColors.error) }
            if (d != null) {
                if (d.locked) EmptyState("قراردادها قفل است", "برای قراردادها لایسنس لازم است")
                else PrimaryButton("قرارداد جدید", { navController.navigate("crm/contracts/create?dealId=$dealId") })
                if (d.items.isEmpty()) Text("قراردادی برای این معامله نیست", style = MaterialTheme.typography.bodySmall)
                d.items.forEach { c ->
                    val open = LongValueAction({ id: Any? -> navController.navigate("crm/contracts/$id") }, c.id, 0)
                    Column(Modifier.fillMaxWidth().clickable { open.invoke() }.padding(vertical = Spacing.small)) {
                        Text(c.contractTypeLabel.ifBlank { c.contractType }, style = MaterialTheme.typography.titleSmall)
                        Text(listOf(c.internalNumber, c.statusLabel).filter { it.isNotBlank() }.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}

/** The contract types offered by the create screen. */
private val contractTypes = listOf(
    ContractTypeOption("sale", "مبایعه\u200cنامه", "قرارداد خرید و فروش", 0),
    ContractTypeOption("rent", "اجاره\u200cنامه", "قرارداد رهن و اجاره", 0),
)

/**
 * Route "crm/contracts/create?dealId=": picks a contract type and creates the contract through
 * [ContractCreateViewModel] (linked to the deal when dealId > 0); the new contract's editor, the
 * workspace bridge page, opens once its URL comes ([PendingItemHandler]), over the new contract's
 * detail screen.
 */
@Composable
fun ContractCreateRoute(navController: NavHostController, dealId: Long) {
    val viewModel = hiltViewModel<ContractCreateViewModel>()
    val state = viewModel.state.collectAsState()
    val s = state.value
    LaunchedEffect(s.webBridgeUrl) {
        @Suppress("UNCHECKED_CAST")
        (PendingItemHandler(state as androidx.compose.runtime.MutableState<Any?>, { url: Any? ->
            navController.navigate("crm/contracts/" + viewModel.state.value.createdContractId) { NavSetupAction(27).invoke(this) }
            navController.navigate(Routes.workspaceUrl(url as String, "قرارداد"))
        }, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
    }
    Scaffold(topBar = { AppTopBar("قرارداد جدید", onBack = { navController.popBackStack() }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(Spacing.medium), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
            contractTypes.forEach { t ->
                FilterChip(s.selectedType == t.key, { viewModel.selectType(t.key) }, { Text(t.title + " — " + t.description) })
            }
            s.error?.let { Text(it, color = AppColors.error) }
            s.createdContractId?.let { id -> if (s.error != null) LinkButton("مشاهده قرارداد", { navController.navigate("crm/contracts/$id") { NavSetupAction(27).invoke(this) } }) }
            PrimaryButton("ایجاد قرارداد", { viewModel.viewModelScope.launch { viewModel.createContract() } }, Modifier.fillMaxWidth(), loading = s.isCreating)
        }
    }
}

/**
 * Route "crm/contracts/{contractId}/pdf?title=": the contract's PDF from [ContractPdfViewModel],
 * drawn page by page ([RenderPageAction]), opened in a viewer or shared ([FileOpener]).
 */
@Composable
fun ContractPdfRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<ContractPdfViewModel>()
    val state = viewModel.uiStateFlow.collectAsState()
    val s = state.value
    val context = LocalContext.current
    val pageCount = remember { mutableIntStateOf(0) }
    val page = remember { mutableIntStateOf(0) }
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    val file = s.filePath?.let { File(it) }
    val snackbar = remember { SnackbarHostState() }
    val pdfState = remember { mutableStateOf(s) }
    pdfState.value = s
    LaunchedEffect(s.snackbarMessage) { showPendingSnackbar(pdfState, snackbar, viewModel) }
    LaunchedEffect(s.filePath, page.intValue) {
        if (file == null) return@LaunchedEffect
        @Suppress("UNCHECKED_CAST")
        runCatching { (PdfPageCountContinuation(file, { _: Any? -> }, pageCount, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this) }
        runCatching { RenderPageAction(file, pageCount, page, bitmap).invoke(this) }
    }
    Scaffold(topBar = { AppTopBar(s.title, onBack = { navController.popBackStack() }) { PdfMenu(file, viewModel, state) } }, snackbarHost = { ContentLambda2(snackbar, 3).invoke(currentComposer, 0) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(Spacing.medium), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
            if (s.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            s.error?.let {
                Text(it, color = AppColors.error)
                Button({ viewModel.loadPdf() }, content = ContentLambda.BUTTON_B)
            }
            if (file != null) {
                Text("PDF قرارداد (${file.length() / 1024 + 1} KB)" + (if (pageCount.intValue > 0) " · صفحه ${page.intValue + 1} از ${pageCount.intValue}" else ""), style = MaterialTheme.typography.bodySmall)
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    if (pageCount.intValue > 1) {
                        TextButton({ page.intValue-- }, enabled = page.intValue > 0, content = ContentLambda.TEXT_BUTTON_C)
                        TextButton({ page.intValue++ }, enabled = page.intValue + 1 < pageCount.intValue, content = ContentLambda.TEXT_BUTTON_D)
                    }
                    TextButton({ FileOpener(context, 0).invoke(file, "application/pdf") }) { label(ComposableLambdaCache.lambdaF) }
                    TextButton(UiActionTask(viewModel, 3, context)) { label(ComposableLambdaCache.lambdaH) }
                }
                bitmap.value?.let { Image(it.asImageBitmap(), s.title, Modifier.fillMaxWidth()) }
            }
        }
    }
}

/**
 * The PDF's overflow menu: the MoreVert button (ComposableLambdaCache E) opens DropdownMenuContent kind 0, "باز کردن",
 * "دانلود", "اشتراک" (ComposableLambdaCache F, G, H). Share is UiActionTask kind 3 (nothing while there is no PDF); download is the first commit's ActionRunner kind 1: the file to Downloads
 * under the contract's title, and the state's snackbar message "فایل قرارداد ذخیره شد" only when the save succeeds.
 */
@Composable
private fun PdfMenu(file: File?, viewModel: ContractPdfViewModel, state: androidx.compose.runtime.State<ContractPdfUiState>) {
    val context = LocalContext.current
    val expanded = remember { mutableStateOf(false) }
    IconButton({ expanded.value = true }, enabled = file != null) { label(ComposableLambdaCache.lambdaE) }
    DropdownMenu(expanded.value, { expanded.value = false }) {
        DropdownMenuContent(0, { file?.let { FileOpener(context, 0).invoke(it, "application/pdf") } }, ActionRunner(viewModel, context, state, 1),
            UiActionTask(viewModel, 3, context), expanded)
    }
}

/** A cached label lambda of the first commit (ComposableCache / ComposableLambdaCache over ActionLambda), drawn in place. */
@Composable
private fun label(lambda: androidx.compose.runtime.internal.ComposableLambda) { lambda.invoke(currentComposer, 0) }

/** The deal-link options of the filter section: (value sent as deal_linked, label). */
private val dealLinkOptions = listOf("true" to "با معامله", "false" to "بدون معامله")

/**
 * The contracts list's filter section: type and deal-link chips ([CopyTextAction]), the date range
 * ([FieldChangeHandler]), then apply (closes the section: [WebViewBackAction]) or clear.
 */
@Composable
private fun ContractFilters(draft: androidx.compose.runtime.MutableState<ContractSheetFilters>, open: androidx.compose.runtime.MutableState<Boolean>, viewModel: ContractViewModel) {
    val f = draft.value
    val set = { next: Any? -> draft.value = next as ContractSheetFilters }
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            contractTypes.forEach { t -> FilterChip(f.contractType == t.key, { CopyTextAction(set, f, if (f.contractType == t.key) null else t.key, 0).invoke() }, { Text(t.title) }) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            dealLinkOptions.forEach { (v, label) -> FilterChip(f.dealLinked == v, { CopyTextAction(set, f, if (f.dealLinked == v) null else v, 1).invoke() }, { Text(label) }) }
        }
        // The date range's labels "از" / "تا": ComposableCache's first and second lambdas (ActionLambda kinds 0 and 1).
        OutlinedTextField(f.dateFrom, FieldChangeHandler({ draft.value = it }, f, 0), Modifier.fillMaxWidth(), label = { label(ComposableCache.firstComposable) }, placeholder = { Text("YYYY-MM-DD") }, singleLine = true)
        OutlinedTextField(f.dateTo, FieldChangeHandler({ draft.value = it }, f, 1), Modifier.fillMaxWidth(), label = { label(ComposableCache.secondComposable) }, placeholder = { Text("YYYY-MM-DD") }, singleLine = true)
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            // Show results / clear: ContentLambda kinds 1 and 0 (the filter sheet's button contents; the first commit holds
            // them in ComposableCache's fourth and third lambdas, but a ComposableLambda over the built RowScope lambdas fails
            // Kotlin's arity check (a ComposableLambdaImpl counts as a Function2), so they are passed directly).
            Button({ WebViewBackAction({ viewModel.applyFilters(draft.value) }, open, 5).invoke() }, content = ContentLambda.BUTTON_A)
            TextButton({ draft.value = ContractSheetFilters(); WebViewBackAction({ viewModel.applyFilters(draft.value) }, open, 6).invoke() }, content = ContentLambda.TEXT_BUTTON_A)
        }
    }
}

/** Runs app.dispatch.ActionDispatcher [kind] (9-12: the filter sheet's close, reset, apply and open) on the contracts list. */
private fun contractsDispatch(viewModel: ContractViewModel, kind: Int) {
    app.dispatch.ActionDispatcher(0, viewModel, ContractViewModel::class.java, "filterSheet", "filterSheet()V", 0, kind).invoke()
}
