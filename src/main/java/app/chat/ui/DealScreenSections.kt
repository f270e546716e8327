package app.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.sheet.DealTab
import app.ui.listing.AppTextField
import app.ui.listing.LinkButton
import network.dto.DealCommissionSplitsData
import network.dto.DealDto

// The sections of the deal screen that TasksScreenContent lays out as list items, one tab at a time
// (route crm/deals/{dealId}, DealDetailRoute). Each draws the deal's first-commit pieces that are built:
// DealSheetLambda (stages, next action, finance sheet, timeline), ContractSheetContent (the dialogs, the
// journey and the linked contracts), SectionComposables (the form's buttons).

/** Where the deal's menu leads (TasksScreenContent's primary action): the route navigates there. */
enum class TopBarOverflowMenu { Contact, Property, Contracts }

/** The deal's dialogs that the overview opens (TasksScreenContent's secondary action). */
enum class Operator { FollowUp, NextAction }

/** The tabs' labels, in DealTab's order. */
private val dealTabLabels = listOf("خلاصه", "جزئیات", "مالی", "اسناد", "فعالیت")

/** The deal's line (stage, contact, property, amount), its commission and the finance summary that opens [onAction]. */
@Composable
internal fun DealSummaryHeader(deal: DealDto, onAction: () -> Unit) {
    Column {
        Text(listOfNotNull(deal.stage, deal.customerName, deal.propertyTitle, deal.amount?.toString()).joinToString(" · "), style = TextStyles.BodyStyle)
        // The commission as the code's amount label (app/sheet/AmountLabelContent kind 1).
        deal.commissionAmount?.let { app.sheet.AmountLabelContent(it, 1).invoke(currentComposer, 0) }
        app.sheet.AccountSummary(deal, onAction, deal.advisorCommission ?: 0, deal.commissionAmount ?: 0, deal.agencyCommission ?: 0)
    }
}

/**
 * The stages (DealSheetLambda 1): a click moves the deal there; the lost stage asks for its reason first (ContractSheetContent 4).
 * The next-action and follow-up dialogs (ContractSheetContent 2 and 3) show here too, under every tab.
 */
@Composable
internal fun DealStageSelector(viewModel: ChecklistViewModel, formState: MutableState<ChecklistUiState>) {
    val state = formState.value
    val deal = state.deal ?: return
    Column {
        DealSheetLambda(viewModel, formState, deal, 1).invoke(Unit, currentComposer, 0)
        if (state.showLostReasonDialog) ContractSheetContent(4, viewModel, formState).invoke(Unit)
        deal.lostReason?.takeIf { it.isNotBlank() }?.let { Text("دلیل از دست رفتن: $it", style = TextStyles.BodyStyle) }
        if (state.showNextActionSheet) ContractSheetContent(2, viewModel, formState).invoke(Unit)
        if (state.showFollowUpSheet) ContractSheetContent(3, viewModel, formState).invoke(Unit)
        if (state.showCommissionSheet && state.commissionData != null) ContractSheetContent(5, viewModel, formState).invoke(Unit)
    }
}

@Composable
internal fun DealTabRow(selectedTab: DealTab, viewModel: ChecklistViewModel) {
    TabRow(selectedTabIndex = selectedTab.ordinal) {
        DealTab.entries.forEach { tab ->
            Tab(selected = tab == selectedTab, onClick = { viewModel.selectTab(tab) }, text = { Text(dealTabLabels[tab.ordinal]) })
        }
    }
}

/** The next action and the last follow-up, the buttons that open their dialogs, and where the deal leads. */
@Composable
internal fun DealOverviewCard(deal: DealDto, primaryAction: (TopBarOverflowMenu) -> Unit, formState: MutableState<ChecklistUiState>, secondaryAction: (Operator) -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(Spacing.medium)) {
            val next = formState.value.deal?.nextAction ?: deal.nextAction
            Text("اقدام بعدی: " + (next?.let { listOfNotNull(it.label ?: it.type, it.at, it.note?.takeIf { n -> n.isNotBlank() }).joinToString(" · ") } ?: "—"), style = TextStyles.BodyStyle)
            deal.lastFollowUp?.let { f -> Text("آخرین پیگیری: " + listOfNotNull(f.label ?: f.type, f.note?.takeIf { it.isNotBlank() }).joinToString(" · "), style = TextStyles.BodyStyle) }
            Row {
                LinkButton("پیگیری جدید", { secondaryAction(Operator.FollowUp) })
                LinkButton("تنظیم اقدام بعدی", { secondaryAction(Operator.NextAction) })
            }
            Row {
                if (deal.customerId != null) LinkButton("مخاطب", { primaryAction(TopBarOverflowMenu.Contact) })
                if (deal.propertyId != null) LinkButton("ملک", { primaryAction(TopBarOverflowMenu.Property) })
                LinkButton("قراردادها", { primaryAction(TopBarOverflowMenu.Contracts) })
            }
        }
    }
}

@Composable
internal fun DealPartiesSection(deal: DealDto, viewModel: ChecklistViewModel, formState: MutableState<ChecklistUiState>) {
    Text("مشتری: " + (deal.customerName ?: "—"), style = TextStyles.BodyStyle)
}

@Composable
internal fun DealPropertySection(deal: DealDto, viewModel: ChecklistViewModel, formState: MutableState<ChecklistUiState>) {
    Text("ملک: " + (deal.propertyTitle ?: deal.listingToken ?: "—"), style = TextStyles.BodyStyle)
}

/** The next-action card (DealSheetLambda 0), the checklist and the deal's editor with the form's buttons (SectionComposables 0). */
@Composable
internal fun DealDetailsSection(viewModel: ChecklistViewModel, formState: MutableState<ChecklistUiState>, deal: DealDto) {
    val state = formState.value
    Column {
        DealSheetLambda(viewModel, formState, deal, 0).invoke(Unit, currentComposer, 0)
        // The checklist: the code's ChecklistItemContent (kind 0), each box toggling through ReferenceInvoker 5 (toggleChecklistItem).
        ChecklistItemContent(deal, viewModel, 0).invoke(Unit, currentComposer, 0)
        if (!state.showEditSheet) LinkButton("ویرایش معامله", viewModel::openEditor)
        else Column {
            // The first-commit edit sheet (DealSheetLambda 3: DealEditSheet, its fields the deal form's field sets
            // app.sheet.TorvaZaFormContent 5, 7 and 6, the stage chips, the property search, notes), saved by saveEdit.
            DealSheetLambda(viewModel, formState, deal, 3).invoke(Unit, currentComposer, 0)
            SectionComposables(viewModel, 0).invoke()
        }
    }
}

/** The deal's commission figures and its finance sheet (DealSheetLambda 4). */
@Composable
internal fun CommissionSummary(deal: DealDto, viewModel: ChecklistViewModel) {
    val stateHolder = viewModel.state.collectAsState()
    val state = stateHolder.value
    Column {
        Text("کمیسیون: " + (deal.commissionAmount ?: 0) + " · مشاور: " + (deal.advisorCommission ?: 0) + " · آژانس: " + (deal.agencyCommission ?: 0), style = TextStyles.BodyStyle)
        Text("دریافتی: " + (deal.receivedAmount ?: 0) + " · مانده: " + (deal.outstanding ?: 0) + (deal.payoutStatusLabel?.let { " · $it" } ?: ""), style = TextStyles.BodyStyle)
        if (!state.showFinanceSheet) LinkButton("ویرایش مالی", viewModel::openFinanceSheet)
        else {
            DealSheetLambda(viewModel, stateHolder, deal, 4).invoke(Unit, currentComposer, 0)
            LinkButton("انصراف", viewModel::dismissFinanceSheet)
        }
    }
}

@Composable
internal fun CommissionSplitCard(split: DealCommissionSplitsData) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(Spacing.medium)) {
            Text("تقسیم کمیسیون: " + split.totalCommission, style = TextStyles.TitleStyle)
            split.splits.forEach { s -> Text(listOfNotNull(s.name, s.role.takeIf { it.isNotBlank() }, "${s.percent}٪", s.amount?.toString()).joinToString(" · "), style = TextStyles.BodyStyle) }
        }
    }
}

/** The deal's journey and its linked contracts (ContractSheetContent 1 and 0). */
@Composable
internal fun DealDocumentsSection(viewModel: ChecklistViewModel, formState: MutableState<ChecklistUiState>) {
    Column {
        ContractSheetContent(1, viewModel, formState).invoke(Unit)
        ContractSheetContent(0, viewModel, formState).invoke(Unit)
    }
}

/** The timeline with its "more" (DealSheetLambda 2). */
@Composable
internal fun DealActivityList(deal: DealDto, viewModel: ChecklistViewModel) {
    DealSheetLambda(viewModel, viewModel.state.collectAsState(), deal, 2).invoke(Unit, currentComposer, 0)
}

@Composable
internal fun EmptyActivityPlaceholder() {
    Text("رویدادی ثبت نشده است", style = TextStyles.BodyStyle)
}
