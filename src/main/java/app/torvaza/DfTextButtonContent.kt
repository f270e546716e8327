/*
 * Two small owner-form helpers: one picks a button label from whether any owner data exists, and
 * the other shows a hint text ahead of a field's inner content.
 */
package app.torvaza

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dossier.share.AppColors
import app.dossier.share.TextStyles

@Composable
internal fun RowScope.DfTextButtonContent(
    ownerName: String,
    ownerPhone: String
) {
    // Reads "add" only when both name and phone are blank; any non-blank value switches it to
    // "edit".
    Text(if (ownerName.isBlank() && ownerPhone.isBlank()) "افزودن" else "ویرایش")
}

// Shows the placeholder while the field is empty, then the field itself
@Composable
internal fun DfPlaceholderDecoration(
    value: String,
    placeholder: String,
    inner: @Composable () -> Unit
) {
    if (value.isEmpty()) {
        Text(placeholder, color = AppColors.hint, style = TextStyles.caption)
    }
    inner()
}
