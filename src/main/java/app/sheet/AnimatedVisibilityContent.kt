/*
 * Renders a full-size column spaced by Spacing.itemGap that holds a multi-line text input above a
 * selectable list. The two boolean flags decide which of the pair is active. The list's expand
 * toggle is built once for each pair of onExpand and expanded.
 */
package app.sheet

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.common.ExpandToggleAction
import app.dossier.share.Spacing
import app.ui.listing.KeyEventUtils
import app.scheduling.ContentBuilder

class AnimatedVisibilityContent(
    val hasCustomName: Boolean,
    val isEditable: Boolean,
    val title: String,
    val onSave: (Any?) -> Unit,
    val items: List<Any?>,
    val enabled: Boolean,
    val expanded: Boolean,
    val onExpand: (Any?) -> Unit,
    val onSelect: (Any?) -> Unit
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, intValue: Int) = app.ui2.render(composer) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Spacing.itemGap),
            horizontalAlignment = Alignment.Start
        ) {
            // The input is enabled only when there is no custom name and editing is allowed; for
            // example, hasCustomName=false with isEditable=true gives true.
            val showHint = !hasCustomName && isEditable
            KeyEventUtils.TextInput(
                value = title,
                onValueChange = onSave,
                label = "متن یادداشت",
                placeholder = "مثلاً: این ملک نزدیک به بودجه شماست — برای بازدید هماهنگ کنید",
                enabled = showHint,
                singleLine = false,
                minLines = 3
            )
            // This is always the negation of showHint, so exactly one of input and list is active
            // at a time.
            val showList = hasCustomName || !isEditable
            // Keyed on onExpand and expanded, so the toggle action is rebuilt only when either of
            // them changes.
            val expandedAction = remember(onExpand, expanded) { ExpandToggleAction(onExpand, expanded, 4) as () -> Unit }
            ContentBuilder.SelectableList(items, enabled, expanded, showList, expandedAction, onSelect)
        }
    }
}
