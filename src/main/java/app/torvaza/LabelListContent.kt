package app.torvaza

import app.chat.ui.MessageDispatcher
import app.dossier.share.AppColors
import app.dossier.share.SizeTokens
import app.dossier.share.Spacing
import app.extraction.schedule.SelectionInfoContent
import app.ui.listing.singletonListOf

/**
 * Index 0 draws one chip per label. Any other index lays out a spaced flow that recursively hosts
 * an index-0 instance with the same labels, selection and callback.
 */
class LabelListContent(
    @JvmField val labels: List<String>,
    @JvmField val onSelect: v4.c_2,
    @JvmField val selected: String,
    @JvmField val index: Int
) : v4.f_2 {

    override fun c(scope: Any?, composer: Any?, changed: Any?): Any {
        val composerImpl = composer as O.q_2
        // Skip drawing when nothing changed and the composer allows skipping
        if (((changed as Number).toInt() and 0x11) == 16 && composerImpl.C()) {
            composerImpl.R()
            return Unit
        }
        when (index) {
            // An empty string is placed ahead of the labels, so there is always a first chip for
            // "no label". It is rendered with the fallback text.
            0 -> for (label in i4.l_2.P(i4.l_2.c0(singletonListOf(""), labels)) as List<String>) {
                val displayLabel = if (D4.l_2.Q0(label)) "بدون برچسب" else label
                composerImpl.X(1500653606)
                // The click handler is rebuilt only when the callback or label identity changes,
                // or when nothing has been remembered yet.
                val invalid = composerImpl.h(onSelect) or composerImpl.h(label)
                var remembered = composerImpl.M()
                if (invalid || remembered === O.m_2.a) {
                    remembered = MessageDispatcher(27, label, onSelect)
                    composerImpl.h0(remembered)
                }
                val onClick = remembered as v4.a_2
                composerImpl.r(false)
                val shape = SizeTokens.SpacingTiny
                // A chip counts as selected by exact string equality, so the empty entry is
                // highlighted when the selection is empty.
                val color = if (selected == label) AppColors.SelectedChip else AppColors.UnselectedChip
                val content = W.b_2.b(206530857, SelectionInfoContent(2, selected, label, displayLabel), composerImpl)
                app.bridge.Material3Bridge.Surface(onClick, null, false, shape, color, 0L, 0.0f, 0.0f, null, null, content, composerImpl, 3072, 998)
            }
            else -> {
                val defaultArrangement = androidx.compose.foundation.layout.Arrangement.Start
                val spacing = Spacing.ItemGap
                app.bridge.FoundationBridge.FlowRow(null, app.bridge.FoundationBridge.spacedBy(spacing), app.bridge.FoundationBridge.spacedBy(spacing), 0, 0, null, W.b_2.b(139467502, LabelListContent(labels, onSelect, selected, 0), composerImpl), composerImpl, 1573296, 57)
            }
        }
        return Unit
    }
}
