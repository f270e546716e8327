/*
 * Renders one of nineteen Compose fragments from a single function object, used where a composable
 * lambda is expected as a plain three-argument function. Each instance keeps four untyped slots:
 * primary, onAction, onDismiss and state. The render method chosen by caseId casts each slot to
 * the type that case needs, so the same slot means different things in different cases. A
 * constructor argument of the wrong type fails only during composition, with a ClassCastException.
 * invoke hands the runtime call to Render, which dispatches on caseId. Cases 5, 9, 12 and 15 and
 * the fallback also read the receiver as PaddingValues.
 */
package app.contract

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.ads.AdsUiState
import app.dashboard.DashboardUiState
import app.dashboard.DashboardViewModel
import app.deals.ContactPickerViewModel
import app.deals.DealStagesUiState
import app.chat.ui.DealsUiState
import app.deals.DealsViewModel
import app.deals.ListingPickerViewModel
import app.deals.PipelineUiState
import app.deals.PipelineViewModel
import app.insights.ui.DashboardMetrics
import app.insights.ui.DatasetInsightsUiState
import app.crypto.aes.LinkContactComposables
import app.messagetemplates.MessageTemplatesUiState
import app.messagetemplates.MessageTemplatesViewModel
import app.notes.NoteSheet
import app.notes.NoteUiState
import app.notes.NoteViewModel
import app.notes.TemplateSelection
import app.sendnote.SendNoteComposables
import app.settings.OrganizationInfo
import app.settings.SettingsState
import app.today.TodayFilter
import app.ui.cards.DealCards
import app.ui.cards.TodayCards
import app.ui.deals.DealsWidgets
import app.ui.listing.ListingComponents
import app.ui.listing.SharedWidgets
import app.ui.listing.SheetComponents
import app.ui.model.EmptyStateModel
import app.ui.sections.SectionComposables
import app.ui.theme.AppIcons
import app.ui.theme.DarkColors
import app.ui.theme.LightColors
import app.dossier.share.Spacing
import network.dto.ContractDetailDto
import network.dto.DatasetInsightsData
import network.dto.DealDto
import network.dto.MessageTemplateDto
import network.dto.PropertyDetailData
import network.dto.PropertySuggestionsData
import network.dto.TodayData

/**
 * The suppression covers generic casts such as List<ContractSummaryItem> and
 * State<PipelineUiState>, which the runtime checks only down to the raw type. An element of the
 * wrong type therefore fails later, where it is read, not at the cast.
 */
@Suppress("UNCHECKED_CAST")
class DealSheetContent private constructor(
    @JvmField val caseId: Int,
    @JvmField val onAction: Any?,
    @JvmField val primary: Any?,
    @JvmField val onDismiss: Any?,
    @JvmField val state: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Fixes caseId to 15. That is the case renderPropertyPicker handles: it reads onAction as
     * State<DatasetInsightsUiState>, primary as DashboardMetrics, state as DatasetInsightsData and
     * onDismiss as a no-argument callback.
     */
    constructor(
        onAction: State<*>,
        primary: DashboardMetrics,
        state: DatasetInsightsData,
        onDismiss: () -> Unit,
    ) : this(15, onAction, primary, onDismiss, state)

    /**
     * The caller supplies caseId. Each parameter lands in the field with the same name, whatever
     * its position in this list.
     */
    constructor(
        primary: ViewModel,
        state: State<*>,
        onDismiss: () -> Unit,
        onAction: Function1<*, *>,
        caseId: Int,
    ) : this(caseId, onAction, primary, onDismiss, state)

    /**
     * Takes all four slots untyped, in a different order from the primary constructor. Values are
     * matched to fields by name, so only caseId decides how each slot is later cast.
     */
    constructor(
        primary: Any?,
        onAction: Any?,
        onDismiss: Any?,
        state: Any?,
        caseId: Int,
    ) : this(caseId, onAction, primary, onDismiss, state)

    /**
     * Only the five named slots and caseId are stored in the instance.
     */
    constructor(
        primary: Any?,
        flag: Boolean,
        onDismiss: Any?,
        onAction: Any?,
        state: Any?,
        caseId: Int,
    ) : this(caseId, onAction, primary, onDismiss, state)

    /**
     * Suits cases 1 and 11, which both read onDismiss as a String. Case 1 uses it as a property
     * title, and case 11 passes it to NoteSheet.render with each template.
     */
    constructor(
        primary: List<*>,
        onDismiss: String,
        state: Any?,
        onAction: Function1<*, *>,
        caseId: Int,
    ) : this(caseId, onAction, primary, onDismiss, state)

    /**
     * The typed State and callback parameters fit cases such as 5 and 9. In those cases onDismiss
     * is a no-argument callback and state is the screen's UI state holder.
     */
    constructor(
        onDismiss: () -> Unit,
        primary: Any?,
        state: State<*>,
        onAction: Function1<*, *>,
        caseId: Int,
    ) : this(caseId, onAction, primary, onDismiss, state)

    /**
     * p2 must be a Composer and p3 a Number, or the casts throw. The flags are narrowed to Int
     * before being passed on, and the receiver p1 is forwarded untouched.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A composable lambda runs as a function of (receiver, composer, change flags),
        // so the composable body is called with the arguments received here.
        val body: @Composable (Any?) -> Unit = { receiver -> Render(receiver) }
        app.bridge.RuntimeBridge.plainContent(body)(p1, p2 as Composer, (p3 as Number).toInt())
        // The function type requires an Any? result, so Unit is returned after the content has
        // run.
        return Unit
    }

    @Composable
    private fun Render(receiver: Any?) {
        // Cases 0 to 17 map one-to-one to render methods. Any other caseId, including a negative
        // one, falls through to renderDetailPadding.
        when (caseId) {
            0 -> renderSheet()
            1 -> renderSummaryRow()
            2 -> renderAssignSheet()
            3 -> renderEditSheet()
            4 -> renderStagesItem()
            5 -> renderStagesPadding(receiver as PaddingValues)
            6 -> renderContactItem()
            7 -> renderDealsItem()
            8 -> renderDealSummary()
            9 -> renderRefreshableList(receiver as PaddingValues)
            10 -> renderOwnerEmptyState()
            11 -> renderSectionList()
            12 -> renderCategoryList(receiver as PaddingValues)
            13 -> renderSections()
            14 -> renderNoteDialog()
            15 -> renderPropertyPicker(receiver as PaddingValues)
            16 -> renderAdsHeader()
            17 -> renderLinkedDetail()
            else -> renderDetailPadding(receiver as PaddingValues)
        }
    }

    @Composable
    private fun renderSheet() {
        // The sheet keeps no filter state of its own. Every change builds a copy of the current
        // filters and hands it to the callback, so the caller must store the result and recompose
        // with it for the chips to move.
        val filters = primary as ContractSheetFilters
        val onFiltersChange = onAction as (ContractSheetFilters) -> Unit
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.sheetHorizontal)
                .padding(bottom = Spacing.sheetBottom),
            verticalArrangement = Arrangement.spacedBy(Spacing.sheetItemGap),
        ) {
            Text("\u0641\u06cc\u0644\u062a\u0631 \u0642\u0631\u0627\u0631\u062f\u0627\u062f\u0647\u0627")
            Text("\u0646\u0648\u0639 \u0642\u0631\u0627\u0631\u062f\u0627\u062f", style = MaterialTheme.typography.labelLarge)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A chip is selected when its key equals the current contractType. The null key is
                // selected only when no type is set. Tapping a chip copies the filters with just
                // that field changed.
                for ((key, label) in listOf(
                    null to "\u0647\u0645\u0647",
                    "lease" to "\u0631\u0647\u0646 \u0648 \u0627\u062c\u0627\u0631\u0647",
                    "sale" to "\u0641\u0631\u0648\u0634",
                    "jv" to "\u0645\u0634\u0627\u0631\u06a9\u062a",
                )) {
                    FilterChip(
                        selected = filters.contractType == key,
                        onClick = { onFiltersChange(filters.copy(contractType = key)) },
                        label = { Text(label) },
                    )
                }
            }
            Text("\u0627\u0631\u062a\u0628\u0627\u0637", style = MaterialTheme.typography.labelLarge)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // dealLinked is compared as a String, so the keys are the texts "true" and
                // "false", not Booleans. A null key matches an unset filter.
                for ((key, label) in listOf(
                    null to "\u0647\u0645\u0647",
                    "true" to "\u0645\u062a\u0635\u0644 \u0628\u0647 \u0645\u0639\u0627\u0645\u0644\u0647",
                    "false" to "\u0645\u0633\u062a\u0642\u0644",
                )) {
                    FilterChip(
                        selected = filters.dealLinked == key,
                        onClick = { onFiltersChange(filters.copy(dealLinked = key)) },
                        label = { Text(label) },
                    )
                }
            }
            Text(
                "\u0628\u0627\u0632\u0647 \u062a\u0627\u0631\u06cc\u062e (\u0645\u06cc\u0644\u0627\u062f\u06cc YYYY-MM-DD)",
                style = MaterialTheme.typography.labelLarge,
            )
            // Text edits are passed through unparsed. Whatever is typed becomes dateFrom in the
            // copied filters, and the same holds for dateTo below.
            OutlinedTextField(
                value = filters.dateFrom,
                onValueChange = { onFiltersChange(filters.copy(dateFrom = it)) },
                modifier = Modifier.fillMaxWidth(),
                label = ContractFilterSlots.dateFromLabel,
                singleLine = true,
            )
            OutlinedTextField(
                value = filters.dateTo,
                onValueChange = { onFiltersChange(filters.copy(dateTo = it)) },
                modifier = Modifier.fillMaxWidth(),
                label = ContractFilterSlots.dateToLabel,
                singleLine = true,
            )
            Text("\u0645\u0631\u062a\u0628\u200c\u0633\u0627\u0632\u06cc", style = MaterialTheme.typography.labelLarge)
            // One full-width chip per enum entry, in declaration order. The sort field stores the
            // option key, not the enum constant.
            for (option in ContractSortOption.entries) {
                FilterChip(
                    selected = filters.sort == option.key,
                    onClick = { onFiltersChange(filters.copy(sort = option.key)) },
                    label = { Text(option.label) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // In this case onDismiss is the apply action and state is the reset action. Both
                // are cast to no-argument callbacks here.
                Button(onClick = onDismiss as () -> Unit, content = ContractFilterSlots.applyButton)
                OutlinedButton(onClick = state as () -> Unit, content = ContractFilterSlots.resetButton)
            }
        }
    }

    @Composable
    private fun renderSummaryRow() {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("\u062e\u0644\u0627\u0635\u0647", style = MaterialTheme.typography.titleSmall)
            // Only the first summary item is shown. An empty list shows no line and throws
            // nothing.
            val summaryItem = (primary as List<ContractSummaryItem>).firstOrNull()
            if (summaryItem != null) {
                Text(summaryItem.label + ": " + summaryItem.value, style = MaterialTheme.typography.bodyLarge)
            }
            // onDismiss holds the property title in this case. A blank title hides the line.
            val propertyTitle = onDismiss as String
            if (propertyTitle.isNotBlank()) {
                Text("\u0645\u0644\u06a9: " + propertyTitle)
            }
            val contract = state as ContractDetailDto
            // Only the first signature is shown as the party. With no signatures the line is
            // skipped.
            val party = contract.signatures.firstOrNull()
            if (party != null) {
                Text("\u0637\u0631\u0641: " + party.name)
            }
            val dealId = contract.dealId
            // The open-deal button appears only when the contract carries a dealId. onAction
            // receives that id as a Long when the button is pressed.
            if (dealId != null) {
                val onOpenDeal = onAction as (Long) -> Unit
                Button(onClick = { onOpenDeal(dealId) }, content = ContractSummarySlots.openDealButton)
            }
        }
    }

    @Composable
    private fun renderAssignSheet() {
        // Shares its layout with renderEditSheet: a closable sheet section whose body is a picker
        // list. Both feed the chosen item to onAction and close through onDismiss.
        val viewModel = primary as ContactPickerViewModel
        val uiState = state as State<*>
        val onSelect = onAction as (Any?) -> Unit
        SheetComponents.SheetSection(
            title = "\u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u062e\u0627\u0637\u0628",
            subtitle = "\u0645\u062e\u0627\u0637\u0628 CRM \u0631\u0627 \u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u0639\u0645\u0644\u06cc\u0627\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
            icon = AppIcons.contact,
            onClose = onDismiss as () -> Unit,
        ) {
            ContactPickerList(viewModel, uiState, onSelect)
        }
    }

    @Composable
    private fun renderEditSheet() {
        val viewModel = primary as ListingPickerViewModel
        val uiState = state as State<*>
        val onSelect = onAction as (Any?) -> Unit
        SheetComponents.SheetSection(
            title = "\u0627\u0646\u062a\u062e\u0627\u0628 \u0622\u06af\u0647\u06cc",
            subtitle = "\u0627\u0632 \u0641\u0627\u06cc\u0644\u06cc\u0646\u06af \u062e\u0648\u062f \u06cc\u06a9 \u0622\u06af\u0647\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
            icon = AppIcons.listing,
            onClose = onDismiss as () -> Unit,
        ) {
            ListingPickerList(viewModel, uiState, onSelect)
        }
    }

    @Composable
    private fun renderStagesItem() {
        val today = primary as TodayData
        val tasks = today.dueTasks
        val stats = today.stats
        // Uses the server stats total when present. Otherwise it counts the items; for example, 3
        // follow-ups and 2 due tasks give a total of 5.
        val total = if (stats != null) stats.total else today.followUps.size + tasks.size
        val overdue = DealsWidgets.overdueCount(today)
        val tasksVisible = onDismiss as MutableState<Boolean>
        val followUpsVisible = state as MutableState<Boolean>
        // The three callbacks set the two visibility flags. The first shows only tasks and the
        // third shows only follow-ups. The second shows each list that is not empty, checked
        // against the captured today data when the click happens.
        TodayCards.TodaySummaryCard(
            total,
            overdue,
            tasks.size,
            onAction as TodayFilter,
            { tasksVisible.value = true; followUpsVisible.value = false },
            { tasksVisible.value = today.dueTasks.isNotEmpty(); followUpsVisible.value = today.followUps.isNotEmpty() },
            { tasksVisible.value = false; followUpsVisible.value = true },
            null,
        )
    }

    @Composable
    private fun renderStagesPadding(padding: PaddingValues) {
        // The refreshing flag is read from the state on every recomposition, so the indicator
        // follows the view model. Padding is applied after fillMaxSize, so the scaffold insets
        // shrink the filled area.
        val uiState = state as State<PipelineUiState>
        val isRefreshing = uiState.value.isRefreshing
        val viewModel = primary as PipelineViewModel
        ListingComponents.refreshable(
            isRefreshing,
            viewModel::refresh,
            Modifier.fillMaxSize().padding(padding),
        ) {
            PipelineContent(onDismiss as () -> Unit, uiState, viewModel, onAction as (Any?) -> Unit)
        }
    }

    @Composable
    private fun renderContactItem() {
        val deal = primary as DealDto
        // The stage definition is the first whose id equals the deal's stage. With no match the
        // card gets null.
        val stageDefs = (onDismiss as State<DealStagesUiState>).value.stageDefs
        val stageDef = stageDefs.firstOrNull { it.id == deal.stage }
        // The contact action exists only when the deal has a customerId. Otherwise null is passed
        // and the card gets no contact callback.
        val onOpenContact: (() -> Unit)? = deal.customerId?.let { contactId ->
            val openContact = state as (Long) -> Unit
            { openContact(contactId) }
        }
        val onDealClick = onAction as (DealDto) -> Unit
        DealCards.DealCard(
            deal,
            { onDealClick(deal) },
            onOpenContact,
            Modifier.padding(horizontal = Spacing.screenHorizontal),
            stageDef,
        )
    }

    @Composable
    private fun renderDealsItem() {
        val uiState = onAction as State<DealsUiState>
        // The owner list is built from non-blank deal titles, de-duplicated and sorted. For
        // example, titles B, null, A, B and a blank one give A, B. The fixed entry is put before
        // them.
        val ownerNames = uiState.value.deals
            .mapNotNull { deal -> deal.title?.takeIf { it.isNotBlank() } }
            .distinct()
            .sorted()
        val owners = listOf("\u0647\u0645\u0647 \u0645\u0627\u0644\u06a9\u06cc\u0646") + ownerNames
        val ownerFilter = onDismiss as MutableState<String>
        val statusFilter = state as MutableState<String>
        val viewModel = primary as DealsViewModel
        // Changing either filter only updates its MutableState. The view model sees the values
        // only when the apply callback passes both current values to applyFilters.
        DealsWidgets.DealsFilterBar(
            owners,
            ownerFilter.value,
            statusFilter.value,
            { ownerFilter.value = it },
            { statusFilter.value = it },
            { viewModel.applyFilters(ownerFilter.value, statusFilter.value) },
            uiState.value.query,
            viewModel::onQueryChange,
            viewModel::search,
            null,
        )
    }

    @Composable
    private fun renderDealSummary() {
        val deal = primary as DealDto
        // Missing deal fields become empty strings, so the duplicate prompt never receives null
        // text.
        val dealTitle = deal.title ?: ""
        val propertyTitle = deal.propertyTitle ?: ""
        val customerName = deal.customerName ?: ""
        val lfuLabel = deal.lastFollowUp?.label ?: ""
        val viewModel = onDismiss as DealsViewModel
        val onOpenExisting = onAction as (DealDto) -> Unit
        LinkContactComposables.render(
            dealTitle,
            propertyTitle,
            customerName,
            lfuLabel,
            { viewModel.dismissDuplicate(); onOpenExisting(deal) },
            viewModel::forceCreateAfterDuplicate,
            (state as State<DealsUiState>).value.isSaving,
        )
    }

    @Composable
    private fun renderRefreshableList(padding: PaddingValues) {
        val uiState = state as State<DashboardUiState>
        val isRefreshing = uiState.value.isRefreshing
        val vm = primary as DashboardViewModel
        // remember keyed on vm keeps the same refresh lambda across recompositions until the view
        // model instance changes.
        val refresh = remember(vm) { { vm.refresh() } }
        // fillMaxSize, then the scaffold padding, then the IME padding step, in that order, before
        // the refreshable container gets the modifier.
        val mod = app.bridge.FoundationBridge.imePadding(Modifier.fillMaxSize().padding(padding))
        ListingComponents.refreshable(
            isRefreshing,
            refresh,
            mod,
        ) {
            DashboardContent(onDismiss as () -> Unit, uiState, vm, onAction as (Any?) -> Unit)
        }
    }

    @Composable
    private fun renderOwnerEmptyState() {
        val suggestions = primary as PropertySuggestionsData
        // Without suggestions and without an owner, the owner has to be linked first.
        val ownerMissing = suggestions.items.isEmpty() &&
            (onAction as PropertyDetailData).ownerName.isNullOrBlank()
        val emptyState = if (ownerMissing) {
            // In the owner-missing model the action is onDismiss. In the other model it is state,
            // so the two slots act as two separate callbacks in this case.
            EmptyStateModel(
                "\u0645\u0627\u0644\u06a9 \u0645\u0634\u062e\u0635 \u0646\u06cc\u0633\u062a",
                "\u0645\u0627\u0644\u06a9 \u0631\u0627 \u0628\u0647 \u0627\u06cc\u0646 \u0645\u0644\u06a9 \u0648\u0635\u0644 \u06a9\u0646\u06cc\u062f",
                "\u0627\u062a\u0635\u0627\u0644 \u0645\u0627\u0644\u06a9",
                onDismiss as () -> Unit,
            )
        } else {
            EmptyStateModel(
                "\u0645\u062e\u0627\u0637\u0628\u200c\u0647\u0627\u06cc \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc",
                "\u0627\u06cc\u0646 \u0645\u0644\u06a9 \u0628\u0631\u0627\u06cc \u0686\u0647 \u06a9\u0633\u06cc \u0645\u0646\u0627\u0633\u0628 \u0627\u0633\u062a\u061f",
                "\u0645\u0634\u0627\u0647\u062f\u0647 \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u0647\u0627",
                state as () -> Unit,
            )
        }
        SharedWidgets.render(emptyState, Modifier.padding(horizontal = Spacing.screenHorizontal))
    }

    @Composable
    private fun renderSectionList() {
        // One NoteSheet per template, in list order. An empty list draws nothing. Every sheet gets
        // the same string, the same two-argument callback and the same one-argument callback.
        for (template in primary as List<MessageTemplateDto>) {
            NoteSheet.render(template, onDismiss as String, state as (Any?, Any?) -> Unit, onAction as (Any?) -> Unit)
        }
    }

    @Composable
    private fun renderCategoryList(padding: PaddingValues) {
        // onAction carries the templates UI state here, and state carries the Android Context
        // passed to the reply content.
        val uiState = onAction as State<MessageTemplatesUiState>
        val refreshing = uiState.value.isRefreshing
        val viewModel = primary as MessageTemplatesViewModel
        val refresh = remember(viewModel) { { viewModel.refresh() } }
        val templatesModifier = app.bridge.FoundationBridge.imePadding(Modifier.fillMaxSize().padding(padding))
        val context = state as Context
        ListingComponents.refreshable(refreshing, refresh, templatesModifier) {
            ReplyScreenContent.render(onDismiss as () -> Unit, uiState, context, viewModel)
        }
    }

    @Composable
    private fun renderSections() {
        val title = primary as String
        val templates = onDismiss as List<*>
        // The section header count is the size of the template list passed in onDismiss. The list
        // is handed unchanged to TemplateGroupItems along with the current TemplateSelection.
        DealCards.CountedSection(title, templates.size, null) {
            TemplateGroupItems(templates, onAction as (Any?) -> Unit, state as TemplateSelection, title)
        }
    }

    @Composable
    private fun renderNoteDialog() {
        val uiState = state as State<NoteUiState>
        val note = uiState.value.note
        val isSending = uiState.value.isSending
        val viewModel = onAction as NoteViewModel
        val context = onDismiss as Context
        val recipient = primary as String
        // The recipient string is shown in the sheet and also passed to shareNote with the
        // Context. Send and save call the view model without arguments.
        SendNoteComposables.SendNoteSheet(
            note,
            recipient,
            isSending,
            viewModel::onSendNoteChange,
            { viewModel.sendNote() },
            { viewModel.saveNote() },
            { viewModel.shareNote(context, recipient) },
            viewModel::dismissSendDialog,
        )
    }

    @Composable
    private fun renderPropertyPicker(padding: PaddingValues) {
        val uiState = onAction as State<DatasetInsightsUiState>
        val isRefreshing = uiState.value.isRefreshing
        val dashboardMetrics = primary as DashboardMetrics
        // The refresh lambda is remembered per DashboardMetrics instance. The same metrics object
        // supplies the refresh call and is passed to InsightsContent.
        val refresh = remember(dashboardMetrics) { { dashboardMetrics.refresh() } }
        val mod = app.bridge.FoundationBridge.imePadding(Modifier.fillMaxSize().padding(padding))
        ListingComponents.refreshable(
            isRefreshing,
            refresh,
            mod,
        ) {
            InsightsContent(uiState, dashboardMetrics, state as DatasetInsightsData, onDismiss as () -> Unit)
        }
    }

    @Composable
    private fun renderAdsHeader() {
        val expanded = primary as MutableState<Boolean>
        val booleanValue = expanded.value
        val uiState = state as State<AdsUiState>
        val totalCount = uiState.value.totalCount
        val size = uiState.value.ads.size
        // The subtitle count is the larger of the reported total and the loaded list size. For
        // example, a total of 0 with 12 ads loaded shows 12, and a total of 40 with 12 loaded
        // shows 40.
        val subtitle = "\u0645\u0634\u0627\u0647\u062f\u0647 \u0647\u0645\u0647 \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627 (" +
            maxOf(totalCount, size) + ")"
        val onViewAll = onDismiss as () -> Unit
        SectionComposables.CollapsibleSection(
            "\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627",
            booleanValue,
            { expanded.value = !expanded.value },
            subtitle,
            onViewAll,
            null,
            null,
            2131165186,
        ) {
            // The section body reuses onViewAll, so the header link and the list's own view-all
            // action do the same thing.
            AdsList(onAction as (Any?) -> Unit, onViewAll, uiState)
        }
    }

    @Composable
    private fun renderLinkedDetail() {
        // The surface color follows the system dark-theme setting, not any in-app theme choice.
        val cardColor = if (isSystemInDarkTheme()) DarkColors.highlightSurface else LightColors.highlightSurface
        ListingComponents.card(
            Modifier.padding(horizontal = Spacing.screenHorizontal),
            color = cardColor,
        ) {
            // All four slots are passed straight through after casting: a view model, an activity
            // result launcher and two State holders.
            LinkedDetailContent(primary as app.support.TicketViewModel, onAction as androidx.activity.compose.ManagedActivityResultLauncher<*, *>, onDismiss as State<*>, state as State<*>)
        }
    }

    @Composable
    private fun renderDetailPadding(padding: PaddingValues) {
        // Reached for caseId 18 and any other value outside 0 to 17. It reads onDismiss as the
        // back callback and onAction as the settings state.
        val info = primary as OrganizationInfo
        val onBack = onDismiss as () -> Unit
        val settings = onAction as SettingsState
        val uiState = state as State<*>
        // The IME padding wraps the full-size padded modifier, so the list shrinks when the
        // keyboard opens. contentPadding adds inner spacing around the items.
        LazyColumn(
            modifier = app.bridge.FoundationBridge.imePadding(Modifier.fillMaxSize().padding(padding)),
            contentPadding = PaddingValues(Spacing.listPadding),
            verticalArrangement = Arrangement.spacedBy(Spacing.listItemGap),
        ) {
            organizationItems(settings, info, onBack, uiState)
        }
    }
}
