package app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The save-filter dialog's button labels (FilterDialogActions modes 0 and 1 hand them to TextButton as its content). */
object ActivityKind {
    @JvmField val saveButtonContent: @Composable RowScope.() -> Unit = { Text("ذخیره") }
    @JvmField val dismissButtonContent: @Composable RowScope.() -> Unit = { Text("انصراف") }
}
