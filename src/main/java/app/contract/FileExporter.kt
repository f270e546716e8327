/*
 * Writes a file into the shared Downloads collection through MediaStore, and offers a file to
 * other apps through a share chooser that uses a FileProvider URI.
 */
package app.contract

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

object FileExporter {

    fun saveToDownloads(context: Context, source: File, displayName: String, mimeType: String): Boolean {
        // MediaStore.Downloads exists only from Android Q, so older versions return false without
        // writing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false

        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, displayName)
            put(MediaStore.Downloads.MIME_TYPE, mimeType)
            // With IS_PENDING set to 1, other apps cannot see the entry while its bytes are
            // copied; it is set back to 0 after the copy.
            put(MediaStore.Downloads.IS_PENDING, 1)
        }

        return try {
            val resolver = context.contentResolver
            // A null insert result returns false, with no entry left to clean up.
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return false

            // A null stream or failed copy deletes the pending row and returns false; only a
            // completed copy reaches the update below.
            val copied = try {
                resolver.openOutputStream(uri)?.use { out ->
                    source.inputStream().use { it.copyTo(out) }
                }
            } catch (e: Exception) {
                null
            }
            if (copied == null) {
                resolver.delete(uri, null, null)
                return false
            }

            // Clearing the values first means the update changes only IS_PENDING and does not
            // write the name or type again.
            values.clear()
            values.put(MediaStore.Downloads.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
            true
        } catch (e: Exception) {
            false
        }
    }

    fun shareFile(context: Context, file: File, mimeType: String) {
        // The authority is the package name plus ".fileprovider", which must match the
        // FileProvider declared for the app.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content URI without needing any storage permission
            // of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, "اشتراک"))
    }
}
