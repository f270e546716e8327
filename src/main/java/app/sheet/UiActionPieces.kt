package app.sheet

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.DatasetExporter
import kotlinx.coroutines.launch
import app.export.ExportFormat
import app.filing.FilingListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import network.dto.CustomerDocumentDto
import network.dto.DatasetDto

/** UiActionTask kind 28: the marked data set's export in [format] (FilingListViewModel.exportDataset). */
class DatasetExportJob(val viewModel: FilingListViewModel, val context: Context, val dataset: DatasetDto, val format: ExportFormat, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.exportDataset(context, format)
}

/** UiActionTask kind 27: a contact's document opened in the viewer the system picks; one without a link opens nothing. */
fun openDocument(context: Context, document: CustomerDocumentDto) {
    val url = document.fileUrl?.takeIf { it.isNotBlank() } ?: return
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** A listings list's export state (UiActionTask's default kind): the listing picked, the sheet and the format. */
data class ListingsExportState(val selectedListingId: Long? = null, val showExportSheet: Boolean = false, val pendingExportFormat: ExportFormat? = null)

/**
 * A listings list that exports one listing (UiActionTask's default kind): the picked listing's data set
 * downloaded through the built [DatasetExporter] in the picked format, as ExportViewModel.exportListings
 * does ("dataset" as the file name). No file of the tree builds UiActionTask's default kind, so no screen
 * creates it yet.
 */
class ListingsViewModel(private val exporter: DatasetExporter) : ViewModel() {
    val uiState: MutableStateFlow<ListingsExportState> = MutableStateFlow(ListingsExportState())
    fun exportListings(context: Context, listingId: Long, format: ExportFormat) {
        viewModelScope.launch { exporter.export(context, listingId.toString(), "dataset", format) }
    }
}
