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
import network.dto.AiSummarizePropertyRequest
import network.dto.PropertyFolderDto
import network.dto.PropertyUpdateRequest

/** One property of the user: its detail, status, notes, documents, folders, nearby places and AI summary. */
class PropertyDetailViewModel(
    val repository: CabinetRepository,
    val extrasRepository: ApiClient,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val propertyId: Long = savedStateHandle.get<Long>("propertyId") ?: 0L

    internal val _state = MutableStateFlow(PropertyDetailUiState())
    val uiState: StateFlow<PropertyDetailUiState> = _state.asStateFlow()

    init {
        loadProperty()
    }

    fun loadProperty() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = it.detail == null, error = null) }
            when (val r = repository.fetchProperty(propertyId)) {
                is Success -> _state.update {
                    it.copy(isLoading = false, detail = r.data, inlineNotes = r.data.property.notes.orEmpty())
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
        viewModelScope.launch {
            _state.update { it.copy(isSavingInlineNotes = true, actionError = null) }
            when (val r = repository.updateProperty(propertyId, PropertyUpdateRequest(notes = _state.value.inlineNotes.trim()))) {
                is Success -> _state.update {
                    it.copy(isSavingInlineNotes = false, infoMessage = "یادداشت ذخیره شد", detail = it.detail?.copy(property = r.data))
                }
                is ErrorDetails -> _state.update { it.copy(isSavingInlineNotes = false, actionError = r.message) }
            }
        }
    }

    fun deleteDocument(documentId: Long) {
        viewModelScope.launch {
            _state.update { it.copy(isActionLoading = true, actionError = null) }
            when (val r = repository.deleteEntry(propertyId, documentId)) {
                is Success -> {
                    _state.update { it.copy(isActionLoading = false, infoMessage = "مدرک حذف شد") }
                    loadProperty()
                }
                is ErrorDetails -> _state.update { it.copy(isActionLoading = false, actionError = r.message) }
            }
        }
    }

    /** Adds the property to the folder, or takes it out when it is already there. */
    fun togglePropertyFolder(folder: PropertyFolderDto, add: Boolean) {
        viewModelScope.launch {
            when (val r = extrasRepository.setStatusRange(folder.id, propertyId, add)) {
                is Success -> loadProperty()
                is ErrorDetails -> _state.update { it.copy(actionError = r.message) }
            }
        }
    }

    fun fetchNearbyPois(forceRefresh: Boolean) {
        viewModelScope.launch {
            _state.update { it.copy(isNearbyPoisLoading = true, nearbyPoisError = null) }
            when (val r = repository.fetchProperty(propertyId, forceRefresh)) {
                is Success -> _state.update { it.copy(isNearbyPoisLoading = false, nearbyPois = r.data) }
                is ErrorDetails -> _state.update { it.copy(isNearbyPoisLoading = false, nearbyPoisError = r.message) }
            }
        }
    }

    fun summarizeProperty() {
        viewModelScope.launch {
            _state.update { it.copy(isSummarizing = true, summaryError = null) }
            when (val r = extrasRepository.fetchProfile(AiSummarizePropertyRequest(propertyId))) {
                is Success -> _state.update {
                    it.copy(
                        isSummarizing = false, isSummaryExpanded = true, summary = r.data.text,
                        summaryItems = r.data.text.lines().map { line -> line.trim().trimStart('-', '•').trim() }.filter { line -> line.isNotEmpty() }
                    )
                }
                is ErrorDetails -> _state.update { it.copy(isSummarizing = false, summaryError = r.message) }
            }
        }
    }
}
