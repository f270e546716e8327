package app.chat.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.CabinetRepository
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.PropertyFolderDto
import network.dto.PropertyUpdateRequest

/** One property of the user: its detail, status, notes, documents, folders, nearby places and AI summary. */
class PropertyDetailViewModel(
    val repository: CabinetRepository,
    val extrasRepository: ApiClient,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val propertyId: Long = savedStateHandle.get<Long>("propertyId") ?: 0L
    /** The route's openEdit argument: the loaded property opens in its edit form once (EditStateUpdater). */
    val openEdit: Boolean = savedStateHandle.get<Boolean>("openEdit") ?: false
    var didOpenEditForThisId = false

    internal val _state = MutableStateFlow(PropertyDetailUiState())
    /** The state, under the names the property jobs (SaveLocationAction, ReloadCoroutine2, FileShareUpdater...) write it by. */
    val uiState: MutableStateFlow<PropertyDetailUiState> get() = _state
    @JvmField internal val state: MutableStateFlow<PropertyDetailUiState> = _state
    internal val uiStateFlow: MutableStateFlow<PropertyDetailUiState> get() = _state

    /** The repository and the property id under the names FileShareUpdater reads. */
    val cabinetRepository: CabinetRepository get() = repository
    val fileId: Long get() = propertyId

    init {
        loadProperty()
    }

    fun loadProperty() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = it.detail == null, error = null) }
            when (val r = repository.fetchProperty(propertyId)) {
                is Success -> _state.update {
                    val share = r.data.publicShare
                    it.copy(isLoading = false, detail = r.data, details = r.data.property, inlineNotes = r.data.property.notes.orEmpty(),
                        shareConsultantName = share?.consultantName.orEmpty(), shareConsultantPhone = share?.consultantPhone.orEmpty(),
                        shareWelcomeMessage = share?.welcomeMessage.orEmpty(), sharePublicShowDivarLink = share?.showDivarLink ?: true,
                        sharePublicShowFullAddress = share?.showFullAddress ?: false, sharePublicShowInternalNotes = share?.showInternalNotes ?: false,
                        sharePublicIsActive = share?.isActive ?: true, shareDefaultShareMessage = share?.defaultShareMessage.orEmpty())
                }
                is ErrorDetails -> _state.update { it.copy(isLoading = false, error = r.message) }
            }
        }
    }

    fun selectTab(tab: PropertyDetailTab) = _state.update { it.copy(selectedTab = tab) }

    fun changeStatus(transactionStatus: String) {
        viewModelScope.launch {
            _state.update { it.copy(isActionLoading = true, actionError = null) }
            when (val r = repository.updateStatus(propertyId, transactionStatus)) {
                is Success -> {
                    _state.update { it.copy(isActionLoading = false, infoMessage = "وضعیت ملک تغییر کرد") }
                    loadProperty()
                }
                is ErrorDetails -> _state.update { it.copy(isActionLoading = false, actionError = r.message) }
            }
        }
    }

    fun onInlineNotesChange(text: String) = _state.update { it.copy(inlineNotes = text) }

    fun saveInlineNotes() {
        viewModelScope.launch { SaveSettingsAction(this@PropertyDetailViewModel).invoke() }
    }

    /** After the notes are saved: the property is read again. */
    fun reset() = loadProperty()

    /** Deletes the property's document (DealDeleteContinuation). */
    fun deleteDocument(documentId: Long) {
        viewModelScope.launch { dealDeleteContinuation(documentId) }
    }

    /** Uploads the picked images, at most 12 in all (ImageUploadCoroutine). */
    fun uploadImages(uris: List<android.net.Uri>) {
        viewModelScope.launch { ImageUploadCoroutine(this@PropertyDetailViewModel, uris).invoke(this) }
    }

    /** Adds the property to the folder, or takes it out when it is already there. */
    fun togglePropertyFolder(folder: PropertyFolderDto, add: Boolean) {
        viewModelScope.launch { ToggleCoroutine(this@PropertyDetailViewModel, folder.id, add).run() }
    }

    /** Links a contact to the property as its owner: [customerId] when one is picked, else a new contact by name and phone (ConnectOwnerJob). */
    fun connectOwner(customerId: Long?) {
        val s = _state.value
        viewModelScope.launch { ConnectOwnerJob(this@PropertyDetailViewModel, customerId, s.unitCode.trim(), s.ownerName.trim()).invoke(this) }
    }

    /** The user's property folders, for the folder picker (CabinetRepository.folders). */
    val folders get() = repository.folders

    fun loadFolders() {
        viewModelScope.launch { repository.refreshCabinets() }
    }

    fun fetchNearbyPois(forceRefresh: Boolean) {
        viewModelScope.launch { ResultStateCollector(this@PropertyDetailViewModel, forceRefresh).collect() }
    }

    /** Saves the picked point as the property's location. */
    fun saveLocation(latitude: Double, longitude: Double) {
        viewModelScope.launch { SaveLocationAction(this@PropertyDetailViewModel, latitude, longitude).run() }
    }

    /** Loads the team shares of the property (ReloadCoroutine2); [refresh] is passed on as the members flag. */
    fun setSaving(refresh: Boolean) {
        viewModelScope.launch { ReloadCoroutine2(this@PropertyDetailViewModel, refresh).invoke(this) }
    }

    fun onShareQueryChange(query: String) = _state.update { it.copy(shareQuery = query) }

    /** Shares the property with the team member [memberId] in [shareMode] (FileShareUpdater). */
    fun shareWithMember(memberId: Long, shareMode: String) {
        viewModelScope.launch { FileShareUpdater(this@PropertyDetailViewModel, memberId, shareMode).invoke(this) }
    }

    /** Revokes the team share [shareId] (ItemDeleteUpdater). */
    fun revokeTeamShare(shareId: Long) {
        viewModelScope.launch { ItemDeleteUpdater(this@PropertyDetailViewModel, shareId).invoke() }
    }

    fun updateShareSettings(transform: (PropertyDetailUiState) -> PropertyDetailUiState) = _state.update(transform)

    /** Saves the public page's settings: the first commit's EditorActionRef kind 18 (SaveSettingsCoroutine over SaveSettingsLambda). */
    fun saveShareSettings() {
        EditorActionRef(this, 18).invoke()
    }

    /** The property's AI summary, one at a time: the first commit's EditorActionRef kind 17 (ContactShareRefresher). */
    fun summarizeProperty() {
        EditorActionRef(this, 17).invoke()
    }

    /** Opens the edit form filled from the stored property. */
    fun openEditForm() {
        val property = _state.value.detail?.property ?: return
        _state.update { it.copy(editForm = PropertyFormState.fromProperty(property), editOpen = true) }
    }

    fun onEditFormReplace(form: PropertyFormState) = _state.update { it.copy(editForm = form) }

    fun closeEditForm() = _state.update { it.copy(editOpen = false) }

    /** Saves the whole form (FormSubmitJob). */
    fun saveEdit() {
        viewModelScope.launch { submitForm() }
    }

    /** The contacts whose needs match the property (RefreshDealsCoroutine); the list opens with them. */
    fun loadContactMatches() {
        viewModelScope.launch { refreshDeals() }
    }

    fun closeContactMatches() = _state.update { it.copy(showContactMatchesSheet = false) }

    /** The property read again (after a suggestion is sent). */
    fun refresh() = loadProperty()

    /** Suggests the property to [contacts] (SuggestCustomersJob); with [query] the share of its text is offered. */
    fun suggestToContacts(contacts: List<network.dto.PropertyContactMatchItemDto>, query: String?) {
        viewModelScope.launch { SuggestCustomersJob(this@PropertyDetailViewModel, contacts, query).run() }
    }

    // The page's sheets, opened and closed by the first-commit ProjectFlagAction (PropertyDetailViewModelAction) kinds.
    /** The owner sheet (kind 23 opens it, 4 closes it). */
    fun setVisible(visible: Boolean) = _state.update { it.copy(showConnectSheet = visible, connectSuccess = if (visible) null else it.connectSuccess) }

    /** The public page's settings sheet (17 opens it, 6 and 14 close it). */
    fun setDetailsVisible(visible: Boolean) = _state.update { it.copy(showShareSettingsSheet = visible) }

    /** The edit form (18 opens it filled from the property, 8 closes it). */
    fun setEditing(editing: Boolean) = if (editing) openEditForm() else closeEditForm()

    /** The location picker on the map (21 and 22 open it, 1 and 10 close it). */
    fun setLocked(open: Boolean) = _state.update { it.copy(showLocationPicker = open) }

    /** The contacts whose needs the property meets (15 loads and opens them, 5 closes them). */
    fun setDirty(open: Boolean) = if (open) loadContactMatches() else closeContactMatches()

    /** The folders sheet (19 opens it, 3 closes it). */
    fun setFavorite(open: Boolean) = _state.update { it.copy(showFolderSheet = open) }

    /** An action's progress mark (13 sets it, 7 clears it). */
    fun setBusy(busy: Boolean) = _state.update { it.copy(isActionLoading = busy) }

    /** The image upload's mark (9 sets it, 0 and 12 clear it). */
    fun setUploading(uploading: Boolean) = _state.update { it.copy(isUploadingImages = uploading) }

    /** Kinds 2 and 11: the public page's settings saved. */
    fun submitSelection() = saveShareSettings()

    // The sheets of the first-commit PropertyFormBottomSheet: 0 the edit form, 1 the public page's settings, 2 the owner's contact.
    fun onEditGalleryImagesSelected(uris: List<android.net.Uri>) = uploadImages(uris)
    fun onShareConsultantNameChange(v: String) = updateShareSettings { it.copy(shareConsultantName = v) }
    fun onShareConsultantPhoneChange(v: String) = updateShareSettings { it.copy(shareConsultantPhone = v) }
    fun onShareWelcomeMessageChange(v: String) = updateShareSettings { it.copy(shareWelcomeMessage = v) }
    fun onShareDefaultShareMessageChange(v: String) = updateShareSettings { it.copy(shareDefaultShareMessage = v) }
    fun onSharePublicIsActiveChange(v: Boolean) = updateShareSettings { it.copy(sharePublicIsActive = v) }
    fun onSharePublicShowDivarLinkChange(v: Boolean) = updateShareSettings { it.copy(sharePublicShowDivarLink = v) }
    fun onSharePublicShowFullAddressChange(v: Boolean) = updateShareSettings { it.copy(sharePublicShowFullAddress = v) }
    fun onSharePublicShowInternalNotesChange(v: Boolean) = updateShareSettings { it.copy(sharePublicShowInternalNotes = v) }
    fun onShareApproximateLocationChange(v: Boolean) = updateShareSettings { it.copy(shareApproximateLocation = v) }
    fun onShareApproximateLocationRadiusChange(v: String) = updateShareSettings { it.copy(shareKmRadius = v) }
    fun onShareShowNearbyPoisChange(v: Boolean) = updateShareSettings { it.copy(shareShowNearbyPois = v) }
    fun savePublicShareSettings() = saveShareSettings()
    // Typing takes away EditorActionRef 14's refusal (it names these two fields).
    fun onLinkContactNameChange(v: String) = _state.update { it.copy(unitCode = v, message = null) }
    fun onLinkContactPhoneChange(v: String) = _state.update { it.copy(ownerName = v, message = null) }
    fun clearLinkContactSelection() = EditorActionRef(0, this, PropertyDetailViewModel::class.java, "clearLinkContactSelection", "clearLinkContactSelection()V", 0, 13).invoke()

    /** Links the picked contact, or else a new one by the typed name and phone (EditorActionRef 14: refused without either; ConnectOwnerJob). */
    fun linkContact() = EditorActionRef(0, this, PropertyDetailViewModel::class.java, "linkContact", "linkContact()V", 0, 14).invoke()
}
