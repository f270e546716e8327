package app.ui.listing

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.form.DateShortcut

/**
 * [DateInputField] as lowered callers draw it with their own Composer, the changed and defaults words last (app/sheet/
 * RentSectionContentLambda's lease deadline); a null [modifier] is the default one.
 */
@Suppress("UNUSED_PARAMETER")
fun DateInputField(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, label: String, hint: String, supportingText: String?,
                   enabled: Boolean, showClear: Boolean, shortcuts: List<DateShortcut>, composer: Composer, changed: Int, defaults: Int) =
    app.ui2.render(composer) { DateInputField(value, onValueChange, modifier ?: Modifier, label, hint, supportingText, enabled, showClear, shortcuts) }
