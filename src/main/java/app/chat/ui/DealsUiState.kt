/*
 * Holds one immutable snapshot of the deals screen's state: the loaded deals with their paging and
 * loading flags, the stage setup (names, definitions, presets, counts, colours, icons), the
 * create-deal form and its pickers, a stage-editor draft, and the duplicate and save-filter
 * dialogs. A change is made by building a new instance rather than mutating fields. Kotlin code
 * can use the data class's own copy, while Java code goes through the companion's static copy,
 * which picks each field from either an old state or a new argument by testing bits in two masks.
 */
package app.chat.ui

import network.dto.ContactDto
import network.dto.DealDto
import network.dto.DealPipelineColumnDto
import network.dto.DealStageDefDto
import network.dto.DealStagePresetDto
import network.dto.PropertyDto
import network.dto.SavedFilterDto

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
    @JvmField val isLoading: Boolean,
    @JvmField val isLoadingMore: Boolean,
    val isRefreshing: Boolean,
    @JvmField val hasMore: Boolean,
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
    @JvmField val createdDealId: Long?,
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

    // The list's other filter fields (SearchActionRef 1, 3-6): kept in the state; neither the list's
    // endpoint (q, stage) nor a screen reads them.
    val ownerName: String = "",
    val sourceFilter: String = "",
    val dealType: String = "",
    val priority: String = "",
    val tagFilter: String = "",
) {
    // The masks reach 44 fields: mask1 covers deals through createNotes using bits 0 to 31, and
    // mask2 covers createPropertyId through notificationBadgeCount using bits 0 to 11. Bit 31 is
    // the sign bit, but testing it with "and" still works. For example, with mask1 = -1 and mask2
    // = 0b1111_1111_1111 every field comes from state. Clearing only bit 12 of mask1 (-1 and (1
    // shl 12).inv()) instead takes isLoading from the argument. A cleared bit on a non-null field
    // passes the argument through !!, so a null there throws NullPointerException. Nullable fields
    // such as error accept null as a real value. The five filter fields always come from state.
    companion object {
        /**
         * The copy that Java callers (ReportLongEffect) make: every field in order, then two masks;
         * a set bit keeps the state's own field (bit i of [mask1] is field i, bit i of [mask2] field 32 + i).
         */
        @JvmStatic
        fun copy(
            state: DealsUiState,
            deals: List<DealDto>?,
            pipelineColumns: List<DealPipelineColumnDto>?,
            savedFilters: List<SavedFilterDto>?,
            activeSavedFilterId: Long?,
            stages: List<String>?,
            stageDefs: List<DealStageDefDto>?,
            stagePresets: List<DealStagePresetDto>?,
            stageCounts: Map<String, Int>?,
            stageColors: List<String>?,
            stageIcons: List<String>?,
            selectedStage: String?,
            query: String?,
            isLoading: Boolean,
            isLoadingMore: Boolean,
            isRefreshing: Boolean,
            hasMore: Boolean,
            page: Int,
            error: String?,
            showCreateDialog: Boolean,
            showStagesEditor: Boolean,
            editorDefs: List<DealStageDefDto>?,
            editorExpandedId: String?,
            isSavingStages: Boolean,
            createTitle: String?,
            createCustomerId: Long?,
            createStage: String?,
            createAmount: String?,
            createNextActionType: String?,
            createNextActionAt: String?,
            createNextActionNote: String?,
            createExpectedCloseDate: String?,
            createNotes: String?,
            createPropertyId: Long?,
            createCustomerLocked: Boolean,
            createdDealId: Long?,
            contactPicker: List<ContactDto>?,
            propertyPicker: List<PropertyDto>?,
            isSubmittingCreate: Boolean,
            showDuplicateSheet: Boolean,
            duplicateDeal: DealDto?,
            showSaveFilterDialog: Boolean,
            saveFilterName: String?,
            userName: String?,
            notificationBadgeCount: Int,
            mask1: Int,
            mask2: Int,
        ): DealsUiState = DealsUiState(
            if ((mask1 and (1 shl 0)) != 0) state.deals else deals!!,
            if ((mask1 and (1 shl 1)) != 0) state.pipelineColumns else pipelineColumns!!,
            if ((mask1 and (1 shl 2)) != 0) state.savedFilters else savedFilters!!,
            if ((mask1 and (1 shl 3)) != 0) state.activeSavedFilterId else activeSavedFilterId,
            if ((mask1 and (1 shl 4)) != 0) state.stages else stages!!,
            if ((mask1 and (1 shl 5)) != 0) state.stageDefs else stageDefs!!,
            if ((mask1 and (1 shl 6)) != 0) state.stagePresets else stagePresets!!,
            if ((mask1 and (1 shl 7)) != 0) state.stageCounts else stageCounts!!,
            if ((mask1 and (1 shl 8)) != 0) state.stageColors else stageColors!!,
            if ((mask1 and (1 shl 9)) != 0) state.stageIcons else stageIcons!!,
            if ((mask1 and (1 shl 10)) != 0) state.selectedStage else selectedStage,
            if ((mask1 and (1 shl 11)) != 0) state.query else query!!,
            if ((mask1 and (1 shl 12)) != 0) state.isLoading else isLoading,
            if ((mask1 and (1 shl 13)) != 0) state.isLoadingMore else isLoadingMore,
            if ((mask1 and (1 shl 14)) != 0) state.isRefreshing else isRefreshing,
            if ((mask1 and (1 shl 15)) != 0) state.hasMore else hasMore,
            if ((mask1 and (1 shl 16)) != 0) state.page else page,
            if ((mask1 and (1 shl 17)) != 0) state.error else error,
            if ((mask1 and (1 shl 18)) != 0) state.showCreateDialog else showCreateDialog,
            if ((mask1 and (1 shl 19)) != 0) state.showStagesEditor else showStagesEditor,
            if ((mask1 and (1 shl 20)) != 0) state.editorDefs else editorDefs!!,
            if ((mask1 and (1 shl 21)) != 0) state.editorExpandedId else editorExpandedId,
            if ((mask1 and (1 shl 22)) != 0) state.isSavingStages else isSavingStages,
            if ((mask1 and (1 shl 23)) != 0) state.createTitle else createTitle!!,
            if ((mask1 and (1 shl 24)) != 0) state.createCustomerId else createCustomerId,
            if ((mask1 and (1 shl 25)) != 0) state.createStage else createStage!!,
            if ((mask1 and (1 shl 26)) != 0) state.createAmount else createAmount!!,
            if ((mask1 and (1 shl 27)) != 0) state.createNextActionType else createNextActionType!!,
            if ((mask1 and (1 shl 28)) != 0) state.createNextActionAt else createNextActionAt!!,
            if ((mask1 and (1 shl 29)) != 0) state.createNextActionNote else createNextActionNote!!,
            if ((mask1 and (1 shl 30)) != 0) state.createExpectedCloseDate else createExpectedCloseDate!!,
            if ((mask1 and (1 shl 31)) != 0) state.createNotes else createNotes!!,
            if ((mask2 and (1 shl 0)) != 0) state.createPropertyId else createPropertyId,
            if ((mask2 and (1 shl 1)) != 0) state.createCustomerLocked else createCustomerLocked,
            if ((mask2 and (1 shl 2)) != 0) state.createdDealId else createdDealId,
            if ((mask2 and (1 shl 3)) != 0) state.contactPicker else contactPicker!!,
            if ((mask2 and (1 shl 4)) != 0) state.propertyPicker else propertyPicker!!,
            if ((mask2 and (1 shl 5)) != 0) state.isSubmittingCreate else isSubmittingCreate,
            if ((mask2 and (1 shl 6)) != 0) state.showDuplicateSheet else showDuplicateSheet,
            if ((mask2 and (1 shl 7)) != 0) state.duplicateDeal else duplicateDeal,
            if ((mask2 and (1 shl 8)) != 0) state.showSaveFilterDialog else showSaveFilterDialog,
            if ((mask2 and (1 shl 9)) != 0) state.saveFilterName else saveFilterName!!,
            if ((mask2 and (1 shl 10)) != 0) state.userName else userName!!,
            if ((mask2 and (1 shl 11)) != 0) state.notificationBadgeCount else notificationBadgeCount,
            state.ownerName, state.sourceFilter, state.dealType, state.priority, state.tagFilter,
        )
    }
}
