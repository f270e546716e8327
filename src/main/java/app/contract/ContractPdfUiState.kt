/*
 * Immutable snapshot of the contract PDF screen's loading, error, file, title, page and snackbar
 * state.
 */
package app.contract

data class ContractPdfUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val filePath: String? = null, // local file path for PDF
    val title: String = "",
    val pageCount: Int = 0,
    val snackbarMessage: String? = null
)
