package app.ui.listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles
import app.ui2.render

/*
 * SharedWidgets' sections as lowered code calls them, with its own Composer and change flags (written from the first
 * commit's app/chat/ui/ScreenContent, the follow-up sheet). [content] is a composable lambda over the section's column.
 */

/** [SharedWidgets.SectionTitle]: the title, then [content]. */
@Suppress("UNCHECKED_CAST")
fun SharedWidgets.Companion.sectionTitle(title: String, modifier: Modifier?, content: Any, composer: Composer, changed: Int) =
    render(composer) {
        SharedWidgets.SectionTitle(title, modifier ?: Modifier) { (content as @Composable ColumnScope.() -> Unit)(this) }
    }

/**
 * A section that opens and closes: the title (a tap calls [onToggle]) with [subtitle] under it; [content] shows while
 * [expanded].
 */
@Suppress("UNCHECKED_CAST")
fun SharedWidgets.Companion.expandableSection(
    title: String, expanded: Boolean, onToggle: () -> Unit, modifier: Modifier?, subtitle: String?, content: Any,
    composer: Composer, changed: Int,
) = render(composer) {
    Column((modifier ?: Modifier).fillMaxWidth()) {
        Text((if (expanded) "▾ " else "▸ ") + title, Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 8.dp),
            color = primaryTextColor(), fontWeight = FontWeight.Medium, style = TextStyles.BodyStyle)
        subtitle?.let { Text(it, color = secondaryTextColor(), style = TextStyles.caption) }
        if (expanded) (content as @Composable ColumnScope.() -> Unit)(this)
    }
}
