/*
 * Returns a callback that puts the given text on the system clipboard as plain text, then launches
 * a snackbar in the given scope to confirm the copy.
 */
package app.chat.ui

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ClipboardCopier(
    context: android.content.Context,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState
) =
    { text: String ->
        val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("dossier_share", text))
        scope.launch { snackbarHostState.showSnackbar("متن در حافظه موقت کپی شد") }
    }
