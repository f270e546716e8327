/*
 * Renders a property's detail screen in one of three states taken from uiState: a loading
 * indicator, a header with an error message when no property is available, or the full detail body
 * when both property and propertyState are present. If none of these conditions holds, for example
 * no error and no property, or a property without propertyState, nothing is drawn. In the body
 * case, it reads a snapshot of the UI state, wraps view-model and context callbacks in remembered
 * action objects, and hands everything positionally to PropertyDetailBody. FilterSheetActions lays
 * out save, clear and apply buttons whose actions all capture the same seven filter state holders.
 */
package app.chat.ui

import actions.UiStateSnackbarAction
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.ErrorMessage
import components.LoadingState
import app.ui.components.OutlinedActionButton
import components.PrimaryActionButton
import components.ScreenHeader
import components.SecondaryActionButton
import detailactions.LauncherAction
import detailactions.PropertyCallbackAction
import network.dto.NearbyPoisPayloadDto
import network.dto.PropertyDetailData
import network.dto.PropertyDto
import filters.ApplyFilterAction
import filters.FilterStatesAction
import kotlinx.coroutines.CoroutineScope
import propertydetail.PropertyDetailBody
import app.dossier.share.Spacing

/**
 * Takes uiState as a MutableState and reads it in composition, so any write to uiState.value by
 * the view model or an action recomposes this screen.
 */
@Composable
fun PropertyDetailContent(
    viewModel: PropertyDetailViewModel,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    uiState: MutableState<PropertyDetailUiState>,
    context: Context,
    launcher: ActivityResultLauncher<Intent>,
    property: PropertyDto?,
    propertyState: PropertyDetailData?,
    onBack: () -> Unit,
    onAction: (Any) -> Unit,
    onEdit: (PropertyDto, PropertyDetailData) -> Unit
) {
    // Loading is checked first, so a stale error or an already loaded property stays hidden behind
    // the loader while isLoading is true.
    if (uiState.value.isLoading) {
        LoadingState(null)
    } else if (uiState.value.error != null && property == null) {
        // This branch needs a missing property as well as an error; with an error and a loaded
        // property, the code falls through to the body branch and the error is not shown here.
        Column {
            ScreenHeader(
                title = "\u062c\u0632\u0626\u06cc\u0627\u062a \u0641\u0627\u06cc\u0644 \u0634\u062e\u0635\u06cc",
                onBack = onBack,
                subtitle = "\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0644\u06a9",
                section = "\u0645\u062f\u06cc\u0631\u06cc\u062a \u0645\u0634\u062a\u0631\u06cc",
                iconRes = 2131165189
            )
            // The non-null assertion relies on the branch condition having just found error
            // non-null in the same uiState value.
            ErrorMessage(
                message = uiState.value.error!!,
                modifier = Modifier.padding(horizontal = Spacing.small)
            )
        }
    } else if (property != null && propertyState != null) {
        // These are plain snapshots of the current state; PropertyDetailBody receives values, not
        // the state holder, and only sees changes when this composable recomposes.
        val selectedTab: PropertyDetailTab = uiState.value.selectedTab
        val isSavingInlineNotes = uiState.value.isSavingInlineNotes
        val inlineNotes = uiState.value.inlineNotes
        // View-model method references are passed through without remember, unlike the wrapper
        // actions built below.
        val onSelectTab = viewModel::selectTab

        // A blank contact number gets no action.
        var phone = propertyState.phone
        // For example, "  " becomes null, so phoneAction is null, while any non-blank number is
        // kept unchanged.
        if (phone == null || phone.isBlank()) {
            phone = null
        }
        val phoneAction: (() -> Unit)? = if (phone == null) {
            null
        } else {
            // Keyed on context and phone, so a new action is built only when the number or context
            // changes. Because this remember sits inside the branch, it leaves composition while
            // the phone is blank and is rebuilt when a number reappears.
            remember(context, phone) { ContextTextAction(context, 6, phone) }
        }

        val onChangeStatus = viewModel::changeStatus
        val onInlineNotesChange = viewModel::onInlineNotesChange
        val onSaveInlineNotes = viewModel::saveInlineNotes
        val onDeleteDocument = viewModel::deleteDocument
        val onTogglePropertyFolder = viewModel::togglePropertyFolder
        val onFetchNearbyPois = viewModel::fetchNearbyPois

        val nearbyPois: NearbyPoisPayloadDto = uiState.value.nearbyPois
        val isNearbyPoisLoading = uiState.value.isNearbyPoisLoading
        val nearbyPoisError = uiState.value.nearbyPoisError
        val isSummarizing = uiState.value.isSummarizing
        val isSummaryExpanded = uiState.value.isSummaryExpanded
        val summary = uiState.value.summary
        val summaryItems = uiState.value.summaryItems
        val summaryError = uiState.value.summaryError
        val onSummarizeProperty = viewModel::summarizeProperty

        // Each wrapper is keyed only on viewModel, so the same instance reaches PropertyDetailBody
        // on every recomposition until the view model object itself changes. The integer argument
        // is the only difference between these wrappers.
        val viewModelAction20 = remember(viewModel) { PropertyDetailViewModelAction(viewModel, 20) }
        val viewModelAction21 = remember(viewModel) { PropertyDetailViewModelAction(viewModel, 21) }
        val viewModelAction22 = remember(viewModel) { PropertyDetailViewModelAction(viewModel, 22) }
        // Rebuilt whenever property, context, scope or propertyState changes, so the action always
        // closes over the currently displayed property.
        val propertyContextAction = remember(property, context, scope, propertyState) {
            PropertyContextAction(property, context, scope, propertyState, snackbarHostState)
        }
        val viewModelAction23 = remember(viewModel) { PropertyDetailViewModelAction(viewModel, 23) }
        val viewModelAction15 = remember(viewModel) { PropertyDetailViewModelAction(viewModel, 15) }
        // onEdit is a key, so a caller that passes a new lambda on each recomposition also gets a
        // new edit action each time.
        val editAction = remember(property, onEdit, propertyState) {
            PropertyCallbackAction(property, onEdit, propertyState, 6)
        }
        val viewModelAction16 = remember(viewModel) { PropertyDetailViewModelAction(viewModel, 16) }
        val viewModelAction17 = remember(viewModel) { PropertyDetailViewModelAction(viewModel, 17) }
        val viewModelAction18 = remember(viewModel) { PropertyDetailViewModelAction(viewModel, 18) }
        // Keyed on the launcher, so the action always targets the launcher currently passed in.
        val launcherAction = remember(launcher) { LauncherAction(launcher, 1) }
        val viewModelAction19 = remember(viewModel) { PropertyDetailViewModelAction(viewModel, 19) }
        val uiStateAction = remember(uiState, context, scope) {
            UiStateSnackbarAction(context, scope, uiState, snackbarHostState)
        }

        // Arguments are positional, so their order must match PropertyDetailBody's parameters
        // exactly. Swapping two callbacks of the same type still compiles but wires the wrong
        // control.
        PropertyDetailBody(
            property,
            selectedTab,
            isSavingInlineNotes,
            inlineNotes,
            onBack,
            onSelectTab,
            viewModelAction20,
            viewModelAction21,
            viewModelAction22,
            propertyContextAction,
            phoneAction,
            onChangeStatus,
            viewModelAction23,
            viewModelAction15,
            editAction,
            viewModelAction16,
            viewModelAction17,
            viewModelAction18,
            onAction,
            onInlineNotesChange,
            onSaveInlineNotes,
            launcherAction,
            onDeleteDocument,
            onTogglePropertyFolder,
            viewModelAction19,
            onFetchNearbyPois,
            nearbyPois,
            isNearbyPoisLoading,
            nearbyPoisError,
            isSummarizing,
            isSummaryExpanded,
            summary,
            summaryItems,
            summaryError,
            onSummarizeProperty,
            uiStateAction
        )
    }
}

/**
 * Seven filter state holders are shared by the save, clear and apply actions, so all three act on
 * the same filter values.
 */
@Composable
fun FilterSheetActions(
    onSaveCurrentFilter: ((Any) -> Unit)?,
    firstFilterState: MutableState<*>,
    secondFilterState: MutableState<*>,
    thirdFilterState: MutableState<*>,
    fourthFilterState: MutableState<*>,
    fifthFilterState: MutableState<*>,
    sixthFilterState: MutableState<*>,
    seventhFilterState: MutableState<*>,
    onClear: () -> Unit,
    onApply: (Any) -> Unit,
    onDismiss: () -> Unit
) {
    // A column holds the optional full-width save button above the row that contains clear and
    // apply.
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
        // The save button appears only when a save callback is supplied; passing null hides it
        // entirely.
        if (onSaveCurrentFilter != null) {
            // The keys are the state holder objects, not their values, so editing a filter value
            // reuses the same action instance.
            val saveAction = remember(
                onSaveCurrentFilter,
                firstFilterState,
                secondFilterState,
                thirdFilterState,
                fourthFilterState,
                fifthFilterState,
                sixthFilterState,
                seventhFilterState
            ) {
                // Apart from the callback, this action differs from the clear action below only by
                // its trailing integer.
                FilterStatesAction(
                    onSaveCurrentFilter,
                    firstFilterState,
                    secondFilterState,
                    thirdFilterState,
                    fourthFilterState,
                    fifthFilterState,
                    sixthFilterState,
                    seventhFilterState,
                    0
                )
            }
            OutlinedActionButton(
                "\u0630\u062e\u06cc\u0631\u0647 \u0641\u06cc\u0644\u062a\u0631 \u0641\u0639\u0644\u06cc",
                saveAction,
                Modifier.fillMaxWidth()
            )
        }
        // Clear and apply share this row with medium spacing between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium)
        ) {
            // Built inside the Row's content lambda, so it is remembered in that scope's slots
            // rather than in the outer column's.
            val clearAction = remember(
                firstFilterState,
                secondFilterState,
                thirdFilterState,
                fourthFilterState,
                fifthFilterState,
                sixthFilterState,
                seventhFilterState,
                onClear
            ) {
                FilterStatesAction(
                    onClear,
                    firstFilterState,
                    secondFilterState,
                    thirdFilterState,
                    fourthFilterState,
                    fifthFilterState,
                    sixthFilterState,
                    seventhFilterState,
                    1
                )
            }
            // With weight 1f on both buttons, clear and apply split the row's width equally after
            // spacing.
            SecondaryActionButton(
                "\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646",
                clearAction,
                Modifier.weight(1f)
            )
            // onDismiss is part of the key list because the apply action captures it along with
            // onApply.
            val applyAction = remember(
                onApply,
                firstFilterState,
                secondFilterState,
                thirdFilterState,
                fourthFilterState,
                fifthFilterState,
                sixthFilterState,
                seventhFilterState,
                onDismiss
            ) {
                // It is the only action given both onApply and onDismiss, so the apply path alone
                // can close the sheet.
                ApplyFilterAction(
                    onApply,
                    onDismiss,
                    firstFilterState,
                    secondFilterState,
                    thirdFilterState,
                    fourthFilterState,
                    fifthFilterState,
                    sixthFilterState,
                    seventhFilterState
                )
            }
            // The primary style sets apply apart from the secondary clear button, and both buttons
            // take equal width.
            PrimaryActionButton(
                "\u0627\u0639\u0645\u0627\u0644 \u0641\u06cc\u0644\u062a\u0631",
                applyAction,
                Modifier.weight(1f)
            )
        }
    }
}
