package app.chat.ui

import app.sheet.DealTab
import network.dto.DealCommissionSplitsData
import network.dto.DealContractsData
import network.dto.DealDto
import network.dto.DealJourneyData
import network.dto.DealStageDefDto
import network.dto.DealTimelineItemDto
import network.dto.PropertyDto

/**
 * Immutable screen state; every change produces a copy, so several flags like isLoading and
 * isRefreshing can be true at once and the UI must decide precedence.
 */
data class DealDetailUiState(
    val deal: DealDto? = null,
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isSubmitting: Boolean = false,
    val error: String? = null,
    val successMessage: String? = null,
    val stages: List<String> = listOf(
        "new_lead", "contacted", "interviewing", "searching",
        "offers", "contract", "preparing_documents", "won", "lost"
    ),
    /** Ordered stage metadata. */
    val stageDefs: List<DealStageDefDto> = emptyList(),
    // Edit sheet
    val showEditSheet: Boolean = false,
    // Delete dialog
    val showDeleteDialog: Boolean = false,
    // Lost reason dialog
    val showLostReasonDialog: Boolean = false,
    val pendingStage: String? = null,
    val lostReasonInput: String = "",
    // Edit form fields
    val editTitle: String = "",
    val editAmount: String = "",
    val editNotes: String = "",
    val editStage: String = "",
    val editCommissionRate: String = "",
    val editPropertyId: Long? = null,
    val editExpectedCloseDate: String = "",
    val editListingToken: String = "",
    val editProbability: String = "",
    // Property picker
    val propertyPicker: List<PropertyDto> = emptyList(),
    // Finance sheet
    val showFinanceSheet: Boolean = false,
    val financeDealKind: String = "sale",
    val financeCommissionMode: String = "unified",
    val financeBuyerRate: String = "",
    val financeSellerRate: String = "",
    val financeBuyerAmount: String = "",
    val financeSellerAmount: String = "",
    val financeAdvisorPercent: String = "",
    val financeAgencyPercent: String = "",
    val financeCosts: String = "",
    val financeReceived: String = "",
    val financePayoutStatus: String = "pending",
    val financeNotes: String = "",
    // Follow-up/next-action dialogs
    val showFollowUpSheet: Boolean = false,
    val showNextActionSheet: Boolean = false,
    val followUpType: String = "call",
    val followUpNote: String = "",
    val followUpNextType: String = "",
    val followUpNextAt: String = "",
    val followUpNextNote: String = "",
    val nextActionType: String = "call",
    val nextActionAt: String = "",
    val nextActionNote: String = "",
    // Full timeline (paginated)
    val timeline: List<DealTimelineItemDto> = emptyList(),
    val timelineHasMore: Boolean = false,
    // Tab state
    val selectedTab: DealTab = DealTab.ACTIVITY,
    // Journey tab data
    val journey: DealJourneyData? = null,
    // Contracts
    val contractsData: DealContractsData? = null,
    // Commission
    val commissionData: DealCommissionSplitsData? = null,
    val webBridgeUrl: String? = null,
    /** Zusätzliche Deal-Aktionen. */
    val showMoreSheet: Boolean = false,
    val showCommissionSheet: Boolean = false,
    val pendingContractDetailId: Long? = null,
    val editContractNumber: String = "",
    val editContractAmount: String = "",
    val editContractDate: String = "",
    val contractMetadataLocked: Boolean = true,
)
