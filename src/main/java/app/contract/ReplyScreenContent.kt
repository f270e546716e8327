/*
 * Draws one of several Compose fragments from a single object whose four untyped slots, items,
 * state, callback and context, are cast inside each fragment to whatever that fragment needs.
 * Callers build the object with an explicit kind through the primary constructor, or through a
 * secondary constructor that fixes the slot order and the kind, and then hand it to Compose as a
 * (Composer, Int) function. invoke forwards to the content lambda, whose when on kind picks the
 * fragment. Each slot must hold the type its fragment casts to, or the cast throws when that
 * fragment first composes; for generic types such as State<X> the cast checks only the outer type.
 * Actions built from the slots are wrapped in remember, keyed on their inputs, so the same action
 * objects survive recomposition until an input changes.
 */
package app.contract

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.analysis.InsightsListContent
import app.attachments.AttachmentRow
import app.auth.ui.StateToggleAction
import app.common.DeleteLabel
import app.common.DoneLabel
import app.common.EditLabel
import app.common.ItemCallbackAction
import app.sheet.StateUpdater
import app.chat.ui.DealFinanceUiState as FinanceDashboardUiState
import app.chat.ui.DealFinanceViewModel
import app.dashboard.ListScreenContent
import app.chat.ui.FilterViewModel as DealsViewModel
import app.filing.FilingListViewModel as FilesViewModel
import app.insights.ui.DatasetInsightsUiState as FilingInsightsUiState
import app.insights.ui.DatasetInsightsViewModel
import app.listing.ExpandToggleLabel
import app.torvaza.ListingSpecSection
import app.listing.SearchFieldDecoration
import app.market.ListingDescription
import app.filing.DatasetUpdateAction as RegionAction
import app.filing.FilingListViewModel as RegionsViewModel
import androidx.activity.compose.ManagedActivityResultLauncher
import app.support.AttachmentPreview
import app.support.SupportTicketDetailUiState
import app.support.TicketViewModel as SupportTicketDetailViewModel
import app.tools.FieldValueSetter
import app.tools.ToolField
import app.ui.listing.AppTextField
import app.ui.listing.AppTopBar
import app.ui.components.DangerButton
import app.ui.listing.DrawableIcon
import app.ui.components.ErrorMessage
import app.ui.components.FullScreenLoading
import app.ui.components.LabeledTextField
import app.ui.components.LoadingPlaceholderList
import app.ui.components.OutlinedActionButton
import app.ui.listing.PrimaryButton
import app.ui.listing.ScreenHeader
import app.ui.components.SmallTextButton
import app.ui.listing.StatusChip
import app.ui.listing.StatusMessage
import app.ui.components.cardSurface
import app.ui.listing.isDarkTheme
import app.ui.state.EmptyStateType
import app.ui.theme.AppIcons
import app.ui.theme.AppShapes
import app.ui.theme.AppTypography
import app.ui.theme.DarkColors
import app.ui.theme.DateFormats
import app.ui.theme.Dimens
import app.ui.theme.Elevations
import app.ui.theme.LightColors
import app.ui.widgets.Avatar
import app.ui.widgets.RegionRow
import app.ui.widgets.SpecSectionRow
import network.dto.AgencyInvitationDto
import network.dto.ContractAttachmentDto
import network.dto.DatasetInsightsData
import network.dto.ListingDetailDto
import network.dto.DatasetDto as RegionDto
import app.contract.ContextLaunchAction as AttachmentAction
import network.dto.ReminderDto

/**
 * Compose content shared by several screens; [kind] selects which one is drawn
 * and decides what the four value slots hold.
 */
@Suppress("UNCHECKED_CAST")
class ReplyScreenContent(
    @JvmField val items: Any?,
    @JvmField val state: Any?,
    @JvmField val callback: Any?,
    @JvmField val context: Any?,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    /** Holds the templates screen's render (app/contract/DealSheetPieces.kt), which DealSheetContent case 12 calls on this class. */
    companion object {}

    /**
     * Entry for the filing insights fragment: data lands in items, the ui state in state, onBack
     * in callback and the view model in context, with kind 9, which is the layout FilingInsights
     * casts.
     */
    constructor(
        state: MutableState<FilingInsightsUiState>,
        viewModel: DatasetInsightsViewModel,
        data: DatasetInsightsData?,
        onBack: () -> Unit,
    ) : this(data, state, onBack, viewModel, 9)

    /**
     * Entry for the ticket reply fragment: the picker launcher goes to items, the ticket state to
     * state, the view model to callback and the close flag to context, with kind 10, matching
     * ReplySection.
     */
    constructor(
        viewModel: SupportTicketDetailViewModel,
        launcher: ManagedActivityResultLauncher<*, *>,
        ticketState: MutableState<SupportTicketDetailUiState>,
        closeDialog: MutableState<Boolean>,
    ) : this(launcher, ticketState, viewModel, closeDialog, 10)

    /**
     * Entry for the files list: onBack goes to items and the view model to callback, so the
     * argument order here differs from the slot order, with kind 6, matching FilesList.
     */
    constructor(
        onBack: () -> Unit,
        state: MutableState<*>,
        context: Context,
        viewModel: FilesViewModel,
    ) : this(onBack, state, viewModel, context, 6)

    // Compiled as a (Composer, Int) lambda, so invoking it keeps the usual skipping behaviour.
    private val content: @Composable () -> Unit = {
        when (kind) {
            // Each kind number is tied to the slot layout its fragment casts, so changing a number
            // means changing every caller that passes that kind; any value outside 0 to 12,
            // negatives included, draws the search bar.
            0 -> ContractAttachments()
            1 -> ContractDetailTopBar()
            2 -> FinanceDashboard()
            3 -> DealsList()
            4 -> ReminderRow()
            5 -> InfoSection()
            6 -> FilesList()
            7 -> RegionsList()
            8 -> ListingInfoCard()
            9 -> FilingInsights()
            10 -> ReplySection()
            11 -> InvitationCard()
            12 -> ToolForm()
            else -> SearchBar()
        }
    }

    /**
     * Passes the composer and the change flags through unchanged, so the chosen fragment composes
     * inside the caller's composition, just like a lambda written inline.
     */
    override fun invoke(composer: Composer, flags: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, flags)
    }

    @Composable
    private fun ContractAttachments() {
        // state must be a State whose value carries the attachment list, the selected id and the
        // upload flag; all three are read from the current value on each recomposition.
        val uiState = state as State<ContractAttachmentsUiState>
        if (uiState.value.attachments.isEmpty()) {
            // With an empty list only this notice is added, and the loop below draws nothing; the
            // upload bar and the add button are still drawn after it.
            Text("\u067e\u06cc\u0648\u0633\u062a\u06cc \u0646\u06cc\u0633\u062a")
        }
        for (attachment in uiState.value.attachments as List<ContractAttachmentDto>) {
            val selectedId = uiState.value.selectedId
            // A null selectedId marks no row as selected; otherwise exactly the rows whose
            // attachmentId equals it are marked.
            val selected = selectedId != null && selectedId == attachment.attachmentId
            val viewModel = callback as ContractAttachmentsViewModel
            val androidContext = context as Context
            // The three actions differ only in their last argument, 0, 1 and 2, and are passed to
            // AttachmentRow in its select, download and delete positions; keying on the attachment
            // rebuilds them when a different attachment object sits at this position.
            val onSelect = remember(viewModel, attachment, androidContext) {
                AttachmentAction(viewModel, attachment, androidContext, 0)
            }
            val onDownload = remember(viewModel, attachment, androidContext) {
                AttachmentAction(viewModel, attachment, androidContext, 1)
            }
            val onDelete = remember(viewModel, attachment, androidContext) {
                AttachmentAction(viewModel, attachment, androidContext, 2)
            }
            AttachmentRow(attachment, selected, onSelect, onDownload, onDelete)
        }
        // The progress bar shows while isUploading is true and sits below the rows, above the add
        // button.
        if (uiState.value.isUploading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        // items holds the picker launcher here; LaunchPickerAction gets 0 in this fragment and 3
        // in ReplySection, so the two fragments build different actions from one launcher.
        val launcher = items as ManagedActivityResultLauncher<*, *>
        val onPick = remember(launcher) { LaunchPickerAction(launcher, 0) }
        // heightIn keeps the button at least 48dp tall even when the label is shorter.
        TextButton(onClick = onPick, modifier = Modifier.heightIn(min = 48.dp)) {
            AddAttachmentLabel()
        }
    }

    @Composable
    private fun ContractDetailTopBar() {
        // state has to be a MutableState, not just a State, because the actions block casts it to
        // one; items holds the back handler given to the top bar.
        val uiState = state as State<ContractDetailUiState>
        val androidContext = context as Context
        val viewModel = callback as ContractDetailViewModel
        AppTopBar(
            uiState.value.title,
            items as () -> Unit,
            actions = {
                ContractDetailActions(viewModel, androidContext, uiState as MutableState<ContractDetailUiState>)
            },
        )
    }

    @Composable
    private fun FinanceDashboard() {
        val uiState = state as State<FinanceDashboardUiState>
        // Three cases. Loading with no dashboard yet shows placeholders. Any dashboard present
        // shows the list, even while a reload runs: isLoading true with an old dashboard still
        // draws that dashboard. Otherwise the error branch runs.
        if (uiState.value.isLoading && uiState.value.dashboard == null) {
            LoadingPlaceholderList()
        } else if (uiState.value.dashboard != null) {
            // The branch condition has just checked that dashboard is not null, and the value is
            // read again here.
            val data = uiState.value.dashboard!!
            val onRetry = items as () -> Unit
            val viewModel = callback as DealFinanceViewModel
            val onSelect = context as (Any?) -> Unit
            // The list builder is rebuilt only when the dashboard data, a callback, the state
            // object or the view model changes; state updates that keep the same dashboard reuse
            // it.
            val listContent = remember(data, onRetry, uiState, viewModel, onSelect) {
                FinanceDashboardListContent(
                    data,
                    onRetry,
                    uiState as MutableState<FinanceDashboardUiState>,
                    viewModel,
                    onSelect,
                    1,
                )
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(Dimens.contentPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                content = listContent,
            )
        } else {
            // When the state carries no error text, for example after loading finished with
            // neither data nor an error, the fixed fallback text below is shown.
            val error = uiState.value.error
            val message = error
                ?: "\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u062f\u0627\u0634\u0628\u0648\u0631\u062f \u0645\u0627\u0644\u06cc \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f"
            ErrorMessage(message = message, modifier = Modifier.padding(Dimens.screenPadding))
        }
    }

    @Composable
    private fun DealsList() {
        // Slot layout for this fragment is onBack, state, view model, select callback;
        // ListScreenContent takes them in a different order than FilesList passes its own, with
        // mode 1 here and 2 there.
        val onBack = items as () -> Unit
        val uiState = state as State<*>
        val viewModel = callback as DealsViewModel
        val onSelect = context as (Any?) -> Unit
        val listContent = remember(onBack, uiState, viewModel, onSelect) {
            ListScreenContent(onBack, viewModel, uiState as MutableState<*>, onSelect, 1)
        }
        // Content padding here is the sum of two spacing tokens rather than the contentPadding
        // token the other lists use.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(Dimens.spaceXLarge + Dimens.spaceLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            content = listContent,
        )
    }

    @Composable
    private fun ReminderRow() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // clip gives the circular outline; the background after it is painted as a rectangle
            // and cut to the circle by that clip.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(LightColors.iconBackground, RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(AppIcons.Bell, null, Modifier.size(18.dp), tint = LightColors.iconTint)
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // items holds the reminder; a null title is shown as empty text, not hidden.
                val reminder = items as ReminderDto
                Text(
                    reminder.title ?: "",
                    color = if (isDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary,
                    fontWeight = FontWeight.Medium,
                    style = AppTypography.titleMedium,
                )
                val dueAt = reminder.dueAt
                if (dueAt != null) {
                    // Tries the date-only format first, then date and time, and finally shows the
                    // raw dueAt string when neither formatter returns a value.
                    val dateText = DateFormats.formatDate(dueAt) ?: DateFormats.formatDateTime(dueAt) ?: dueAt
                    Text(dateText, color = LightColors.accent, style = AppTypography.caption)
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The three buttons call state, callback and context in that order, so the caller
                // must put the done, edit and delete handlers into those slots.
                TextButton(onClick = state as () -> Unit) { DoneLabel() }
                TextButton(onClick = callback as () -> Unit) { EditLabel() }
                TextButton(onClick = context as () -> Unit) { DeleteLabel() }
            }
        }
    }

    @Composable
    private fun InfoSection() {
        Column(
            modifier = Modifier.padding(Dimens.spaceMedium),
            verticalArrangement = Arrangement.spacedBy(Dimens.spaceSmall),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A drawable id in state takes precedence over the vector in callback; when both
                // are null the header shows only the title from context.
                val iconRes = state as Int?
                if (iconRes != null) {
                    DrawableIcon(iconRes, size = 16.dp)
                } else {
                    val icon = callback as ImageVector?
                    if (icon != null) {
                        Icon(icon, null, Modifier.size(16.dp), tint = LightColors.primary)
                    }
                }
                Text(context as String, fontWeight = FontWeight.SemiBold, style = AppTypography.titleMedium)
            }
            (items as List<Pair<String, String>>).forEachIndexed { index, (label, value) ->
                if (index > 0) {
                    // A divider goes before every row except the first, so three pairs give two
                    // dividers.
                    HorizontalDivider(color = LightColors.outline.copy(alpha = 0.2f))
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 0.42 and 0.58 weights split the row width between label and value,
                    // whatever text lengths they hold.
                    Text(
                        label,
                        Modifier.weight(0.42f),
                        color = LightColors.textSecondary,
                        style = AppTypography.caption,
                    )
                    // Long values wrap to at most two lines and are then cut off with an ellipsis;
                    // labels have no such limit.
                    Text(
                        value,
                        Modifier.weight(0.58f),
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTypography.body,
                    )
                }
            }
        }
    }

    @Composable
    private fun FilesList() {
        // items holds onBack and callback the files view model, as set up by the matching
        // secondary constructor.
        val onBack = items as () -> Unit
        val uiState = state as State<*>
        val androidContext = context as Context
        val viewModel = callback as FilesViewModel
        // Keyed on all four inputs; the state object is passed as a MutableState, so the caller
        // must supply one.
        val listContent = remember(onBack, uiState, androidContext, viewModel) {
            ListScreenContent(onBack, uiState as MutableState<*>, androidContext, viewModel, 2)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(Dimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            content = listContent,
        )
    }

    @Composable
    private fun RegionsList() {
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.spaceMedium)) {
            // One row per region, in list order; an empty list leaves the column empty.
            for (region in items as List<RegionDto>) {
                val onRegionClick = state as (RegionDto) -> Unit
                // Both the click handler and the region are remember keys, so a new region object
                // at this position gets a new click action.
                val onClick = remember(onRegionClick, region) { ItemCallbackAction(onRegionClick, region, 1) }
                val viewModel = callback as RegionsViewModel
                // RegionAction gets 0 and 1 and is passed to RegionRow in the edit and delete
                // positions.
                val onEdit = remember(viewModel, region) { RegionAction(viewModel, region, 0) }
                val onDelete = remember(viewModel, region) { RegionAction(viewModel, region, 1) }
                // The last flag is true only when context equals the fixed literal exactly; any
                // other string, including one with extra spaces, gives false for every row.
                RegionRow(
                    region,
                    onClick,
                    onEdit,
                    onDelete,
                    (context as String) == "\u0633\u0627\u06cc\u0631 \u0645\u0646\u0627\u0637\u0642",
                )
            }
        }
    }

    @Composable
    private fun ListingInfoCard() {
        // items holds the spec sections drawn above the toggle; the toggle test further down reads
        // the list held in state instead.
        @Suppress("UNCHECKED_CAST")
        val sections = items as List<ListingSpecSection>

        Column(verticalArrangement = Arrangement.spacedBy(Dimens.spaceMedium)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spaceSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    AppIcons.Info,
                    null,
                    Modifier.size(18.dp),
                    tint = if (isDarkTheme()) DarkColors.primary else LightColors.primary,
                )
                Text(
                    "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0622\u06af\u0647\u06cc",
                    color = if (isDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    style = AppTypography.cardTitle,
                )
            }

            // Each section after the first gets a divider above it; the divider color follows the
            // current theme.
            sections.forEachIndexed { index, section ->
                if (index > 0) {
                    HorizontalDivider(color = if (isDarkTheme()) DarkColors.divider else LightColors.divider)
                }
                SpecSectionRow(section)
            }

            // context holds the expanded flag, and three readers share it: the description's
            // visibility, the toggle action and the toggle label.
            val expanded = context as MutableState<Boolean>
            val listing = callback as ListingDetailDto
            // The description fades in while growing and fades out while shrinking, and is
            // composed only while expanded is true.
            AnimatedVisibility(
                visible = expanded.value,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
            ) {
                ListingDescription(listing)
            }

            // The toggle is shown when there are more sections than fit or a description exists.
            val showToggle = (state as List<*>).size > 2 || !listing.description.isNullOrBlank()

            if (showToggle) {
                // remember with no keys builds the action once for this position, and it keeps the
                // first expanded state object it received.
                val onToggle = remember { StateToggleAction(19, expanded) }
                Surface(
                    onClick = onToggle,
                    shape = AppShapes.button,
                    color = if (isDarkTheme()) DarkColors.surface else LightColors.surface,
                ) {
                    // The label gets the same state, so its text tracks each toggle.
                    ExpandToggleLabel(expanded)
                }
            }
        }
    }

    @Composable
    private fun FilingInsights() {
        // data comes from the items slot supplied at construction, not from the ui state, so new
        // data needs a new instance of this class.
        val uiState = state as State<FilingInsightsUiState>
        val onBack = callback as () -> Unit

        // Loading wins over everything: even with data present only the full-screen loader is
        // drawn, and the early return skips the other branches.
        if (uiState.value.isLoading) {
            FullScreenLoading()
            return
        }
        val error = uiState.value.error
        val data = items as DatasetInsightsData?
        if (error != null && data == null) {
            // This branch needs both an error and no data; if data exists, any error is ignored
            // and the data is shown.
            Column(
                modifier = Modifier.padding(horizontal = Dimens.screenPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.spaceMedium),
            ) {
                ScreenHeader(
                    "\u062a\u062d\u0644\u06cc\u0644 \u0641\u0627\u06cc\u0644",
                    "\u0628\u06cc\u0646\u0634\u200c\u0647\u0627\u06cc \u0647\u0648\u0634\u0645\u0646\u062f \u0641\u0627\u06cc\u0644\u06cc\u0646\u06af",
                    badge = "\u0641\u0627\u06cc\u0644\u06cc\u0646\u06af",
                    iconRes = 2131165185,
                    onBack = onBack,
                )
                // The branch condition guarantees error is not null here; it is read again from
                // the current state value, not from the local copy.
                ErrorMessage(message = uiState.value.error!!)
                val viewModel = context as DatasetInsightsViewModel
                // The retry action is the view model's refresh, taken from the context slot, which
                // is also the only use of that slot in this fragment.
                StatusMessage(
                    "\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0627\u0645\u0648\u0641\u0642",
                    "\u0627\u062a\u0635\u0627\u0644 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f",
                    type = EmptyStateType.Error,
                    actionLabel = "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f",
                    onAction = viewModel::refresh,
                )
            }
        } else if (data == null) {
            // No data and no error shows the same header as the error branch, followed by an
            // empty-state message.
            Column(Modifier.fillMaxSize()) {
                ScreenHeader(
                    "\u062a\u062d\u0644\u06cc\u0644 \u0641\u0627\u06cc\u0644",
                    "\u0628\u06cc\u0646\u0634\u200c\u0647\u0627\u06cc \u0647\u0648\u0634\u0645\u0646\u062f \u0641\u0627\u06cc\u0644\u06cc\u0646\u06af",
                    badge = "\u0641\u0627\u06cc\u0644\u06cc\u0646\u06af",
                    iconRes = 2131165185,
                    onBack = onBack,
                )
                StatusMessage(
                    "\u062f\u0627\u062f\u0647\u200c\u0627\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
                    "\u062a\u062d\u0644\u06cc\u0644 \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.",
                    Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding),
                    EmptyStateType.Empty,
                )
            }
        } else {
            // The list builder is rebuilt when the data, onBack or the state object changes;
            // InsightsListContent gets mode 6 and needs a MutableState.
            val listContent = remember(data, onBack, uiState) {
                InsightsListContent(data, onBack, uiState as MutableState<FilingInsightsUiState>, 6)
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(Dimens.contentPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                content = listContent,
            )
        }
    }

    @Composable
    private fun ReplySection() {
        // The ticket state must be a MutableState, because AttachmentPreview below receives it.
        val ticketState = state as MutableState<SupportTicketDetailUiState>
        val viewModel = callback as SupportTicketDetailViewModel

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.spaceMedium),
        ) {
            Text(
                "\u067e\u0627\u0633\u062e \u0634\u0645\u0627",
                color = if (isDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary,
                fontWeight = FontWeight.Medium,
                style = AppTypography.bodyLarge,
            )
            // The field is controlled: it shows replyText from the state, and typing only reaches
            // the view model's onReplyChange, so the text changes only once the view model updates
            // the state.
            AppTextField(
                ticketState.value.replyText,
                viewModel::onReplyChange,
                placeholder = "\u0645\u062a\u0646 \u067e\u0627\u0633\u062e\u2026",
                enabled = !ticketState.value.isSubmitting,
                singleLine = false,
                minLines = 3,
            )
            Text(
                "\u067e\u06cc\u0648\u0633\u062a: jpg\u060c png\u060c pdf\u060c doc\u060c xls\u060c txt\u060c zip \u2014 \u062d\u062f\u0627\u06a9\u062b\u0631 \u06f1\u06f0 \u0645\u06af\u0627\u0628\u0627\u06cc\u062a",
                color = if (isDarkTheme()) DarkColors.textSecondary else LightColors.textSecondary,
                style = AppTypography.caption,
            )
            // The button label switches between the two literals depending on whether an
            // attachment name is set; a name made only of spaces counts as none.
            val pickLabel = if (ticketState.value.selectedAttachmentName.isBlank()) {
                "\u0627\u0641\u0632\u0648\u062f\u0646 \u067e\u06cc\u0648\u0633\u062a"
            } else {
                "\u062a\u063a\u06cc\u06cc\u0631 \u067e\u06cc\u0648\u0633\u062a"
            }
            val launcher = items as ManagedActivityResultLauncher<*, *>
            val onPick = remember(launcher) { LaunchPickerAction(launcher, 3) }
            // Every input in this section is disabled while isSubmitting is true, so nothing can
            // be changed during a send.
            OutlinedActionButton(pickLabel, onPick, enabled = !ticketState.value.isSubmitting)
            // The preview card appears only once a non-blank attachment name is set.
            if (!ticketState.value.selectedAttachmentName.isBlank()) {
                Surface(
                    shape = AppShapes.card,
                    color = if (isDarkTheme()) DarkColors.surface else LightColors.surface,
                    border = BorderStroke(1.dp, if (isDarkTheme()) DarkColors.divider else LightColors.divider),
                ) {
                    AttachmentPreview(viewModel, ticketState)
                }
            }
            // While submitting, the send button is both disabled and shows its loading state, both
            // taken from the same flag.
            PrimaryButton(
                "\u0627\u0631\u0633\u0627\u0644 \u067e\u0627\u0633\u062e",
                viewModel::sendReply,
                enabled = !ticketState.value.isSubmitting,
                loading = ticketState.value.isSubmitting,
            )
            val closeDialog = context as MutableState<Boolean>
            // Built once without keys around the closeDialog state from context; whatever reads
            // that state decides what closing does.
            val onClose = remember { StateToggleAction(25, closeDialog) }
            DangerButton(
                "\u0628\u0633\u062a\u0646 \u062a\u06cc\u06a9\u062a",
                onClose,
                enabled = !ticketState.value.isSubmitting,
            )
        }
    }

    @Composable
    private fun InvitationCard() {
        val invitation = items as AgencyInvitationDto
        Row(
            modifier = Modifier.fillMaxWidth().padding(Dimens.spaceMedium),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spaceMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A blank phone falls back to the fixed one-character literal for the avatar;
            // otherwise the full phone text is passed.
            val avatarText = if (invitation.phone.isBlank()) "\u062f" else invitation.phone
            Avatar(avatarText, size = 44.dp, color = LightColors.accent)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // Same blank test as the avatar, so a blank phone gives a fallback title and
                // avatar together.
                val title = if (invitation.phone.isBlank()) {
                    "\u0628\u062f\u0648\u0646 \u0634\u0645\u0627\u0631\u0647"
                } else {
                    invitation.phone
                }
                Text(title, fontWeight = FontWeight.Medium, maxLines = 1, style = AppTypography.titleMedium)
                Text(
                    "\u062f\u0639\u0648\u062a",
                    color = if (isDarkTheme()) DarkColors.textSecondary else LightColors.textSecondary,
                    style = AppTypography.caption,
                )
            }
            // The chip text comes from the state slot, not from invitation.status, so the caller
            // decides how the status reads.
            StatusChip(state as String, LightColors.accentContainer, LightColors.accent)
        }
        // The action row appears only when status is exactly "pending"; the comparison is
        // case-sensitive, so any other value, including null, hides it.
        if (invitation.status == "pending") {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.spaceMedium)
                    .padding(bottom = Dimens.spaceMedium),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spaceSmall),
                verticalAlignment = Alignment.Top,
            ) {
                // callback runs the first button and context the second; the equal weights split
                // the row width evenly between them.
                OutlinedActionButton(
                    "\u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f",
                    callback as () -> Unit,
                    Modifier.weight(1f),
                )
                OutlinedActionButton("\u0644\u063a\u0648", context as () -> Unit, Modifier.weight(1f))
            }
        }
    }

    @Composable
    private fun ToolForm() {
        // context holds the map of field values keyed by field.key, and every field reads from and
        // writes to this one state.
        val values = context as MutableState<Map<String, String>>
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.spaceMedium)) {
            for (field in items as List<ToolField>) {
                // isText picks the plain labeled field; every other field gets the numeric
                // keyboard.
                if (field.isText) {
                    // A key not yet in the map shows an empty string, so fields start blank until
                    // they are first edited.
                    val value = values.value[field.key] ?: ""
                    // FieldValueSetter gets 0 for text fields and 1 for the others; it is keyed on
                    // the state and the field, so each field keeps its own setter.
                    val onChange = remember(values, field) { FieldValueSetter(field, values as MutableState<Map<*, *>>, 0) }
                    LabeledTextField(value, onChange, Modifier.fillMaxWidth(), field.label)
                } else {
                    val value = values.value[field.key] ?: ""
                    val onChange = remember(values, field) { FieldValueSetter(field, values as MutableState<Map<*, *>>, 1) }
                    // The number keyboard only sets the keyboard type; this code does not filter
                    // what is typed.
                    AppTextField(
                        value,
                        onChange,
                        Modifier.fillMaxWidth(),
                        label = field.label,
                        placeholder = field.placeholder,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    )
                }
            }
            val onSubmit = callback as (Map<String, String>) -> Unit
            // StateUpdater is built from the values state and the submit callback, and it must
            // also be a () -> Unit, because the button below casts it to one.
            val onClick = remember(onSubmit, values) { StateUpdater(5, values, onSubmit) }
            // The button label comes from the state slot.
            PrimaryButton(state as String, onClick as () -> Unit, Modifier.fillMaxWidth())
        }
    }

    @Composable
    private fun SearchBar() {
        // cardSurface comes before padding in the chain, so the padding sits inside the card
        // shape.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .cardSurface(AppShapes.searchField, elevation = Elevations.card)
                .padding(horizontal = Dimens.spaceMedium, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spaceSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(AppIcons.Search, null, Modifier.size(18.dp), tint = LightColors.textSecondary)
            val query = items as String
            val hint = context as String
            // The field is controlled: it always shows the query from items, and edits only reach
            // the callback in state, so typing changes nothing on screen until the caller passes a
            // new query back.
            BasicTextField(
                value = query,
                onValueChange = state as (String) -> Unit,
                modifier = Modifier.weight(1f),
                textStyle = AppTypography.bodyLarge.copy(color = LightColors.textPrimary),
                singleLine = true,
                cursorBrush = SolidColor(LightColors.primary),
                decorationBox = { innerTextField -> SearchFieldDecoration(query, hint, innerTextField) },
            )
            // The search button needs a non-blank query and a non-null callback; a query of only
            // spaces hides it.
            if (!query.isBlank()) {
                val onSearch = callback as (() -> Unit)?
                if (onSearch != null) {
                    SmallTextButton("\u062c\u0633\u062a\u062c\u0648", onSearch, enabled = true)
                }
            }
        }
    }
}
