package app.sheet

import network.dto.DealStageDefDto
import team.ValueAction
import app.dossier.share.AppColors
import theme.Shapes

/**
 * Draws one chip per tag and highlights the tag that equals stage.selected. A null stage.selected
 * highlights no chip.
 */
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
        val composer = composerArg as O.q_2
        val flags = (changed as Number).toInt()
        // When nothing changed and skipping is allowed, no chips are emitted.
        if ((flags and 0x11) == 16 && composer.C()) {
            composer.R()
        } else {
            // Chips are emitted in list order with no keys, so two equal tags share the same
            // selection state and click value.
            for (tag in tags) {
                val isSelected = tag == stage.selected
                composer.X(-116162747)
                val onSelect = this.onSelect
                // The click lambda is keyed on both the callback and the tag, so reordering the
                // tags rebuilds the affected lambdas.
                val callbackChanged = composer.h(onSelect) or composer.h(tag)
                var onClick = composer.M()
                if (callbackChanged || onClick === O.m_2.a) {
                    onClick = ValueAction(7, tag, onSelect)
                    composer.h0(onClick)
                }
                composer.r(false)
                val shape = Shapes.chip
                // Unselected chips use the shared chip surface color. selectedContentColor only
                // reaches the label, through TextLambda variant 0.
                val containerColor = if (isSelected) selectedContainerColor else AppColors.chipSurface
                val content = W.b_2.b(-325124411, TextLambda(tag, isSelected, selectedContentColor, 0), composer)
                app.bridge.Material3Bridge.Surface(
                    onClick as () -> Unit, null, enabled, shape, containerColor, 0L, 0.0f, 0.0f, null, null,
                    content, composer, 3072, 994
                )
            }
        }
        return Unit
    }
}
