/*
 * Lays out an editable section inside a Column scope: two full-width outlined text fields and a
 * color picker. Each control reports changes through its own callback and displays only the value
 * passed in, so the caller must feed updated values back for edits to appear.
 */
package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.color.ColorSwatchPicker

/**
 * Section body: two full-width text fields and a color picker.
 * All three are disabled when [readOnly] is set.
 */
class SheetSectionBody(
    val readOnly: Boolean,
    val firstValue: String,
    val onFirstValueChange: (String) -> Unit,
    val secondValue: String,
    val onSecondValueChange: (String) -> Unit,
    val color: Color,
    val onColorChange: (Color) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // This single flag, derived from readOnly, drives all three controls, so they are always
        // enabled or disabled together.
        val enabled = !readOnly
        OutlinedTextField(
            value = firstValue,
            onValueChange = onFirstValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = SheetSectionLabels.first,
        )
        OutlinedTextField(
            value = secondValue,
            onValueChange = onSecondValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = SheetSectionLabels.second,
        )
        ColorSwatchPicker(color, onColorChange, enabled = enabled)
    }
}
