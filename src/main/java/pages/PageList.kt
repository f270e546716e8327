package pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The paged list and its action button that the sheets' restart lambdas (app/sheet
 * PageListContent, ActionBarContent) call: the tree holds only those calls, so they are drawn
 * plainly from the values handed in (app.ui2.ScreenParts), as the shell's shared pieces are.
 */
object PageList {
    @JvmStatic
    @Composable
    fun pageListButton(onClick: () -> Unit) = app.ui2.ScreenParts(onClick)

    /** The list keyed by [key], called with its own Composer and one changed word last. */
    @JvmStatic
    fun pageList(items: List<*>?, key: String?, flags: Int, onRetry: () -> Unit, onSelect: (Any?) -> Unit, onLoad: () -> Unit, onBack: () -> Unit, content: () -> Unit,
                 enabled: Boolean, modifier: Modifier?, composer: Composer, changed: Int) =
        app.ui2.render(composer) { app.ui2.ScreenParts(items, modifier, if (enabled) onLoad else null) }
}
