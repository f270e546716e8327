package app.torvaza

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * material3's OutlinedTextField with its label given as one of the Java label holders' ComposableLambda (TextLambdas:
 * SheetSection's fields), which Kotlin can't pass as the `@Composable () -> Unit` slot itself.
 */
@Composable
internal fun OutlinedTextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, label: ComposableLambda,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default, singleLine: Boolean = false, minLines: Int = 1,
) = androidx.compose.material3.OutlinedTextField(value, onValueChange, modifier, enabled = enabled, label = { label.invoke(currentComposer, 0) },
    keyboardOptions = keyboardOptions, singleLine = singleLine, minLines = minLines)
