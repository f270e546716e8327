package app.ui.listing

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import app.ui2.render

/**
 * `ButtonRow.inputRow(from, to, fromLabel, toLabel, showDivider, onFromChange, onToChange, enabled, composer, changed, defaults)`:
 * a from/to pair of number fields as lowered callers draw it with their own Composer (app/sheet/DetailSectionContent's budget,
 * deposit and rent rows), the first-commit fields.FilterScreens.RangeInputs; a divider under it when [showDivider].
 */
@Suppress("UNUSED_PARAMETER")
fun ButtonRow.inputRow(from: String, to: String, fromLabel: String?, toLabel: String?, showDivider: Boolean,
                       onFromChange: kotlin.jvm.functions.Function1<Any?, Any?>, onToChange: kotlin.jvm.functions.Function1<Any?, Any?>, enabled: Boolean,
                       composer: Composer, changed: Int, defaults: Int) {
    fields.FilterScreens.RangeInputs(from, to, fromLabel ?: "", toLabel ?: "", enabled, { onFromChange.invoke(it) }, { onToChange.invoke(it) }, true, composer, 0, 0)
    if (showDivider) render(composer) { HorizontalDivider() }
}
