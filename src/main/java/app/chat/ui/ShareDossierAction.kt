/*
 * Copies shareText to the clipboard and then launches a snackbar message on scope; mode 0 writes a
 * plain-text clip labelled "dossier_share" directly, and any other mode uses copyToClipboard and
 * shows a different message.
 */
package app.chat.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.ui2.copyToClipboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

 class ShareDossierAction(
    val appContext: Context,
    val shareText: String,
    val scope: CoroutineScope,
    val callbacks : androidx.compose.material3.SnackbarHostState,
    val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val clipboard = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("dossier_share", shareText)
                clipboard.setPrimaryClip(clip)
                // The snackbar call runs in a new coroutine, so invoke returns Unit without
                // waiting for it.
                scope.launch { ShowNotificationCoroutine(callbacks) }
            }
            else -> {
                copyToClipboard(appContext, shareText)
                scope.launch { ShowSavedPageMessage(callbacks) }
            }
        }
        return Unit
    }

}
