/*
 * Downloads one contract's PDF and publishes its progress, error and local path through a
 * read-only state flow. Construction starts loadPdf immediately, and a later call reuses the
 * cached file while it still exists on disk. Screens observe uiStateFlow and call
 * clearSnackbarMessage once a message has been shown.
 */
package app.contract

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiRepository
import app.api.ErrorDetails
import app.api.Success
import app.api.downloadFile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

class ContractPdfViewModel(
    private val repository: ApiRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing id falls back to 0, which is then used as-is in the download URL and filename.
     */
    private val contractId: Long = savedStateHandle.get<Long>("contractId") ?: 0L

    /**
     * A missing or blank title gets a default label; isLoading starts true, so the first frame
     * shows progress.
     */
    internal val _uiState = MutableStateFlow(
        ContractPdfUiState(
            title = (savedStateHandle.get<String>("title") ?: "").ifBlank { "PDF قرارداد" }
        )
    )
    val uiStateFlow = _uiState.asStateFlow()

    internal var pdfFile: File? = null

    init {
        loadPdf()
    }

    fun loadPdf() {
        // Cached shortcut: no network call is made, and any earlier error stays as it was.
        if (pdfFile?.exists() == true) {
            _uiState.update { it.copy(isLoading = false, filePath = pdfFile!!.absolutePath) }
            return
        }
        viewModelScope.launch {
            // Clears an earlier error so a retry shows only the loading state until the result
            // arrives.
            _uiState.update { it.copy(isLoading = true, error = null) }
            val downloadUrl = "contracts/$contractId/pdf"
            val filename = "contract_${contractId}.pdf"
            when (val result = downloadFile(downloadUrl, repository, "contract_pdf", filename)) {
                is Success -> {
                    pdfFile = result.data
                    _uiState.update {
                        it.copy(isLoading = false, filePath = result.data.absolutePath)
                    }
                }
                is ErrorDetails -> {
                    _uiState.update { it.copy(isLoading = false, error = result.message) }
                }
            }
        }
    }

    fun clearSnackbarMessage() {
        _uiState.update { it.copy(snackbarMessage = null) }
    }

}
