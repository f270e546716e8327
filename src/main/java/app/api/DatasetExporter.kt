package app.api

import android.content.Context
import app.export.ExportFormat
import app.flow.SessionStore
import app.net.DownloadClient
import app.security.ExportSecurityStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Exports datasets in different formats through the filing API.
 */
class DatasetExporter(
    private val client: DownloadClient,
    private val sessionStore: SessionStore,
    private val exportSecurityStore: ExportSecurityStore
) {
    /**
     * Downloads a dataset in the requested format. Characters that are not allowed in
     * file names are replaced with '-' in [throughDate]; a blank result falls back to "export".
     */
    suspend fun exportDataset(
        context: Context,
        datasetId: String,
        throughDate: String,
        format: ExportFormat
    ): ExportResult {
        val path = "filing/datasets/$datasetId/export"

        // Swaps each of \ / : * ? " < > | for '-', so "a/b:c" becomes "a-b-c".
        val sanitizedDate = throughDate.replace(Regex("[\\\\/:*?\"<>|]"), "-")
        // A whitespace-only date also counts as blank and falls back to "export".
        val filename = (if (sanitizedDate.isBlank()) "export" else sanitizedDate) + "." + format.extension
        val queryParams = emptyMap<String, String>()

        // Runs the download on the IO dispatcher so callers on the main thread are not blocked.
        return withContext(Dispatchers.IO) {
            client.downloadToDownloads(
                context = context,
                path = path,
                filename = filename,
                queryParams = queryParams
            )
        }
    }

}
