/*
 * Lays out one of several pickers over fixed string lists and reports a choice through onSelect,
 * marking each entry equal to selectedItem. Mode 0 lists CrmOptions.dealLossReasons as option
 * rows, and mode 1 wraps a mode 0 instance in a section title. Mode 2 draws 36 dp circular
 * swatches from SharedLists.defaultItems, and any other mode does the same from
 * ProjectStyles.COLORS. Each row or swatch caches its click handler in the composition, keyed on
 * onSelect and its own entry, so recomposition reuses the handler until one of those two changes.
 */
package app.sheet

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.CrmOptions
import app.chat.ui.ProjectStyles
import app.chat.ui.SharedLists
import app.chat.ui.MessageDispatcher
import app.dossier.share.AppColors
import app.ui.listing.KeyEventUtils
import app.bridge.Material3Bridge
import app.ui.listing.PaintDefaults
import app.ui.listing.SharedWidgets
import app.ui.listing.OptionRow
import app.ui.listing.SectionTitle
import androidx.compose.foundation.shape.CircleShape
import app.ui.screens2.parseHexColor
import app.bridge.RuntimeBridge

class TorvaZaContent(
    val mode: Int,
    val selectedItem: String,
    val onSelect: (String) -> Unit
) : (Any, Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (mode) {
            0 -> {
                for (item in CrmOptions.dealLossReasons) {
                    // This is plain string equality, so every list entry equal to selectedItem is
                    // marked. No entry is marked when selectedItem matches none of them.
                    val selected = selectedItem == item
                    composer.startReplaceGroup(-1151556154)
                    // The non-short-circuit or makes both changed calls run on every pass. Each
                    // call records its argument in the slot table, so skipping the second would
                    // shift the stored values that the next comparison reads.
                    val argsChanged = composer.changed(onSelect) or composer.changed(item)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty means this group has never stored a handler, so the first
                    // composition always creates one.
                    if (argsChanged || onClick == Composer.Empty) {
                        onClick = MessageDispatcher(5, item, onSelect)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    SharedWidgets.OptionRow(item, selected, onClick as () -> Unit, null, null, null, false, composer, 0, 120)
                }
            }
            1 -> {
                // The section body is a new TorvaZaContent in mode 0 with the same selection and
                // callback, so mode 1 is the reason list shown under a heading.
                SharedWidgets.SectionTitle(
                    "\u0639\u0644\u062a", null,
                    RuntimeBridge.rememberComposableLambda(1547608529, true, TorvaZaContent(0, selectedItem, onSelect), composer, 54),
                    composer, 390
                )
            }
            2 -> {
                for (color in SharedLists.defaultItems) {
                    // The parsed color's packed value, as a Long, fills the surface. Only the
                    // border marks the selection: width 2 in selectedBorder for the entry equal to
                    // selectedItem, and unselectedColor for the rest.
                    val colorValue = parseHexColor(color).value.toLong()
                    val shape = CircleShape
                    val border = KeyEventUtils.borderStroke(2, if (color == selectedItem) AppColors.selectedBorder else PaintDefaults.unselectedColor)
                    val modifier = Modifier.size(36.dp)
                    composer.startReplaceGroup(447932199)
                    val argsChanged = composer.changed(onSelect) or composer.changed(color)
                    var onClick = composer.rememberedValue()
                    if (argsChanged || onClick == Composer.Empty) {
                        onClick = MessageDispatcher(8, color as String, onSelect)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    Material3Bridge.Surface(
                        onClick as () -> Unit, modifier, false, shape, colorValue, 0L, 0.0f, 0.0f, border, null,
                        PaletteSwatchContent.content, composer, 48, 740
                    )
                }
            }
            else -> {
                // Same as mode 2 but over ProjectStyles.COLORS with the accent swatch
                // content.
                for (color in ProjectStyles.COLORS) {
                    val colorValue = parseHexColor(color).value.toLong()
                    val shape = CircleShape
                    val border = KeyEventUtils.borderStroke(2, if (color == selectedItem) AppColors.selectedBorder else PaintDefaults.unselectedColor)
                    val modifier = Modifier.size(36.dp)
                    composer.startReplaceGroup(1651992655)
                    val argsChanged = composer.changed(onSelect) or composer.changed(color)
                    var onClick = composer.rememberedValue()
                    if (argsChanged || onClick == Composer.Empty) {
                        onClick = MessageDispatcher(10, color, onSelect)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    Material3Bridge.Surface(
                        onClick as () -> Unit, modifier, false, shape, colorValue, 0L, 0.0f, 0.0f, border, null,
                        AccentSwatchContent.content, composer, 48, 740
                    )
                }
            }
        }
    }
}
