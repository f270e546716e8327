/*
 * Draws one clickable chip per entry of tags inside a flow row, and hands the chip's tag to
 * onSelect when it is clicked. The chip whose tag equals stage.selected gets
 * selectedContainerColor, and its TextLambda label (variant 0, an icon looked up from the tag) is
 * tinted with selectedContentColor. Each chip keeps its click action in a remembered slot and
 * rebuilds it only when onSelect or the tag changes.
 */
package app.sheet

import network.dto.DealStageDefDto
import team.ValueAction
import app.dossier.share.AppColors
import theme.Shapes
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

@Suppress("UNCHECKED_CAST")
class TagFlowRow(
    @JvmField val tags: List<String>,
    @JvmField val stage: DealStageDefDto,
    @JvmField val onSelect: (String) -> Unit,
    @JvmField val enabled: Boolean,
    @JvmField val selectedContainerColor: Long,
    @JvmField val selectedContentColor: Long
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        receiver as androidx.compose.foundation.layout.FlowRowScope
        val composer = composerArg as Composer
        val flags = (changed as Number).toInt()
        // Skips only when the masked bits equal 16 and the composer allows skipping: flags 0x10
        // gives 16 and may skip, while flags 0x11 gives 17 and draws. Skipping leaves the chips
        // from the last composition in place.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            for (tag in tags) {
                // This is plain string equality, so if tags holds the same text twice, every copy
                // is drawn as selected.
                val isSelected = tag == stage.selected
                composer.startReplaceGroup(-116162747)
                val onSelect = this.onSelect
                val callbackChanged = composer.changed(onSelect) or composer.changed(tag)
                var onClick = composer.rememberedValue()
                // Composer.Empty means the slot has never been filled. On the first pass, or after
                // onSelect or tag changed, a new ValueAction is stored; otherwise the stored one
                // is reused.
                if (callbackChanged || onClick === Composer.Empty) {
                    onClick = ValueAction(7, tag, onSelect)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                val shape = Shapes.chip
                // Unselected chips all share AppColors.chipSurface; only the container color and
                // the label tint depend on selection.
                val containerColor = if (isSelected) selectedContainerColor else AppColors.chipSurface
                val content = RuntimeBridge.rememberComposableLambda(-325124411, true, TextLambda(tag, isSelected, selectedContentColor, 0), composer, 54)
                app.bridge.Material3Bridge.Surface(
                    onClick as () -> Unit, null, enabled, shape, containerColor, 0L, 0.0f, 0.0f, null, null,
                    content, composer, 3072, 994
                )
            }
        }
        return Unit
    }
}
