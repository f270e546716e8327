/*
 * Draws a single padded line of body text in the primary text colour as a lazy list item. The text
 * is fixed when the instance is built, so showing a different text needs a new instance.
 */
package app.lambdas

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.primaryTextColor
import app.ui2.render

/** An item showing one text of a screen's state; [kind] selects which (24: the plans screen's banner). */
class TextContent(private val text: String, private val kind: Int, private val state: MutableState<*>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = render(composer) {
        // Only the else branch exists, so every kind draws the same text row.
        when (kind) {
            else -> Text(text, Modifier.padding(horizontal = Spacing.medium), color = primaryTextColor(), style = TextStyles.body)
        }
    }
}
