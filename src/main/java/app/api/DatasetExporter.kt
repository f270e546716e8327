package app.api

import android.content.Context
import android.os.Environment
import app.export.ExportFormat
import app.flow.SessionStore
import app.ui.listing.ErrorMapper
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import app.security.ExportSecurityStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Exports datasets in different formats through the filing API.
 */
class DatasetExporter(
    private val client: OkHttpClient,
    private val sessionStore: SessionStore,
    private val exportSecurityStore: ExportSecurityStore
) {
    /**
     * Downloads a dataset in the requested format. Characters that are not allowed in
     * file names are replaced with '-' in [throughDate]; a blank result falls back to "export".
     */
    suspend fun export(
        context: Context,
        datasetId: String,
        throughDate: String,
        format: ExportFormat
    ): RepositoryResult<File> {
        val path = "filing/datasets/$datasetId/export"

        // Swaps each of \ / : * ? " < > | for '-', so "a/b:c" becomes "a-b-c".
        val sanitizedDate = throughDate.replace(Regex("[\\\\/:*?\"<>|]"), "-")
        // A whitespace-only date also counts as blank and falls back to "export".
        val filename = (if (sanitizedDate.isBlank()) "export" else sanitizedDate) + "." + format.extension
        val queryParams = emptyMap<String, String>()

        // Runs the download on the IO dispatcher so callers on the main thread are not blocked.
        return withContext(Dispatchers.IO) {
            downloadToDownloads(
                context = context,
                path = path,
                filename = filename,
                queryParams = queryParams
            )
        }
    }

    /**
     * Downloads [path] with the given filters into [filename] (the property list export).
     */
    suspend fun downloadExport(
        path: String,
        format: ExportFormat,
        queryParams: Map<String, String>,
        filename: String,
        context: Context
    ): RepositoryResult<File> = withContext(Dispatchers.IO) {
        downloadToDownloads(context, path, filename, queryParams)
    }

    /**
     * Fetches [path] under the API base with the session's bearer token and writes the body into
     * the app's Downloads folder; any failure becomes an ErrorDetails.
     */
    private suspend fun downloadToDownloads(
        context: Context,
        path: String,
        filename: String,
        queryParams: Map<String, String>
    ): RepositoryResult<File> = try {
        val url = "${ApiConfig.baseUrl.trimEnd('/')}/$path".toHttpUrl().newBuilder()
            .apply { queryParams.forEach { (k, v) -> addQueryParameter(k, v) } }
            .build()
        val request = Request.Builder()
            .url(url)
            .get()
            .addHeader("Authorization", "Bearer ${sessionStore.getAccessToken()}")
            .addHeader("X-Platform", "android")
            .build()
        client.newCall(request).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                ErrorDetails("دریافت فایل ناموفق", null)
            } else {
                val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.cacheDir
                val outFile = File(dir, filename)
                body.byteStream().use { input -> outFile.outputStream().use { input.copyTo(it) } }
                Success(outFile)
            }
        }
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای دانلود", e), null)
    }
}
