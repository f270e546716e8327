/*
 * Reads everything behind a content uri into memory and uploads it as a multipart file part,
 * together with a plain-text part holding the file name and the size value. The response's data
 * element is decoded into a ContractAttachmentDto. A missing stream, a non-ok response, empty data
 * or any thrown exception each end as ErrorDetails instead of Success.
 */
package app.api

import android.net.Uri
import app.ui.listing.ErrorMapper
import kotlinx.serialization.json.decodeFromJsonElement
import network.dto.ContractAttachmentDto
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

// Reads the file behind the uri and uploads it; any failure becomes an error result.
class ReadFileRequest(
    private val dataSource: ApiRepository,
    private val uri: Uri,
    private val size: Long,
) {
    private val fileName = ""

    suspend fun run(): RepositoryResult<ContractAttachmentDto> {
        try {
            // A null stream returns an error at once; exceptions thrown while opening go to the
            // catch below.
            val inputStream = dataSource.context.contentResolver.openInputStream(uri)
                ?: return ErrorDetails("فایل قابل خواندن نیست", null)

            // use closes the stream even when reading fails, and the whole file is held as one
            // array.
            val bytes = inputStream.use { it.readBytes() }

            // 🔹 اطلاعات فایل برای API
            val mimeType = dataSource.context.contentResolver.getType(uri) ?: "application/octet-stream"
            // The same name goes in the file part and in the caption part.
            var filename = if (fileName.isBlank()) "attachment" else fileName

            // 🔹 بدنه‌ها
            val fileBody = MultipartBody.Part.createFormData("file", filename, bytes.toRequestBody(mimeType.toMediaTypeOrNull()))
            val captionBody = filename.toRequestBody("text/plain".toMediaTypeOrNull())
            val response = dataSource.api.uploadContractAttachment(size, fileBody, captionBody)
            // Keeps the server message and code, with a generic message when error is null.
            if (!response.ok) return ErrorDetails(
                response.error ?: "خطا",
                response.code
            )

            val data = response.data
            val item = if (data == null) null else dataSource.json.decodeFromJsonElement<ContractAttachmentDto?>(data)
            // The IllegalStateException from checkNotNull reaches the catch below, so empty data
            // also becomes ErrorDetails.
            checkNotNull(item) { "Empty API data" }

            return Success(item)

        } catch (e: Exception) {
            // No response code is known here, so it is passed as null.
            return ErrorDetails(
                ErrorMapper.describe("خطای آپلود", e),
                null
            )
        }
    }
}
