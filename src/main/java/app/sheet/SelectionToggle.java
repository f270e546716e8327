/*
 * Zero-argument callback over a MutableState holding a Set of item keys, where
 * DealComponents.itemKey supplies the key; both kinds run the same toggle.
 */
package app.sheet;

import app.deal.components.DealComponents;
import java.util.Set;
import network.dto.PropertyMatchDto;
import androidx.compose.runtime.MutableState;

// Adds the item's key to the selected set, or removes it when it is already selected.
public final class SelectionToggle implements kotlin.jvm.functions.Function0 {
    public final PropertyMatchDto item;
    public final MutableState selection;
    public final int kind;

    public SelectionToggle(PropertyMatchDto dto, MutableState mutableState, int kind) {
        this.kind = kind;
        this.item = dto;
        this.selection = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String itemKey = DealComponents.itemKey(this.item);
                // plus and minus return new sets rather than changing the current one, so the
                // state receives a different value. For example, {a} with key a becomes {}, and
                // with key b becomes {a, b}. The state must hold a Set, or the cast throws.
                this.selection.setValue(((Set) this.selection.getValue()).contains(itemKey) ? kotlin.collections.SetsKt.minus((Set) this.selection.getValue(), itemKey) : kotlin.collections.SetsKt.plus((Set) this.selection.getValue(), itemKey));
                break;
            }
            default: {
                String itemKey = DealComponents.itemKey(this.item);
                this.selection.setValue(((Set) this.selection.getValue()).contains(itemKey) ? kotlin.collections.SetsKt.minus((Set) this.selection.getValue(), itemKey) : kotlin.collections.SetsKt.plus((Set) this.selection.getValue(), itemKey));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
