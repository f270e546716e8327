package fields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.dossier.share.Spacing
import app.ui2.render

/**
 * The filter forms' lowered pieces (app/sheet/FilterSheetContent: the contact's property preferences), called with the caller's
 * Composer, its changed word and, for RangeInputs, its defaults word.
 */
object FilterScreens {
    /**
     * A "from / to" pair of number fields side by side; each field hands its text to its own callback. [money] is what the callers
     * pass for a money pair (true) or a count pair (false); both take digits.
     */
    @JvmStatic
    fun RangeInputs(
        from: String, to: String, fromLabel: String, toLabel: String, enabled: Boolean,
        onFromChange: (Any?) -> Unit, onToChange: (Any?) -> Unit, money: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = render(composer) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            OutlinedTextField(from, { onFromChange(it) }, Modifier.weight(1f), enabled = enabled, label = { Text(fromLabel) },
                singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            OutlinedTextField(to, { onToChange(it) }, Modifier.weight(1f), enabled = enabled, label = { Text(toLabel) },
                singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        }
    }

    /** A checkbox with its label; a click on the row or the box hands the flipped value to [onChange]. */
    @JvmStatic
    fun OptionCheckbox(label: String, checked: Boolean, enabled: Boolean, onChange: (Any?) -> Unit, composer: Composer, changed: Int) =
        render(composer) {
            Row(Modifier.fillMaxWidth().clickable(enabled = enabled) { onChange(!checked) }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked, { onChange(it) }, enabled = enabled)
                Text(label)
            }
        }
}
