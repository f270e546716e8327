/*
 * Keeps the contract detail screen's state in one ContractDetailUiState flow and updates it from
 * repository calls run in viewModelScope. A positive contract id from saved state starts a load of
 * the contract, then its attachments and activities. A successful upload triggers a reload.
 * Opening and fetching attachments go to job objects that are given this ViewModel.
 */
package app.contract

import network.dto.ContractAttachmentDto

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiRepository
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.ContractNextActionDto

class ContractDetailViewModel(
    val repository: ApiRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * A missing argument gives 0, and init only loads ids above 0, so in that case no load starts
     * and the initial state stays as built.
     */
    val contractId: Long = savedStateHandle.get<Long>("contractId") ?: 0L
    val mutableState = MutableStateFlow(
        ContractDetailUiState(true, false, null, emptyList(), emptyList(), null, null, null, null, false, false, null)
    )
    val uiState: StateFlow<ContractDetailUiState> = mutableState.asStateFlow()

    init {
        if (contractId > 0L) {
            viewModelScope.launch { loadContract(true) }
        }
    }

    suspend fun loadContract(initial: Boolean) {
        // The contract is fetched first, and a failure returns before attachments or activities
        // are requested. For example, the first load from init, with no contract yet, sets error
        // to the message and leaves errorMessage null.
        val contractResult = when (val result = repository.getContract(contractId)) {
            is Success -> result
            is ErrorDetails -> {
                // A reload keeps the screen error once a contract is shown and reports the failure as a message instead
                mutableState.update { current ->
                    current.copy(
                        isLoading = false,
                        isRefreshing = false,
                        error = if (!initial && current.contract != null) current.error else result.message,
                        errorMessage = if (current.contract != null) result.message else null
                    )
                }
                return
            }
        }
        val attachmentsResult = repository.getAttachments(contractId)
        // A failed fetch keeps the list already in state rather than emptying it and sets no
        // message; activities below follow the same rule.
        val attachments = if (attachmentsResult is Success) {
            attachmentsResult.data
        } else {
            mutableState.value.attachments
        }
        val activitiesResult = repository.getActivities(contractId)
        val activities = if (activitiesResult is Success) {
            activitiesResult.data
        } else {
            mutableState.value.activities
        }
        // This clears error but leaves message and errorMessage unchanged, so a notice set earlier
        // survives a successful reload.
        mutableState.update {
            it.copy(
                isLoading = false,
                isRefreshing = false,
                contract = contractResult.data,
                attachments = attachments,
                activities = activities,
                error = null
            )
        }
    }

    fun onPrimaryAction() {
        mutableState.update { it.copy(message = null, errorMessage = null) }
    }

    /**
     * The caller's block runs in viewModelScope, so it is cancelled when the ViewModel is cleared;
     * this method changes no state itself.
     */
    fun performAction(action: ContractNextActionDto, block: suspend (ContractNextActionDto) -> Unit) {
        viewModelScope.launch { block(action) }
    }

    fun downloadAttachment(path: String) {
        if (path.isBlank()) {
            return
        }
        viewModelScope.launch { repository.downloadAttachment(path) }
    }

    /** Opens [path] of this contract through the workspace bridge (AttachmentFetchJob); its URL goes to webBridgeUrl. */
    fun openAttachment(path: String) {
        viewModelScope.launch { AttachmentFetchJob(this@ContractDetailViewModel, path).invoke() }
    }

    /**
     * Fetches [attachment] into the cache ([AttachmentUploadJob]: downloadingAttachmentId is set
     * meanwhile, a failure goes to errorMessage), then hands the file and its MIME type to [onReady]
     * (open, save or share: [ContextLaunchAction]).
     */
    fun launchTask(attachment: ContractAttachmentDto, onReady: (java.io.File, String) -> Any?) {
        viewModelScope.launch { AttachmentUploadJob(this@ContractDetailViewModel, attachment) { path, mime -> onReady(java.io.File(path), mime) }() }
    }

    fun uploadAttachment(uri: Uri) {
        viewModelScope.launch {
            mutableState.update { it.copy(errorMessage = null, isUploading = true) }
            when (val result = repository.uploadAttachment(uri, contractId)) {
                is Success -> {
                    // The reload runs in its own coroutine, so the message and the isUploading
                    // reset below do not wait for it. If the reload fails, the shown contract is
                    // kept.
                    viewModelScope.launch {
                        mutableState.update { it.copy(isRefreshing = true, errorMessage = null) }
                        loadContract(false)
                    }
                    mutableState.update {
                        it.copy(message = "\u067e\u06cc\u0648\u0633\u062a \u0622\u067e\u0644\u0648\u062f \u0634\u062f")
                    }
                }
                is ErrorDetails -> mutableState.update { it.copy(errorMessage = result.message) }
            }
            // This is reached after either branch, so isUploading resets on success and failure
            // alike.
            mutableState.update { it.copy(isUploading = false) }
        }
    }
}
