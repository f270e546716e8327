package app.ui.listing

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.ui2.render

object Dropdowns {
    /** A choice as a dropdown (app/sheet ContactSectionContent kind 7): «label: text» on a button that opens [options]; a pick goes to [onChange]. */
    fun DropdownField(label: String, text: String, options: List<String>, enabled: Boolean, onChange: (String) -> Unit, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        render(composer) {
            var open by remember { mutableStateOf(false) }
            Box(modifier) {
                OutlinedButton({ open = true }, enabled = enabled) { Text("$label: $text") }
                DropdownMenu(open, { open = false }) {
                    for (o in options) DropdownMenuItem({ Text(o) }, { open = false; onChange(o) })
                }
            }
        }
}

object Formatters {
    /** A number with the thousands grouped, as the app shows amounts. */
    fun formatNumber(value: Long): String = "%,d".format(value)
}
