package app.filing

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import app.api.ApiRepository2
import app.api.CrmRepository
import app.api.CabinetRepository
import app.api.ApiClient
import app.dossier.share.DossierShareOptions
import app.text.buildShareText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the filing detail screen state in one flow; the lambda classes read the repositories and
 * write the state through the public members here.
 */
class FilingDetailViewModel(
    val filingRepository: ApiRepository2,
    val crmRepository: CrmRepository,
    val dealsRepository: CabinetRepository,
    val extrasRepository: ApiClient,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing "token" argument becomes an empty string, which init treats as nothing to load.
     */
    val token: String = savedStateHandle.get<String>("token").orEmpty()

    val zoneId: ZoneId = ZoneId.systemDefault()
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    /**
     * Every field of the initial state takes its default.
     */
    val _state = MutableStateFlow(UiState())
    /** The mutable state flow under the name the lowered coroutine bodies (ShareWhatsAppJob and others) write it by. */
    @JvmField val stateFlow: MutableStateFlow<UiState> = _state
    /**
     * Read-only view of the state for the UI; writers go through the mutable flow.
     */
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        // Loading is skipped for a blank token, so the state keeps its defaults and filing stays
        // null.
        if (token.isNotBlank()) loadFiling()
    }

    fun clearMessage() {
        _state.update { it.copy(error = null, message = null) }
    }

    fun hideDialog() { _state.update { it.copy(dialogVisible = false) } }
    fun hideOptionsDialog() { _state.update { it.copy(optionsDialogVisible = false) } }
    fun hideDeleteDialog() { _state.update { it.copy(deleteDialogVisible = false) } }
    fun hideSendAllDialog() { _state.update { it.copy(sendAllDialogVisible = false) } }

    /**
     * Closing the note dialog also drops the chosen contact, so a later send needs a fresh
     * selection.
     */
    fun clearNote() {
        _state.update { it.copy(noteDialogVisible = false, note = "", selectedContactId = null) }
    }

    fun loadFiling() {
        viewModelScope.launch {
            LoadFilingLambda(this@FilingDetailViewModel)(this)
        }
    }

    /**
     * Sets refreshing before the load starts so a pull-to-refresh indicator shows at once.
     */
    fun reloadData() {
        _state.update { it.copy(refreshing = true) }
        loadFiling()
    }

    fun sendFiling(includeMedia: Boolean) {
        // Does nothing until a filing has loaded.
        val filing = _state.value.filing ?: return
        val contactId = _state.value.selectedContactId
        // Without a selected contact no send is started and no message is shown.
        if (contactId != null) {
            // The note is trimmed before it goes into both the share text and the send call.
            val message = _state.value.note.trim()
            val options = DossierShareOptions(message, false, true, filing.publicShare?.shareUrl ?: "", false)
            val shareText = buildShareText(filing, options)
            viewModelScope.launch {
                sendFileJob(contactId, filing, filing.title.orEmpty(), shareText, includeMedia)
            }
        }
    }

    fun setMessage(message: String) {
        _state.update { it.copy(message = message) }
    }

    /** The loading flag (ToggleAction 3 and 11). */
    fun setLoading(loading: Boolean) { _state.update { it.copy(isLoading = loading) } }

    fun setSaving(saving: Boolean) {
        _state.update { it.copy(saving = saving) }
    }

    fun setContactPickerVisible(visible: Boolean) {
        // Opening or closing the picker always resets the selection.
        _state.update { it.copy(contactPickerVisible = visible, selectedContactId = null) }
    }

    fun setEnabled(enabled: Boolean) {
        _state.update { it.copy(enabled = enabled) }
    }

    fun setVisible(visible: Boolean) {
        _state.update { it.copy(visible = visible) }
    }
}
