package app.chat.ui

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.ui.listing.ErrorMapper
import java.io.File

/**
 * Shares a downloaded export file under [title] (PropertyExportJob): the system's share sheet with the file's
 * content URI from the app's FileProvider and a read grant.
 */
fun ErrorMapper.shareFile(context: Context, file: File, mimeType: String, title: String) {
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = mimeType
        putExtra(Intent.EXTRA_STREAM, uri)
        putExtra(Intent.EXTRA_SUBJECT, title)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
