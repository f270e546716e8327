package app.api

import android.net.Uri
import kotlinx.serialization.json.decodeFromJsonElement
import network.dto.UploadResult

// Reads the file behind the uri and uploads it; any failure becomes an error result.
class ReadFileRequest(
    private val dataSource: ApiRepository,
    private val uri: Uri,
    private val size: Long,
) {
    private val fileName = ""

    suspend fun run(): Any {
        try {
            // A null stream becomes an error result rather than an exception.
            val inputStream = dataSource.context.contentResolver.openInputStream(uri)
                ?: return ErrorDetails("فایل قابل خواندن نیست", null)

            // The whole file is held in memory. use closes the stream even if reading throws.
            val bytes = inputStream.use { it.readBytes() }

            // 🔹 اطلاعات فایل برای API
            val mimeType = dataSource.context.contentResolver.getType(uri) ?: "application/octet-stream"
            // fileName is always blank here, so the part is always named "attachment".
            var filename = if (fileName.isBlank()) "attachment" else fileName

            // 🔹 بدنه‌ها
            val fileBody = t5.d_2.g0("file", filename, Y4.l_2.e(bytes, r0.c_2.U(mimeType)))
            val captionBody = Y4.l_2.d(filename, r0.c_2.U("text/plain"))
            // size is sent as passed in, not taken from the bytes read.
            val response = dataSource.api.uploadFile(size, fileBody, captionBody)
            if (!response.success) return ErrorDetails(
                response.message ?: "خطا",
                response.details
            )

            val data = response.data
            val item = if (data == null) null else dataSource.json.decodeFromJsonElement<UploadResult?>(data)
            // Missing or null data throws here, and the catch below turns it into an error result.
            checkNotNull(item) { "Empty API data" }

            return Success(item)

        } catch (e: Exception) {
            // Every exception ends as an error result with null details.
            return ErrorDetails(
                d3.m_2.y("خطای آپلود", e),
                null
            )
        }
    }
}
