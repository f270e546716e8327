/*
 * Asks the server about app versions and downloads the package, reporting outcomes as values
 * instead of exceptions. checkVersion follows the same envelope pattern as the auth calls but uses
 * the server's error text directly. downloadApk runs on the IO dispatcher, streams the response
 * into the file from ApkInstaller while hashing the same bytes, and checks that hash before
 * returning Success.
 */
package app.api

import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import update.ApkInstaller
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import network.dto.ApiService
import network.dto.AppVersionData

class UpdateChecker(
    private val api: ApiService,
    private val json: Json,
    private val apkInstaller: ApkInstaller,
    private val downloadClient: OkHttpClient
) {

    suspend fun checkVersion(versionCode: Int): AuthResult {
        return try {
            val envelope = api.getAppVersion(versionCode)
            if (!envelope.ok) {
                AuthResult.Error(envelope.error ?: "بررسی نسخه ناموفق بود", envelope.code)
            } else {
                val update = envelope.data?.let { json.decodeFromJsonElement<AppVersionData?>(it) }
                    ?: error("Empty API data")
                AuthResult.Success(update)
            }
        } catch (e: Exception) {
            // Here the exception's own message is shown and the code is null.
            AuthResult.Error(e.message ?: "خطای شبکه در بررسی نسخه", null)
        }
    }

    /**
     * Downloads the package into the installer's folder, reporting bytes as they come; a
     * SHA-256 given by the server must match the file, or the file is dropped.
     */
    suspend fun downloadApk(
        filename: String,
        url: String,
        expectedSha256: String,
        onProgress: (Long, Long) -> Unit,
    ): RepositoryResult<File> = withContext(Dispatchers.IO) {
        try {
            // use closes the response on every exit, including the early return for a non-2xx
            // status, whose HTTP code is passed as a string.
            downloadClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return@withContext ErrorDetails("دانلود نسخه جدید ناموفق بود", response.code.toString())
                val body = response.body ?: error("Empty body")
                // contentLength is -1 when the server sends no length, so onProgress can receive a
                // total of -1.
                val total = body.contentLength()
                val file = apkInstaller.apkFile(filename)
                val digest = MessageDigest.getInstance("SHA-256")
                var done = 0L
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            // Hashing each chunk as it is written avoids reading the file a second
                            // time.
                            digest.update(buffer, 0, n)
                            done += n
                            // Called after every chunk read, on an IO dispatcher thread, with the
                            // running byte count.
                            onProgress(done, total)
                        }
                    }
                }
                // Each byte becomes two lowercase hex digits, so the byte 10 gives "0a" and a
                // SHA-256 gives 64 characters.
                val actual = digest.digest().joinToString("") { "%02x".format(it) }
                // A blank expected hash skips the check; otherwise case is ignored, so an
                // uppercase hash from the server still matches.
                if (expectedSha256.isNotBlank() && !actual.equals(expectedSha256, ignoreCase = true)) {
                    // The mismatched file is deleted before the error is returned.
                    file.delete()
                    ErrorDetails("فایل دانلودشده معتبر نیست", "CHECKSUM_MISMATCH")
                } else {
                    Success(file)
                }
            }
        } catch (e: Exception) {
            ErrorDetails(e.message ?: "خطای شبکه در دانلود", null)
        }
    }
}
