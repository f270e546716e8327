package app.ui.listing

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box

/**
 * `ButtonRow(title, selected, options, enabled, onSelect, modifier, composer, changed, defaults)`: the titled row of choices
 * ([ButtonRow.invoke]) as lowered callers draw it with their own Composer (app/sheet/SectionContentLambda's "منبع آشنایی",
 * "وضعیت وصول"); a null [modifier] is the default one.
 */
@Suppress("UNUSED_PARAMETER")
operator fun ButtonRow.invoke(title: String, selected: String, options: List<String>, enabled: Boolean, onSelect: (String) -> Unit,
                              modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    app.ui2.render(composer) { Box(modifier ?: Modifier) { ButtonRow(title, selected, options, enabled, onSelect) } }
