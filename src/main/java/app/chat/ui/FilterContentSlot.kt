/*
 * Supplies lazy-list item content for a deals screen as a single function object that takes a
 * LazyItemScope, a Composer and a change mask. The int `kind` picks one of three item lambdas: the
 * stage strip, the saved-filter sheet or the empty state. `invoke` then runs the chosen lambda
 * with the same arguments. Every slot lambda, including the create-deal and stage-editor sheet
 * lambdas that `invoke` never selects, reads the screen state through `by stateHolder`. Each read
 * therefore takes the State's value at composition time. User actions go back as method references
 * on the shared view model.
 */
package app.chat.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.dashboard2.LoadState
import app.dossier.share.Spacing
import app.filing.SavedFilterSheetContent
import app.filter.ui.AppNavigation
import app.scheduling.ContentBuilder
import app.ui.listing.ButtonRow
import app.ui.screens2.ComposeUi

/**
 * Holds the slot lambdas. Each one reads the current state from [stateHolder]
 * through a delegated property, so every access sees the latest value.
 */
class FilterContentSlot(private val stateHolder: State<DealsUiState>, private val viewModel: FilterViewModel) : (LazyItemScope, Composer, Int) -> Unit {

        /** The slot the deals list body (LazyListContent) draws as an item: 0 the stage strip, 1 the saved filters, else the empty state. */
        private var kind = 0

        /**
         * The parameter order is reversed from the primary constructor. The primary constructor
         * runs first and leaves `kind` at 0, and this line then overwrites it. An instance built
         * with the primary constructor alone always draws the stage strip.
         */
        constructor(viewModel: FilterViewModel, stateHolder: State<DealsUiState>, kind: Int) : this(stateHolder, viewModel) {
            this.kind = kind
        }

        /**
         * Suppresses the warning for the cast in the else branch below, which the runtime cannot
         * check against the lambda's parameter types.
         */
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
            // `slot` is typed `Any` so that both dispatch branches below can test and cast the
            // same value. For example, kind 1 yields `savedFilterSheet`, while kind 2, -1 or any
            // value other than 0 and 1 yields `emptyState`.
            val slot: Any = when (kind) {
                // The stage strip is the default case, because `kind` starts at 0.
                0 -> stageStrip
                1 -> savedFilterSheet
                else -> emptyState
            }
            // If the stored lambda is a ComposableLambda, it is invoked directly with the scope,
            // composer and change mask. Otherwise it is called as a plain three-argument function
            // with the same values. That cast throws ClassCastException if the value has any other
            // shape. Neither branch changes the composer or the mask.
            if (slot is ComposableLambda) slot.invoke(scope, composer, changed)
            else (slot as (LazyItemScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
        }

        /**
         * Passes the pipeline columns, the current selection and the stage definitions from the
         * latest state. Tapping a stage calls `selectStage`, so the new selection arrives back
         * through `stateHolder`. The fourth argument is passed positionally as null.
         */
        val stageStrip: @Composable LazyItemScope.() -> Unit = {
            val state by stateHolder
            AppNavigation.StageColumnsChart(
                columns = state.pipelineColumns,
                selectedStage = state.selectedStage,
                onStageSelect = viewModel::selectStage,
                null,
                stages = state.stageDefs,
            )
        }

        /**
         * Pinning, applying and deleting a filter all go to the view model. The highlighted entry
         * follows `activeSavedFilterId` in the state, not anything held locally.
         */
        val savedFilterSheet: @Composable LazyItemScope.() -> Unit = {
            val state by stateHolder
            SavedFilterSheetContent(
                filters = state.savedFilters,
                activeFilterId = state.activeSavedFilterId,
                onApply = viewModel::applySavedFilter,
                onTogglePin = viewModel::pinSavedFilter,
                onDelete = viewModel::deleteSavedFilter,
                modifier = Modifier.padding(horizontal = Spacing.screenPadding),
            )
        }

        /**
         * Every argument here branches on `state.deals.isEmpty()`. With zero deals, it shows the
         * `LoadState.Empty` variant and a primary action that calls `openCreateDeal`. With one or
         * more deals, this slot shows `LoadState.NoResults` with different text, and both the
         * action label and the callback are null, so no button is offered. All five checks use the
         * same delegated state, so they agree within one composition.
         */
        val emptyState: @Composable LazyItemScope.() -> Unit = {
            val state by stateHolder
            ButtonRow.EmptyState(
                title = if (state.deals.isEmpty()) "معامله\u200Cای نیست"
                else "نتیجه\u200Cای با این فیلتر نیست",
                subtitle = if (state.deals.isEmpty()) "با «معامله جدید» یک فرصت فروش بسازید"
                else "فیلترها یا جستجو را تغییر دهید",
                modifier = Modifier.padding(horizontal = Spacing.screenPadding),
                variant = if (state.deals.isEmpty()) LoadState.Empty else LoadState.NoResults,
                primaryActionLabel = if (state.deals.isEmpty()) "معامله جدید" else null,
                onPrimaryAction = if (state.deals.isEmpty()) viewModel::openCreateDeal else null,
            )
        }

        // ── Create deal sheet ──────────────────────────────────────────

        val createDealSheet: @Composable ColumnScope.() -> Unit = {
            val state by stateHolder
            ComposeUi.CreateDealSheet(
                contactPicker = state.contactPicker,
                propertyPicker = state.propertyPicker,
                stages = state.stages,
                stageDefs = state.stageDefs,
                selectedCustomerId = state.createCustomerId,
                selectedPropertyId = state.createPropertyId,
                selectedStage = state.createStage,
                title = state.createTitle,
                amount = state.createAmount,
                nextActionType = state.createNextActionType,
                nextActionAt = state.createNextActionAt,
                nextActionNote = state.createNextActionNote,
                expectedCloseDate = state.createExpectedCloseDate,
                notes = state.createNotes,
                isSubmitting = state.isSubmittingCreate,
                onCustomerSelect = viewModel::onCreateCustomerSelect,
                onPropertySelect = viewModel::onCreatePropertySelect,
                onStageChange = viewModel::onCreateStageChange,
                onTitleChange = viewModel::onCreateTitleChange,
                onAmountChange = viewModel::onCreateAmountChange,
                onNextActionTypeChange = viewModel::onCreateNextActionTypeChange,
                onNextActionAtChange = viewModel::onCreateNextActionAtChange,
                onNextActionNoteChange = viewModel::onCreateNextActionNoteChange,
                onExpectedCloseDateChange = viewModel::onCreateExpectedCloseDateChange,
                onNotesChange = viewModel::onCreateNotesChange,
                onSearchContacts = viewModel::onCreateContactSearch,
                onSearchProperties = viewModel::onCreatePropertySearch,
                onSubmit = viewModel::submitCreate,
                onDismiss = viewModel::dismissCreateDeal,
                isCustomerLocked = state.createCustomerLocked,
            )
        }

        // ── Edit stages sheet ──────────────────────────────────────────

        val editStagesSheetSlot: @Composable ColumnScope.() -> Unit = {
            val state by stateHolder
            ContentBuilder.buildStageEditor(
                editorDefs = state.editorDefs,
                stagePresets = state.stagePresets,
                stageCounts = state.stageCounts,
                stageColors = state.stageColors,
                stageIcons = state.stageIcons,
                expandedStageId = state.editorExpandedId,
                isSaving = state.isSavingStages,
                onApplyPreset = viewModel::applyEditorPreset,
                onAddStage = viewModel::addEditorStage,
                onResetToDefault = viewModel::resetStages,
                onToggleExpand = viewModel::expandEditorStage,
                onNameChange = viewModel::onEditorNameChange,
                onDescriptionChange = viewModel::onEditorDescriptionChange,
                onProbabilityChange = viewModel::onEditorProbabilityChange,
                onRotDaysChange = viewModel::onEditorRotDaysChange,
                onColorChange = viewModel::onEditorColorChange,
                onIconChange = viewModel::onEditorIconChange,
                onMoveUp = viewModel::moveStageUp,
                onMoveDown = viewModel::moveStageDown,
                onRemoveStage = viewModel::removeEditorStage,
                onSave = viewModel::saveStages,
                onDismiss = viewModel::dismissStagesEditor,
            )
        }
}
