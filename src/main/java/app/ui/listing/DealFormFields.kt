package app.ui.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.TextStyles
import app.ui.form.DateShortcut
import app.ui2.render

/*
 * The date and select fields of the deal form's field sets (app.sheet.TorvaZaFormContent) in their lowered call forms:
 * (fields..., composer, changed[, defaults]). The date fields are ComposeScreensKt's.
 */

/** The date fields with the composer handed in; a null modifier, hint or shortcut list takes the field's default. */
object DateFields {
    /** ComposeScreensKt.DateSelectorField: a date and time, empty until tapped. */
    @JvmStatic
    fun DateSelectorField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, label: String, hint: String?, enabled: Boolean,
        showClear: Boolean, shortcuts: List<DateShortcut>?, composer: Composer, changed: Int,
    ) = render(composer) {
        if (shortcuts == null) DateSelectorField(value, onValueChange, modifier ?: Modifier, label, hint ?: "انتخاب از تقویم شمسی", enabled, showClear)
        else DateSelectorField(value, onValueChange, modifier ?: Modifier, label, hint ?: "انتخاب از تقویم شمسی", enabled, showClear, shortcuts)
    }

    /** ComposeScreensKt.DateInputField: a date picked from the Jalali calendar. */
    @JvmStatic
    fun DateInputField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, label: String, hint: String?, supportingText: String?,
        enabled: Boolean, showClear: Boolean, shortcuts: List<DateShortcut>?, composer: Composer, changed: Int, defaults: Int,
    ) = render(composer) {
        if (shortcuts == null) DateInputField(value, onValueChange, modifier ?: Modifier, label, hint ?: "انتخاب از تقویم شمسی", supportingText, enabled, showClear)
        else DateInputField(value, onValueChange, modifier ?: Modifier, label, hint ?: "انتخاب از تقویم شمسی", supportingText, enabled, showClear, shortcuts)
    }
}

/** The one-of select of a sheet. */
object SelectFields {
    /** [label] above a chip per option, [value] picked; a tap hands the option to [onSelect]. */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun SheetSelectField(
        label: String, value: String, options: List<String>, enabled: Boolean, onSelect: (String) -> Unit, modifier: Modifier?,
        composer: Composer, changed: Int, defaults: Int,
    ) = render(composer) {
        Column(modifier ?: Modifier) {
            Text(label, color = AppColors.labelText, style = TextStyles.label)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                options.forEach { option -> FilterChip(option == value, { onSelect(option) }, label = { Text(option) }, enabled = enabled) }
            }
        }
    }
}

/** The amount fields of a form. */
object AmountFields {
    /** An amount typed as digits (number keyboard), [label] above; [suffix] after it and [hint] as placeholder when given. */
    @JvmStatic
    fun AmountField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, label: String, enabled: Boolean, suffix: String?, hint: String?,
        composer: Composer, changed: Int, defaults: Int,
    ) = render(composer) {
        androidx.compose.material3.OutlinedTextField(
            value, onValueChange, (modifier ?: Modifier).fillMaxWidth(), enabled = enabled,
            label = { Text(label) }, placeholder = hint?.let { { Text(it) } }, suffix = suffix?.let { { Text(it) } }, singleLine = true,
            keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(keyboardType = androidx.compose.ui.text.input.KeyboardType.Number),
        )
    }
}
