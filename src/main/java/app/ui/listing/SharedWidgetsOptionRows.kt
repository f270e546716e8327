package app.ui.listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles
import app.ui2.render

/*
 * SharedWidgets' option row and section title as lowered code calls them with its own Composer (written from the first
 * commit's app/sheet/TorvaZaContent: the deal's loss reasons as rows under the title «علت»).
 */

/** One choice of a single-choice list: a radio button and [title] ([subtitle] under it); a tap on the row calls [onClick]. */
@Suppress("UNUSED_PARAMETER")
fun SharedWidgets.Companion.OptionRow(
    title: String, selected: Boolean, onClick: () -> Unit, subtitle: String?, icon: Any?, modifier: Modifier?, dense: Boolean,
    composer: Composer, changed: Int, defaults: Int,
) = render(composer) {
    Row((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(vertical = if (dense) 2.dp else 4.dp),
        verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, onClick)
        Text(if (subtitle.isNullOrBlank()) title else "$title\n$subtitle", color = primaryTextColor(), style = TextStyles.BodyStyle)
    }
}

/**
 * [SharedWidgets.SectionTitle] with its own Composer: the title, then [content] over the column: a lowered body
 * `(ColumnScope, Composer, Int)` or the ComposableLambda that `rememberComposableLambda` wraps it in (called through its
 * interface: a Kotlin cast of a ComposableLambda to a function type of three parameters fails its arity check).
 */
fun SharedWidgets.Companion.SectionTitle(title: String, modifier: Modifier?, content: Any, composer: Composer, changed: Int) =
    render(composer) { SharedWidgets.SectionTitle(title, modifier ?: Modifier) { columnContent(content, this, currentComposer) } }

@Suppress("UNCHECKED_CAST")
private fun columnContent(content: Any, scope: ColumnScope, composer: Composer) {
    if (content is ComposableLambda) content.invoke(scope, composer, 0)
    else (content as (ColumnScope, Composer, Int) -> Any?).invoke(scope, composer, 0)
}
