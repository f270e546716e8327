package app.ui.listing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.TextStyles

/* The form fields the property form's sections (app.sheet.SheetSectionRenderer) call. */

/** A chip of a one-of choice; its label in [labelStyle]. */
@Composable
fun ChipButton(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, labelStyle: TextStyle = TextStyles.LabelStyle) {
    FilterChip(selected, onClick, label = { Text(label, style = labelStyle) }, modifier = modifier)
}

/** A number typed as text (the amounts of the form), with the number keyboard. */
@Composable
fun NumberField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier.fillMaxWidth(), label: String, editable: Boolean = true) {
    OutlinedTextField(
        value, onValueChange, modifier = modifier, enabled = editable, label = { Text(label) }, singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )
}

/** A labelled one-of choice: [label] above a chip per option, [selected] picked; a tap hands the option to [onSelect]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun titledSelector(label: String, selected: String, options: List<String>, onSelect: (String) -> Unit, editable: Boolean = true) {
    Column {
        Text(label, color = AppColors.labelText, style = TextStyles.label)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            options.forEach { option -> FilterChip(option == selected, { onSelect(option) }, label = { Text(option) }, enabled = editable) }
        }
    }
}

/** VacancyDateField in the argument order of the property form's vacancy section. */
@Composable
fun VacancyDateField(vacancyDate: String, onVacancyDateChange: (String) -> Unit, editable: Boolean) =
    VacancyDateField(vacancyDate, editable, onVacancyDateChange)
