/*
 * Shows a stateless collapsible section: a toggle button, the body while expanded, and an optional
 * "view all" footer. The caller owns expanded and must flip it in onToggle, because nothing here
 * stores it.
 */
package app.ui.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object SectionComposables {
    /**
     * A collapsible section: its icon ([iconRes]) and [title] toggle it, [subtitle] opens everything
     * ([onViewAll]); [content] shows while [expanded]. [badge] is shown beside the title when given.
     */
    @Composable
    fun CollapsibleSection(title: String, expanded: Boolean, onToggle: () -> Unit, subtitle: String?, onViewAll: (() -> Unit)?,
                           badge: String?, modifier: Modifier?, iconRes: Int, content: @Composable () -> Unit) {
        // A null modifier falls back to a plain Modifier. Full width is always added, and header,
        // body and footer are spaced 4 dp apart.
        Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row {
                TextButton(onToggle) {
                    // An iconRes of 0 means no icon, so painterResource is never asked to load
                    // resource 0.
                    if (iconRes != 0) Icon(painterResource(iconRes), null)
                    // With expanded true, title "Tasks" and badge "3", the label reads "▾ Tasks ·
                    // 3". Collapsed with no badge, it reads "▸ Tasks".
                    Text((if (expanded) "▾ " else "▸ ") + title + (badge?.let { " · $it" } ?: ""))
                }
            }
            // While collapsed, the body is not composed at all, so any state it remembers is
            // discarded and starts fresh when reopened.
            if (expanded) content()
            // The footer needs both subtitle and onViewAll to be non-null. It does not depend on
            // expanded, so it also shows when the section is collapsed.
            if (subtitle != null && onViewAll != null) TextButton(onViewAll) { Text(subtitle) }
        }
    }
}
