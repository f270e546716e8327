/*
 * Shared Material 3 pieces for the screens: a full-width outlined text field, a top app bar with a
 * back button, and a text-only button. Each one wraps a single Material component and passes its
 * arguments through. Nullable strings become optional slot lambdas.
 */
package app.ui.listing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.AppColors
import app.dossier.share.TextStyles

// The shared text field, top bar and link button of the screens.

/** A labelled text field, full width; [singleLine] fields keep to one line, others grow from [minLines]. */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    minLines: Int = 1,
    leadingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // A null label or placeholder is passed as a null slot, so the field reserves no space for it.
    // fillMaxWidth is appended after whatever the caller's modifier already holds.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        label = if (label == null) null else { { Text(label) } },
        placeholder = if (placeholder == null) null else { { Text(placeholder) } },
        leadingIcon = leadingIcon,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        minLines = minLines,
    )
}

/** A screen's top bar: back, [title], and the screen's [actions]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(title: String, onBack: () -> Unit, actions: @Composable RowScope.() -> Unit = {}) {
    // TopAppBar is an experimental Material 3 API, which is why the opt-in is needed. The back
    // icon carries a Persian content description for screen readers.
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.SemiBold, style = TextStyles.title) },
        navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "بازگشت") } },
        actions = actions,
    )
}

/** A text-only action; a [destructive] one is drawn in the error colour. */
@Composable
fun LinkButton(text: String, onClick: () -> Unit, enabled: Boolean = true, destructive: Boolean = false) {
    // Only the text colour changes for a destructive action. Enabling and click handling are the
    // same as for any other link button.
    TextButton(onClick, enabled = enabled) {
        // An explicit colour replaces the button's content colour, so a disabled destructive
        // button keeps the error colour instead of greying out.
        if (destructive) Text(text, color = AppColors.error) else Text(text)
    }
}
