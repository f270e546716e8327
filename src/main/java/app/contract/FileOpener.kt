/*
 * Opens a file in another app: kind 0 tries a view intent and falls back to sharing, while any
 * other kind shares through FileExporter directly.
 */
package app.contract

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

class FileOpener(val context: Context, val kind: Int) : (File, String) -> Unit {

    override fun invoke(file: File, mime: String) {
        when (kind) {
            0 -> {
                // Uses the same provider authority as FileExporter.shareFile, so both paths expose
                // the file through the same URI scheme.
                val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, mime)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Falls back to sharing when no app can view this type.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    FileExporter.shareFile(context, file, mime)
                }
            }
            else -> FileExporter.shareFile(context, file, mime)
        }
    }
}
