/*
 * Lays out selectable label chips in a wrapping row. A call with any index other than 0 emits a
 * FlowRow whose content is a new instance with index 0. That instance draws one Surface chip per
 * distinct label, led by a blank entry. Each chip's click handler is remembered per label and
 * rebuilt only when the label or onSelect changes.
 */
package app.torvaza

import app.chat.ui.MessageDispatcher
import app.dossier.share.AppColors
import app.dossier.share.SizeTokens
import app.dossier.share.Spacing
import app.extraction.schedule.SelectionInfoContent
import kotlin.collections.listOf
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

class LabelListContent(
    @JvmField val labels: List<String>,
    @JvmField val onSelect: kotlin.Function1<Any?, Any?>,
    @JvmField val selected: String,
    @JvmField val index: Int
) : kotlin.Function3<Any?, Any?, Any?, Any> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val composerImpl = composer as Composer
        // Skip drawing when nothing changed and the composer allows skipping
        if (((changed as Number).toInt() and 0x11) == 16 && composerImpl.skipping) {
            // Skipping needs changed and 0x11 to equal 16: changed = 16 skips while the composer
            // is skipping, and 17 or 0 draws.
            composerImpl.skipToGroupEnd()
            return Unit
        }
        when (index) {
            // Prepending "" and then calling distinct keeps the blank choice first and drops
            // repeats, so ["a", "", "a", "b"] becomes ["", "a", "b"]. A whitespace-only label
            // stays separate from "" but shows the same fallback text.
            0 -> for (label in ((listOf("")).plus(labels)).distinct() as List<String>) {
                val displayLabel = if (label.isBlank()) "بدون برچسب" else label
                composerImpl.startReplaceGroup(1500653606)
                // The non-short-circuit or runs both changed calls every time, keeping the
                // composer's recorded slots in step.
                val invalid = composerImpl.changed(onSelect) or composerImpl.changed(label)
                var remembered = composerImpl.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = MessageDispatcher(27, label, onSelect)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onClick = remembered as kotlin.Function0<*>
                composerImpl.endReplaceGroup()
                val shape = SizeTokens.chipShape
                // When selected is empty, the blank chip is the highlighted one.
                val color = (if (selected == label) AppColors.SelectedChip else AppColors.UnselectedChip).value.toLong()
                val content = RuntimeBridge.rememberComposableLambda(206530857, true, SelectionInfoContent(2, selected, label, displayLabel), composerImpl, 54)
                app.bridge.Material3Bridge.Surface(onClick, null, false, shape, color, 0L, 0.0f, 0.0f, null, null, content, composerImpl, 3072, 998)
            }
            else -> {
                val defaultArrangement = androidx.compose.foundation.layout.Arrangement.Start
                val spacing = Spacing.ItemGap.value
                // The same ItemGap spaces chips within a line and between wrapped lines.
                app.bridge.FoundationBridge.FlowRow(null, app.bridge.FoundationBridge.spacedBy(spacing), app.bridge.FoundationBridge.spacedBy(spacing), 0, 0, null, RuntimeBridge.rememberComposableLambda(139467502, true, LabelListContent(labels, onSelect, selected, 0), composerImpl, 54), composerImpl, 1573296, 57)
            }
        }
        return Unit
    }
}
