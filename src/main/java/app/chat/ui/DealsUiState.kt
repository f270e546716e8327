package app.chat.ui

import network.dto.ContactDto
import network.dto.DealDto
import network.dto.DealPipelineColumnDto
import network.dto.DealStageDefDto
import network.dto.DealStagePresetDto
import network.dto.PropertyDto
import network.dto.SavedFilterDto

/**
 * Immutable snapshot of the deals screen, changed by copy(). No field has a default, so each
 * construction must pass all of them. Equality as a data class compares every field, lists
 * included. The create-form amount and dates are held as Strings, so text that does not parse can
 * still sit in state. A null activeSavedFilterId, selectedStage or error each mean none.
 */
data class DealsUiState(
    val deals: List<DealDto>,
    val pipelineColumns: List<DealPipelineColumnDto>,
    val savedFilters: List<SavedFilterDto>,
    val activeSavedFilterId: Long?,
    val stages: List<String>,
    val stageDefs: List<DealStageDefDto>,
    val stagePresets: List<DealStagePresetDto>,
    val stageCounts: Map<String, Int>,
    val stageColors: List<String>,
    val stageIcons: List<String>,
    val selectedStage: String?,
    val query: String,
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val isRefreshing: Boolean,
    val hasMore: Boolean,
    val page: Int,
    val error: String?,

    // Create deal
    val showCreateDialog: Boolean,

    // Stage editor
    val showStagesEditor: Boolean,
    val editorDefs: List<DealStageDefDto>,
    val editorExpandedId: String?,
    val isSavingStages: Boolean,

    val createTitle: String,
    val createCustomerId: Long?,
    val createStage: String,
    val createAmount: String,
    val createNextActionType: String,
    val createNextActionAt: String,
    val createNextActionNote: String,
    val createExpectedCloseDate: String,
    val createNotes: String,
    val createPropertyId: Long?,
    val createCustomerLocked: Boolean,
    val createdDealId: Long?,
    val contactPicker: List<ContactDto>,
    val propertyPicker: List<PropertyDto>,
    val isSubmittingCreate: Boolean,

    // Duplicate deal
    val showDuplicateSheet: Boolean,
    val duplicateDeal: DealDto?,

    // Save filter
    val showSaveFilterDialog: Boolean,
    val saveFilterName: String,

    val userName: String,

    val notificationBadgeCount: Int,
)
