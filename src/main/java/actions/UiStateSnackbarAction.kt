package actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.chat.ui.ClearNotifier
import app.chat.ui.PropertyDetailUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Copies the property's AI summary of [uiState] to the clipboard and says so on [snackbarHostState] (ClearNotifier); no summary, nothing. */
class UiStateSnackbarAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val uiState: MutableState<PropertyDetailUiState>,
    private val snackbarHostState: SnackbarHostState
) : () -> Unit {
    override fun invoke() {
        val summary = uiState.value.summary?.takeIf { it.isNotBlank() } ?: return
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("summary", summary))
        scope.launch { ClearNotifier(snackbarHostState).clear() }
    }
}
