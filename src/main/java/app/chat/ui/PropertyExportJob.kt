/*
 * Exports the property list for the current filters and shares the resulting file. run first marks
 * the view model state as exporting and builds query parameters from the non-blank filters. It
 * then downloads the export on the IO dispatcher. On success it shares the file, closes the export
 * sheet and sets a message. On ErrorDetails it stores the error text. Every state change goes
 * through update with copy, so only the listed fields change.
 */
package app.chat.ui

import android.content.Context
import app.api.ErrorDetails
import app.api.Success
import app.export.ExportFormat
import app.ui.listing.ErrorMapper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class PropertyExportJob(
    val repository: PropertyListViewModel,
    val context: Context,
    val exportRequest: ExportFormat,
    val filterState: PropertiesUiState
) {
    suspend fun run() {
        // This flag is set before the download starts, so the UI shows progress for its whole
        // duration. Both handled results clear it again.
        repository.mutableState.update {
            it.copy(isExporting = true)
        }

        val exportRepository = repository.exportRepository
        // Only non-blank filters are sent to the server.
        val queryParams = buildMap<String, String> {
            // For example, a query of "  " adds no "q" key, and a null city adds nothing. A city
            // of "x" adds city = x.
            filterState.query?.takeIf { !it.isBlank() }?.let { put("q", it) }
            filterState.dealMode?.takeIf { !it.isBlank() }?.let { put("deal_mode", it) }
            filterState.propertyType?.takeIf { !it.isBlank() }?.let { put("property_type", it) }
            filterState.transactionStatus?.takeIf { !it.isBlank() }?.let { put("transaction_status", it) }
            filterState.city?.takeIf { !it.isBlank() }?.let { put("city", it) }
        }

        // The value is "crm_properties." plus the format extension, for example
        // crm_properties.csv.
        val outputDir = "crm_properties." + exportRequest.extension

        val inputFile = withContext(Dispatchers.IO) {
            exportRepository.downloadExport(
                "crm/properties/export",
                exportRequest,
                queryParams,
                outputDir,
                context
            )
        }

        when (inputFile) {
            is Success -> {
                // The cast assumes the success payload is a File and throws otherwise.
                val exportedFile = inputFile.data as File
                val extraStringExtra = exportRequest.mimeType()
                ErrorMapper.shareFile(context, exportedFile, extraStringExtra, "خروجی فایل\u200cهای شخصی")
                repository.mutableState.update { currentState ->
                    currentState.copy(
                        isExporting = false,
                        showExportSheet = false,
                        exportMessage = "فایل ${exportRequest.displayName} آماده شد"
                    )
                }
            }
            is ErrorDetails -> {
                // showExportSheet is left unchanged here, so the sheet keeps whatever state it had
                // while the error is shown.
                repository.mutableState.update { currentState ->
                    currentState.copy(
                        error = inputFile.message,
                        isExporting = false
                    )
                }
            }
        }
    }
}
