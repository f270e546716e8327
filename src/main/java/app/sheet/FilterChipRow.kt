/*
 * Renders one clickable chip per entry of the list picked by mode, each with its own remembered
 * click handler and a label. A chip is highlighted only by equality with selected, so equal
 * entries in the list would all be highlighted together.
 */
package app.sheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chat.ui.MessageDispatcher
import app.chat.ui.ProjectStyles
import app.chat.ui.SharedLists
import app.dossier.share.AppColors
import app.dossier.share.AppShapes

/**
 * Wrapping row of selectable chips, one per entry of a predefined list
 * ([SharedLists.defaultItems] for [mode] `0`, [ProjectStyles.COLORS] otherwise).
 * The chip equal to [selected] gets a tinted background and border.
 */
@OptIn(ExperimentalLayoutApi::class)
class FilterChipRow(
    val selected: String,
    val onSelect: (String) -> Unit,
    val tameTint: Color,
    val mode: Int,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        val list = if (mode == 0) SharedLists.defaultItems else ProjectStyles.COLORS
        for (element in list) {
            val key = element == selected
            // remember is keyed on onSelect and element, so the handler is reused across
            // recompositions and rebuilt only when either changes; the cast requires every list
            // entry to be a String.
            val next = remember(onSelect, element) { MessageDispatcher(if (mode == 0) 9 else 11, element as String, onSelect) as () -> Unit }
            // Selected chips use tameTint at 0.14 alpha for the fill and 0.6 for the 1.5 dp
            // border, while other chips use the app's chip colors.
            Surface(
                onClick = next,
                shape = AppShapes.chip,
                color = if (key) tameTint.copy(alpha = 0.14f) else AppColors.chipBackground,
                border = BorderStroke(1.5.dp, if (key) tameTint.copy(alpha = 0.6f) else AppColors.chipBorder),
                content = ChipLabel(element, key, tameTint, if (mode == 0) 1 else 3),
            )
        }
    }
}
