/*
 * Downloads a file from the API into a subdirectory of the app cache. It builds an authenticated
 * GET request, runs it, and streams the body to disk. A failed response, a missing body or any
 * exception becomes ErrorDetails.
 */
package app.api

import app.ui.listing.ErrorMapper
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream

suspend fun downloadFile(
    path: String,
    deps: ApiRepository,
    directory: String,
    fileName: String,
): RepositoryResult<File> {
    return try {
        // trimEnd only drops trailing slashes from the base, so a base ending "api/" with path
        // "files/1" gives "api/files/1".
        val url = "${ApiConfig.baseUrl.trimEnd('/')}/$path"
        val token = deps.sessionStore.getAccessToken()
        val request = Request.Builder()
            .url(url)
            .get()
            .addHeader("Authorization", "Bearer $token")
            .addHeader("X-Platform", "android")
            .build()

        // execute runs the call synchronously on the calling thread; use closes the response even
        // on early return.
        deps.httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                return ErrorDetails("دریافت فایل ناموفق", null)
            }
            val body = response.body ?: return ErrorDetails("فایل خالی", null)
            // If mkdirs fails, opening the output stream throws and the catch below reports it.
            val outDir = File(deps.context.cacheDir, directory).also { it.mkdirs() }
            // A file already there with the same name is overwritten.
            val outFile = File(outDir, fileName)
            body.byteStream().use { inputStream ->
                FileOutputStream(outFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            Success(outFile)
        }
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای دانلود", e), null)
    }
}
