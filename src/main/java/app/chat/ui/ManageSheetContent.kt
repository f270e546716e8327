/*
 * Renders one of eight dashboard panels as a composable function object, chosen once by the kind
 * passed at construction. On each composition, invoke reads the current fields of the shared
 * PropertiesUiState holder and hands them to the chosen panel, together with PropertyListViewModel
 * method references as that panel's callbacks. Because state.value is read inside composition, a
 * change to the holder recomposes the shown panel with fresh values. Every panel except the two
 * filter panels closes through viewModel.closeDialog.
 */
package app.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.cabinets.cabinetFormSheet
import app.cabinets.manageCabinetsSheet
import app.dossier.share.Spacing
import app.filing.savedFilterSheet
import app.filter.ui.propertyFilters
import app.sheet.EditMode
import app.ui.screens2.dashboardFiltersSheet
import app.ui.screens2.dealForm
import app.ui.screens2.editFolderForm
import app.ui.screens2.folderOrderScreen

// Shared content for the dashboard's list items and bottom sheets; kind selects which one is rendered.
class ManageSheetContent(
    val viewModel: PropertyListViewModel,
    val state: MutableState<PropertiesUiState>,
    val kind: Int,
) : @Composable (Any) -> Unit {
    /**
     * Callers invoke the instance itself as a composable; kind stays fixed for the object's
     * lifetime, so showing a different panel takes a different instance.
     */
    @Composable
    override fun invoke(scope: Any) {
        // Kinds 0 through 6 each select a specific panel; any other value, including negatives or
        // numbers above 6, falls through to the create-mode deal form in the else branch.
        when (kind) {
            // Kind 0 shows the cabinet and folder filter list. The total uses takeIf { it > 0 },
            // so a zero or negative propertiesTotal triggers the fallback: with a total of 0 and
            // folder counts of 4 and 6, the panel is given 10.
            0 -> propertyFilters(
                state.value.propertyCabinets,
                state.value.propertyFolders,
                state.value.selectedCabinetId,
                state.value.selectedFolderId,
                state.value.unassignedFolderCount,
                // Falls back to the sum of the folders' counts when no total is known
                state.value.propertiesTotal.takeIf { it > 0 } ?: state.value.propertyFolders.sumOf { it.propertyCount },
                viewModel::clearPropertyCabinetFilter,
                viewModel::selectPropertyCabinet,
                viewModel::selectUnassignedCabinet,
                viewModel::openCreateCabinetDialog,
                viewModel::openManageCabinetsSheet,
                viewModel::clearPropertyFolderFilter,
                viewModel::selectPropertyFolder,
                viewModel::openCreateFolderDialog,
                viewModel::openManageFoldersSheet,
            )
            // Kind 1 shows the search filters. Each field's current value comes from state and
            // each edit goes back through its matching view model handler; onSearch and onClear
            // call the view model's search and clearFilters.
            1 -> dashboardFiltersSheet(
                query = state.value.query,
                onQueryChange = viewModel::onQueryChange,
                onSearch = viewModel::search, cityQuery = state.value.cityQuery,
                onCityQueryChange = viewModel::onCityQueryChange,
                transactionStatus = state.value.transactionStatus,
                dealMode = state.value.dealMode,
                propertyType = state.value.propertyType,
                onTransactionStatusChange = viewModel::onTransactionStatusChange,
                onDealModeChange = viewModel::onDealModeChange,
                onPropertyTypeChange = viewModel::onPropertyTypeChange,
                onClear = viewModel::clearFilters,
            )
            // Kind 2 lists saved filters, marking the one whose id equals activeSavedFilterId,
            // with horizontal padding of Spacing.medium around its content.
            2 -> savedFilterSheet(
                filters = state.value.savedFilters,
                activeFilterId = state.value.activeSavedFilterId,
                onApplyFilter = viewModel::applySavedFilter,
                onPinFilter = viewModel::pinSavedFilter,
                onDeleteFilter = viewModel::deleteSavedFilter,
                contentModifier = Modifier.padding(horizontal = Spacing.medium),
            )
            // Kind 3 reorders cabinets: the sheet receives manageCabinetsOrder and the saving
            // flag, and it reports moves, pin toggles, edits, deletes and the final save back to
            // the view model.
            3 -> manageCabinetsSheet(
                order = state.value.manageCabinetsOrder,
                isSaving = state.value.isSavingCabinetOrder,
                onMoveUp = viewModel::moveManageCabinetUp,
                onMoveDown = viewModel::moveManageCabinetDown,
                onTogglePin = viewModel::toggleCabinetPin,
                onEdit = viewModel::openEditCabinet,
                onDelete = viewModel::requestDeleteCabinet,
                onSave = viewModel::saveManageCabinetOrder,
                onDismiss = { viewModel.closeDialog() },
            )
            // Kind 4 is the cabinet form. Whether editingCabinet is null decides both the title,
            // chosen from two fixed strings, and isEditing, so create and edit mode always agree.
            4 -> cabinetFormSheet(
                title = if (state.value.editingCabinet == null) "کمد جدید" else "ویرایش کمد",
                name = state.value.cabinetFormName, description = state.value.cabinetFormDescription,
                color = state.value.cabinetFormColor, iconKey = state.value.cabinetFormIcon,
                pinned = state.value.cabinetFormPinned, isSubmitting = state.value.isSubmittingCabinet,
                isEditing = state.value.editingCabinet != null,
                onNameChange = viewModel::onCabinetFormNameChange,
                onDescriptionChange = viewModel::onCabinetFormDescriptionChange,
                onColorChange = viewModel::onCabinetFormColorChange,
                onIconChange = viewModel::onCabinetFormIconChange,
                onPinnedChange = viewModel::onCabinetFormPinnedChange,
                onSubmit = viewModel::saveCabinetForm,
                onDismiss = { viewModel.closeDialog() },
            )
            // Kind 5 mirrors kind 3 for folders, using manageFoldersOrder, isSavingFolderOrder and
            // the folder versions of the move, pin, edit, delete and save handlers.
            5 -> folderOrderScreen(
                order = state.value.manageFoldersOrder,
                isSaving = state.value.isSavingFolderOrder,
                onMoveUp = viewModel::moveManageFolderUp,
                onMoveDown = viewModel::moveManageFolderDown,
                onTogglePin = viewModel::toggleFolderPin,
                onEdit = viewModel::openEditFolder,
                onDelete = viewModel::requestDeleteFolder,
                onSave = viewModel::saveManageFolderOrder,
                onDismiss = { viewModel.closeDialog() },
            )
            // Kind 6 hands off to renderFormSheet and passes the same scope along.
            6 -> renderFormSheet(scope)
            else -> dealForm(
                mode = EditMode.Create, state = state.value.createForm,
                isSubmitting = state.value.isSubmittingCreate,
                isUploading = state.value.isUploadingImages,
                onFormChange = viewModel::onCreateFormReplace,
                onPickGallery = viewModel::onCreateGalleryImagesSelected,
                onSubmit = viewModel::submitCreate,
                onBack = { viewModel.closeDialog() },
            )
        }
    }

    /**
     * Builds the folder form from the folderForm fields in state, the same way kind 4 builds the
     * cabinet form.
     */
    @Composable
    private fun renderFormSheet(scope: Any) {
        // As with cabinets, a null editingFolder selects the create title and isEditing false.
        // Unlike the cabinet form, this one also offers a cabinet picker, with propertyCabinets as
        // the options and folderFormCabinetId as the current choice.
        editFolderForm(
            title = if (state.value.editingFolder == null) "زونکن جدید" else "ویرایش زونکن",
            name = state.value.folderFormName, description = state.value.folderFormDescription,
            color = state.value.folderFormColor, iconKey = state.value.folderFormIcon,
            pinned = state.value.folderFormPinned, isSubmitting = state.value.isSubmittingFolder,
            isEditing = state.value.editingFolder != null,
            onNameChange = viewModel::onFolderFormNameChange,
            onDescriptionChange = viewModel::onFolderFormDescriptionChange,
            onColorChange = viewModel::onFolderFormColorChange,
            onIconChange = viewModel::onFolderFormIconChange,
            onPinnedChange = viewModel::onFolderFormPinnedChange,
            cabinetOptions = state.value.propertyCabinets,
            selectedCabinetId = state.value.folderFormCabinetId,
            onCabinetChange = viewModel::onFolderFormCabinetChange,
            onSubmit = viewModel::saveFolderForm,
            onDismiss = { viewModel.closeDialog() },
        )
    }
}
