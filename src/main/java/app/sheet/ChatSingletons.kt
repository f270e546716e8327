package app.sheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The fixed contents of ChatComposable's buttons: a document row's open button (kind 2). */
object ChatSingletons {
    val documentAction: @Composable RowScope.() -> Unit = { Text("مشاهده") }
}
