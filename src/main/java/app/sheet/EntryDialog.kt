package app.sheet

import androidx.compose.runtime.Composable

/**
 * The entry dialog whose lowered restart lambda (DialogWrapper) is all the tree holds of it: drawn
 * plainly from the values handed in (app.ui2.ScreenParts); dismissing runs [onDismiss].
 */
object EntryDialog {
    @JvmStatic
    @Composable
    fun content(
        title: String?, message: String?, durationMillis: Long, confirmText: String?, cancelable: Boolean, cancelText: String?, neutralText: String?,
        onDismiss: () -> Unit, onConfirm: (Any?) -> Unit, onCancel: (Any?) -> Unit, onNeutral: (Any?) -> Unit, onAction: (Any?) -> Unit,
        leadingIcon: (() -> Unit)? = null, trailingIcon: (() -> Unit)? = null,
    ) = androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { androidx.compose.material3.TextButton(onClick = { onConfirm(title) }) { androidx.compose.material3.Text(confirmText ?: "تایید") } },
        dismissButton = { if (cancelable) androidx.compose.material3.TextButton(onClick = { onCancel(title) }) { androidx.compose.material3.Text(cancelText ?: "انصراف") } },
        title = { app.ui2.ScreenParts(title) },
        text = { app.ui2.ScreenParts(message) },
    )
}
