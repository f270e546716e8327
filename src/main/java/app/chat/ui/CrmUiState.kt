package app.chat.ui

import network.dto.ContactDto
import network.dto.SavedFilterDto

/**
 * State of the CRM hub (CrmViewModel): the contacts (leads) of the current search and type
 * filter, page by page, the quick-lead sheet and the export sheet.
 */
data class CrmUiState(
    val contacts: List<ContactDto> = emptyList(),
    val page: Int = 1,
    val hasMore: Boolean = false,
    val searchQuery: String = "",
    val customerType: String? = null,
    val status: String = "",
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val userName: String = "",
    val showQuickLeadSheet: Boolean = false,
    val name: String = "",
    val phone: String = "",
    val isCreating: Boolean = false,
    val createError: String? = null,
    val showExportSheet: Boolean = false,
    val bridgeUrl: String? = null,
    /** The contacts' saved filters, the one last saved or applied, and the saved message. */
    val savedFilters: List<SavedFilterDto> = emptyList(),
    val activeSavedFilterId: Long? = null,
    val filterName: String? = null,
    /** The contacts' export in progress (MembersSheetLambda kind 1, exportContacts). */
    val isExporting: Boolean = false,
    /** The format picked on the export sheet, waiting for UiActionTask kind 6 (which clears it as the sheet closes). */
    val pendingExportFormat: app.export.ExportFormat? = null,
    /** The save-filter field's text (PanelRenderer kind 4, onSaveFilterNameChange). */
    val saveFilterName: String = "",
    /** The quick lead's messaging channels and their links (app.dispatch.ReferenceInvoker kinds 3-4). */
    val selectedChannels: Set<String> = emptySet(),
    val socialLinks: Map<String, String> = emptyMap(),
    /** The export's security sheet, which ScreenActionReference 1 (dismissExportSecuritySheet) hides with the pending format. */
    val isExportSecuritySheetVisible: Boolean = false,
) {
    /** The list's rows under the name the empty-list state reads (app/chat/ui/ScreenContentLambda kind 1). */
    val items: List<ContactDto> get() = contacts
}
