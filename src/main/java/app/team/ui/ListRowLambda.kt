/*
 * Composes one row of an indexed lazy list: the item at the given index is cast to a lead and
 * handed to LeadCard together with three click callbacks. Each callback has its own replace group
 * and remembered slot, so the card receives the same callback objects across recompositions until
 * the values they capture change. The whole row body sits inside an outer replace group that is
 * closed after LeadCard.
 */
package app.team.ui

import app.ui.screens2.ComposeUi
import app.ui.sheets.ItemActionLambda
import network.dto.TeamLeadDto
import androidx.compose.runtime.Composer

/** Indexed lazy-list row showing one [TeamLeadDto] with its remembered callbacks. */
class ListRowLambda(
    @JvmField val items: List<*>,
    @JvmField val padding: Float,
    @JvmField val viewModel: SearchViewModel,
    @JvmField val onSelect: (Any?) -> Any?,
) : (androidx.compose.foundation.lazy.LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(slot0: androidx.compose.foundation.lazy.LazyItemScope, slot1: Int, slot2: Composer, slot3: Int) {
        // Fold in whether the scope and index arguments changed before deciding to skip.
        val scopeFlags = if ((slot3 and 6) == 0) (if (slot2.changed(slot0)) 4 else 2) or slot3 else slot3
        val flags = if ((slot3 and 0x30) == 0) scopeFlags or (if (slot2.changed(slot1)) 32 else 16) else scopeFlags
        // Skipping needs all bits of 146 under the 0x93 mask. The folding above only adds 2 or 4
        // and 16 or 32, so the remaining bit must come from the caller's flags.
        if ((flags and 0x93) == 146 && slot2.skipping) {
            slot2.skipToGroupEnd()
            return
        }
        // Index must be within items; each row is assumed to be a TeamLeadDto.
        val row = items[slot1] as TeamLeadDto
        slot2.startReplaceGroup(1532722094)
        slot2.startReplaceGroup(1019278541)
        var onQuick = slot2.rememberedValue()
        val empty = Composer.Empty
        // This callback captures nothing, so the shared QuickRowAction instance is stored once and
        // never replaced.
        if (onQuick === empty) {
            onQuick = QuickRowAction.INSTANCE
            slot2.updateRememberedValue(onQuick)
        }
        slot2.endReplaceGroup()
        val rowModifier = app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, padding, 0f, 2)
        slot2.startReplaceGroup(1019282639)
        val kebabChanged = slot2.changedInstance(viewModel) or slot2.changed(row)
        var onKebab = slot2.rememberedValue()
        // Rebuilt when the view model is a different instance or the row value changed. The tap
        // callback below follows the same rule, with onSelect in place of the view model.
        if (kebabChanged || onKebab === empty) {
            onKebab = ItemActionLambda(viewModel, 15, row)
            slot2.updateRememberedValue(onKebab)
        }
        slot2.endReplaceGroup()
        slot2.startReplaceGroup(1019285412)
        val tapChanged = slot2.changed(onSelect) or slot2.changed(row)
        var onRowTap = slot2.rememberedValue()
        if (tapChanged || onRowTap === empty) {
            onRowTap = ItemActionLambda(onSelect, 16, row)
            slot2.updateRememberedValue(onRowTap)
        }
        slot2.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        ComposeUi.LeadCard(
            row,
            onQuick as () -> Unit,
            rowModifier,
            onKebab as () -> Unit,
            onRowTap as () -> Unit,
            slot2,
            432,
        )
        slot2.endReplaceGroup()
    }
}
