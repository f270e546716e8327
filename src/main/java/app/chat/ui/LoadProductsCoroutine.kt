/*
 * Loads a deal into the checklist state in order: stages, then detail, then a timeline page if
 * needed, then finance fields, then starts observing progress. A failed stages call is ignored. A
 * failed detail call ends loading with the error and returns early. In that case no fields are
 * filled and no observer starts.
 */
package app.chat.ui

import androidx.lifecycle.viewModelScope
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun ChecklistViewModel.load() {
    // The spinner flag is true only when no deal is held yet, so a reload over an existing deal
    // leaves it false.
    mutableState.update { it.copy(isLoading = it.deal == null, error = null) }

    val stagesResult = repository.getDealStages()
    if (stagesResult is Success) {
        val data = stagesResult.data
        // An empty stage list keeps the stages already shown; definitions are always replaced.
        mutableState.update { it.copy(stages = data.stages.ifEmpty { it.stages }, stageDefs = data.definitions) }
    }

    val detail = when (val detailResult = repository.getDealDetail(dealId)) {
        is Success -> detailResult.data
        is ErrorDetails -> {
            // Returning here skips the finance defaults and the progress observer below.
            mutableState.update { it.copy(isLoading = false, isRefreshing = false, error = detailResult.message) }; return
        }
    }

    // timelineHasMore is true when the preview has at least 8 entries, for example 8 gives true
    // and 7 gives false. Null numbers and text become empty strings.
    mutableState.update {
        it.copy(
            deal = detail,
            isLoading             = false,
            isRefreshing          = false,
            editTitle             = detail.title,
            editAmount            = detail.amount?.toString() ?: "",
            editStage             = detail.stage ?: "",
            editDescription       = detail.description ?: "",
            editCommissionRate    = detail.commissionRate?.toString() ?: "",
            contactId             = detail.customerId,
            editCurrency          = detail.currency ?: "",
            editExpectedCloseDate = detail.expectedCloseDate ?: "",
            editProbability       = detail.probability?.toString() ?: "",
            timeline              = detail.timelinePreview,
            timelineHasMore       = detail.timelinePreview.size >= 8,
            editSource            = detail.source ?: "",
            editPropertyId        = detail.propertyId,
            editNotes             = detail.notes ?: "",
        )
    }
    // No preview in the detail: load the first timeline page instead
    if (detail.timelinePreview.isEmpty()) {
        // Requests 20 entries from offset 0; a failure keeps the empty preview and the false
        // hasMore set above.
        val timelineResult = repository.getTimeline(dealId, 20, 0)
        if (timelineResult is Success) {
            val page = timelineResult.data
            // A full page of 20 means more may follow; 19 or fewer means none.
            mutableState.update { it.copy(timeline = page, timelineHasMore = page.size >= 20) }
        }
    }

    // When fields are null, defaults apply: sale, percent, buyer and seller rate 0.5 each, advisor
    // 70 and agency 30. Costs and received amount become "0".
    mutableState.update {
        it.copy(
            financeDealKind       = detail.dealKind ?: "sale",
            financeCommissionMode = detail.commissionMode ?: "percent",
            financeBuyerRate = detail.buyerCommissionRate?.toString() ?: "0.5",
            financeSellerRate = detail.sellerCommissionRate?.toString() ?: "0.5",
            financeBuyerAmount = detail.buyerCommissionAmount?.toString() ?: "",
            financeSellerAmount = detail.sellerCommissionAmount?.toString() ?: "",
            financeAdvisorPercent = detail.advisorSharePercent?.toString() ?: "70",
            financeAgencyPercent = detail.agencySharePercent?.toString() ?: "30",
            financeCosts              = (detail.dealCosts ?: 0L).toString(),
            financeReceived           = (detail.receivedAmount ?: 0L).toString(),
            financePayoutStatus       = detail.payoutStatus ?: "unpaid",
            financeNotes              = detail.payoutNotes ?: "",
        )
    }

    // Launched separately so load returns while observing continues; each call to load launches
    // one more observer.
    viewModelScope.launch { observeProgressUpdates() }
}
