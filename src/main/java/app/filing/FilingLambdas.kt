package app.filing

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The filing screens' shared content lambdas: [fieldLabel] is the filter text field's label (DocumentListContent). */
object FilingLambdas {
    @JvmField
    val fieldLabel: @Composable () -> Unit = { Text("عبارت جستجو") }
}
