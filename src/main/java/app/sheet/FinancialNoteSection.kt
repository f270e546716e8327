/*
 * Lays out a multi-line message field above a file-options selector, with all state held by the
 * caller. The text and the expanded and checked flags come in through the constructor, and edits
 * leave through the callbacks. content() extends AnimatedVisibilityScope, so it can only be called
 * inside an AnimatedVisibility content block.
 */
package app.sheet

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.deal.components.DealComponents
import app.dossier.share.Spacing
import app.ui.sheet.TitledTextField

class FinancialNoteSection(
    private val isEditable: Boolean,
    private val messageText: String,
    private val onMessageChange: (String) -> Unit,
    private val fileOptions: List<String>,
    private val isExpanded: Boolean,
    private val isChecked: Boolean,
    private val onOptionSelect: (Boolean) -> Unit,
    private val onDismiss: (String) -> Unit,
) {
    @Composable
    fun AnimatedVisibilityScope.content() {
        // The message field is enabled only when isEditable is true, like the selector below,
        // which receives isEditable as it is.
        Column(
            modifier            = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.Medium),
        ) {
            // singleLine false with minLines 3 keeps the field at least three lines tall while
            // letting it grow with longer text.
            TitledTextField(
                value         = messageText,
                onValueChange = onMessageChange,
                label         = "متن پیام",
                placeholder   = "مثلاً: چند فایل نزدیک به بودجه شما انتخاب کردم — برای بازدید هماهنگ کنید",
                enabled       = isEditable,
                singleLine    = false,
                minLines      = 3,
            )

            // isChecked is a key of the remembered onToggle, so the lambda is rebuilt whenever the
            // flag changes and always sends its current opposite. With isChecked false a tap sends
            // true, and once the caller passes true the rebuilt lambda sends false.
            DealComponents.FileOptionsSelector(
                options   = fileOptions,
                expanded  = isExpanded,
                selected  = isChecked,
                editable  = isEditable,
                onToggle  = remember(onOptionSelect, isChecked) { { onOptionSelect(!isChecked) } },
                onDismiss = onDismiss,
            )
        }
    }
}
