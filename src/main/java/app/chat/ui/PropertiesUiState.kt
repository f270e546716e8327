package app.chat.ui

import app.export.ExportFormat
import network.dto.PropertyCabinetDto
import network.dto.PropertyDto
import network.dto.PropertyFolderDto
import network.dto.SavedFilterDto

/**
 * Screen state for the property list as a data class, so two states with equal fields compare
 * equal and a change is made by copy() with the fields that differ. Only the four duplicate fields
 * have defaults; every other field must be given when an instance is built. The four duplicate
 * fields start with no dialog shown, no target, no duplication in progress and nothing to navigate
 * to. Each sheet, dialog and submit step has its own flag, and more than one can be true at once.
 * Lists are held as given, and an empty list is a valid value.
 */
data class PropertiesUiState(
    val properties: List<PropertyDto>,
    val propertyCabinets: List<PropertyCabinetDto>,
    val propertyFolders: List<PropertyFolderDto>,
    val selectedCabinetId: String?,
    val selectedFolderId: Long?,
    val unassignedFolderCount: Int,
    val savedFilters: List<SavedFilterDto>,
    val activeSavedFilterId: Long?,
    val query: String,
    val transactionStatus: String?,
    val dealMode: String?,
    val propertyType: String?,
    val city: String?,
    val cityQuery: String,
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val isRefreshing: Boolean,
    val hasMore: Boolean,
    val error: String?,
    val showCreateDialog: Boolean,
    val createForm: ExtrasState,
    val isSubmittingCreate: Boolean,
    val isUploadingImages: Boolean,
    val isExporting: Boolean,
    val showExportSheet: Boolean,
    val showExportSecuritySheet: Boolean,
    val pendingExportFormat: ExportFormat?,
    val showSaveFilterDialog: Boolean,
    val saveFilterName: String,
    val showCreateFolderDialog: Boolean,
    val showManageFoldersSheet: Boolean,
    val showFolderFormSheet: Boolean,
    val showDeleteFolderDialog: Boolean,
    val showCabinetFormSheet: Boolean,
    val showManageCabinetsSheet: Boolean,
    val showDeleteCabinetDialog: Boolean,
    val editingFolder: PropertyFolderDto?,
    val editingCabinet: PropertyCabinetDto?,
    val folderPendingDelete: PropertyFolderDto?,
    val cabinetPendingDelete: PropertyCabinetDto?,
    val manageFoldersOrder: List<PropertyFolderDto>,
    val manageCabinetsOrder: List<PropertyCabinetDto>,
    val createFolderName: String,
    val folderFormName: String,
    val folderFormDescription: String,
    val folderFormColor: String,
    val folderFormIcon: String,
    val folderFormPinned: Boolean,
    val cabinetFormName: String,
    val cabinetFormDescription: String,
    val cabinetFormColor: String,
    val cabinetFormIcon: String,
    val cabinetFormPinned: Boolean,
    val folderFormCabinetId: Long?,
    val isSubmittingFolder: Boolean,
    val isSubmittingCabinet: Boolean,
    val isSavingFolderOrder: Boolean,
    val isSavingCabinetOrder: Boolean,
    val propertiesTotal: Int,
    val exportMessage: String?,
    val userName: String,
    val notificationBadgeCount: Int,
    /** Duplicate property – shows a confirmation dialog */
    val showDuplicateDialog: Boolean = false,
    val duplicateTargetId: Long? = null,
    val isDuplicating: Boolean = false,
    val duplicateNavigateId: Long? = null,
    /** A message for the snackbar (SyncCoroutine shows it once, then clears it). */
    val statusMessage: String? = null,
    /** Move a property to a folder: the dialog and the folder picked (DossierActionRunner 3 closes it). */
    val showMoveDialog: Boolean = false,
    val moveTargetId: Long? = null,
    /** "none": only the properties in no folder; null: every folder (DossierActionRunner 13, 14). */
    val folderScope: String? = null,
    /** The list's filter fields are open (DossierActionRunner 18). */
    val showFiltersSheet: Boolean = false,
    /** The saved filter the list's filters came from; any manual filter edit clears it (SearchActionRef 11-18). */
    val folderFilter: Long? = null,
    /** The saved filter applied to the list, by name (ActionRunner kind 4 clears it and reloads). */
    val appliedFilter: String? = null,
    /** The owner picked in the owner sheet (ActionRunner kind 5); kept, read by nothing: the list's endpoint takes no owner. */
    val ownerFilter: Long? = null,
    /** The folder form's cabinet menu is open (BrowserStateUpdater kind 0). */
    val folderCabinetMenuExpanded: Boolean = false,
    /** A property's delete question and its property (EditorActionRef 3 closes it). */
    val showPropertyDeleteDialog: Boolean = false,
    val deletePropertyTarget: Long? = null,
)
