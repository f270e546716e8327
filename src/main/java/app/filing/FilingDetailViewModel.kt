package app.filing

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import app.api.ItemRepository
import app.api.CrmRepository
import app.api.CabinetRepository
import app.api.ApiClient
import app.api.ReminderRepository
import network.dto.ListingDetailDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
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
    val filingRepository: ItemRepository,
    val crmRepository: CrmRepository,
    val dealsRepository: CabinetRepository,
    val extrasRepository: ApiClient,
    val reminderRepository: ReminderRepository,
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
    /** The same flow under the name AdEditActionRunner's extensions write it by. */
    @JvmField val mutableState: MutableStateFlow<UiState> = _state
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
            // The first commit's loader: the listing, its owner and its public page's settings in one update.
            @Suppress("UNCHECKED_CAST")
            (LoadDetailsCoroutine(this@FilingDetailViewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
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

    // The members AdEditActionRunner's extensions call.

    /** The owner dialog's save outcome is cleared with its loading flag (clearOwnerInfoSaved/Error). */
    fun clearLoading() { _state.update { it.copy(isLoading = false, isOwnerDialogVisible = false) } }

    fun clearDeleteState() { _state.update { it.copy(isDeleting = false, isDeleteConfirmVisible = false, error = null) } }

    /** The owner's phone and name as saveOwnerInfo checked them (SaveOwnerInfoAction); the owner's sheets close once saved. */
    suspend fun submitOwnerInfo(phone: String, name: String) {
        SaveOwnerInfoAction(this, phone, name)()
        if (_state.value.error == null) _state.update { it.copy(isOwnerDialogVisible = false, isContactEditVisible = false) }
    }

    /** The follow-up reminder of this listing (SubmitReminderAction: [title], due at [dueAt], the dialog's [form]). */
    @Suppress("UNCHECKED_CAST")
    suspend fun addReminder(title: String, dueAt: String, form: UiState) = coroutineScope {
        (SubmitReminderAction(this@FilingDetailViewModel, title, dueAt, form, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    /** The editor's form sent as the listing's update (SaveProfileAction); the editor closes once saved. */
    suspend fun saveDetails(details: AdDetails) {
        SaveProfileAction(this, details)()
        if (_state.value.error == null) _state.update { it.copy(isEditMode = false) }
    }

    /** Drops the contact picked to send the listing to (clearSelectedMedia, hideMediaPicker). */
    fun clearSelection() { _state.update { it.copy(selectedContactId = null, contactPickerVisible = false) } }

    /** The note and tag (SaveStateAction). */
    suspend fun persistState() { SaveStateAction(this)() }

    /** The public page's settings (SaveSettingsAction). */
    suspend fun persistSettings() { SaveSettingsAction(this)() }

    fun refreshListing() = reloadData()

    /** The favourite switched at the server; [previous] is the listing as it was before the flip (refreshRelations). */
    suspend fun syncFavorite(previous: ListingDetailDto) {
        refreshRelations(previous)
        _state.update { it.copy(isFavoriteUpdating = false) }
    }

    /** The listing copied into the personal files as a property of [dealType] built in [yearBuilt] (SaveFileJob). */
    suspend fun sendPromotion(listing: ListingDetailDto, dealType: String, yearBuilt: Int?, imageUrls: List<String>) = coroutineScope {
        SaveFileJob(this@FilingDetailViewModel, listing, dealType, yearBuilt, imageUrls).invoke(this)
    }

    // The reminder sheet's and the public page sheet's members (SheetContent 0 and 1).

    fun onReminderTitleChange(text: String) { _state.update { it.copy(reminderTitle = text) } }
    fun onReminderNoteChange(text: String) { _state.update { it.copy(reminderNote = text) } }
    fun onReminderDueChange(millis: Long) { _state.update { it.copy(reminderTime = millis) } }
    fun onReminderRecurrenceChange(value: String) { _state.update { it.copy(reminderRecurrence = value) } }
    fun dismissReminderSheet() { _state.update { it.copy(isReminderDialogVisible = false) } }
    /** The sheet's reminder, through the same title check and request as createReminder (AdEditActionRunner). */
    fun createStandaloneReminder() = createReminder()

    fun onShareConsultantNameChange(text: String) { _state.update { it.copy(consultantName = text, isSettingsDirty = true) } }
    fun onShareConsultantPhoneChange(text: String) { _state.update { it.copy(consultantPhone = text, isSettingsDirty = true) } }
    fun onShareWelcomeMessageChange(text: String) { _state.update { it.copy(welcomeMessage = text, isSettingsDirty = true) } }
    fun onShareDefaultShareMessageChange(text: String) { _state.update { it.copy(defaultShareMessage = text, isSettingsDirty = true) } }
    fun onSharePublicIsActiveChange(value: Boolean) { _state.update { it.copy(isActive = value, isSettingsDirty = true) } }
    fun onSharePublicShowDivarLinkChange(value: Boolean) { _state.update { it.copy(showDivarLink = value, isSettingsDirty = true) } }
    fun onSharePublicShowFullAddressChange(value: Boolean) { _state.update { it.copy(showFullAddress = value, isSettingsDirty = true) } }
    fun onSharePublicShowInternalNotesChange(value: Boolean) { _state.update { it.copy(showInternalNotes = value, isSettingsDirty = true) } }
    fun onShareApproximateLocationChange(value: Boolean) { _state.update { it.copy(approximateLocation = value, isSettingsDirty = true) } }
    fun onShareApproximateLocationRadiusChange(text: String) { _state.update { it.copy(approximateLocationRadiusM = text, isSettingsDirty = true) } }
    fun onShareShowNearbyPoisChange(value: Boolean) { _state.update { it.copy(showNearbyPois = value, isSettingsDirty = true) } }
    /** The page's settings as the sheet shows them (SaveSettingsAction); the sheet closes once they are saved. */
    fun savePublicShareSettings() {
        viewModelScope.launch {
            persistSettings()
            if (_state.value.error == null) _state.update { it.copy(showShareSheet = false) }
        }
    }
    fun dismiss() { _state.update { it.copy(showShareSheet = false) } }
}
