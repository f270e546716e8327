/*
 * Captures the arguments of one contract card and replays them into
 * LayoutDirectionUtils.contractCard when Compose invokes it with a Composer. Every mode value, the
 * default branch included, makes that same call with the same arguments, so mode has no effect on
 * the output. The card gets the stored DealContractsData, the expanded flag, the toggle and select
 * callbacks and the modifier. It also gets two ints: the changed mask with its force bit set, and
 * flags as it was stored.
 */
package app.sheet;

import layout.LayoutDirectionUtils;
import network.dto.DealContractsData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FilterContent implements kotlin.jvm.functions.Function2 {
    public final DealContractsData state;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function0 onToggle;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedBits;
    /**
     * Passed unchanged as the last argument of contractCard, after the Composer and the updated
     * changed mask.
     */
    public final int flags;
    /**
     * Read only by the switch in invoke; all four branches behave alike.
     */
    public final int mode;

    public FilterContent(DealContractsData state, boolean expanded, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.Modifier modifier, int changedBits, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Cases 0, 1 and 2 and the default branch run identical code.
        switch (this.mode) {
        case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            // The incoming flags are unboxed and ignored. The stored mask gets its low force bit,
            // so changedBits 8 becomes 9.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            // Argument order must match contractCard: data, expanded, toggle, select, modifier,
            // Composer, changed mask, then flags.
            LayoutDirectionUtils.contractCard(this.state, this.expanded, this.onToggle, this.onSelect, this.modifier, composer, updatedFlags, this.flags);
            return kotlin.Unit.INSTANCE;
        }
        case 1: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            LayoutDirectionUtils.contractCard(this.state, this.expanded, this.onToggle, this.onSelect, this.modifier, composer, updatedFlags, this.flags);
            return kotlin.Unit.INSTANCE;
        }
        case 2: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            LayoutDirectionUtils.contractCard(this.state, this.expanded, this.onToggle, this.onSelect, this.modifier, composer, updatedFlags, this.flags);
            return kotlin.Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            LayoutDirectionUtils.contractCard(this.state, this.expanded, this.onToggle, this.onSelect, this.modifier, composer, updatedFlags, this.flags);
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
