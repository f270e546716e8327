/*
 * Holds the six arguments of a list-style composable and replays them on invoke. Kind 0 calls
 * DealComponents.listSection, and any other kind calls ContentBuilder.statusContent. Both receive
 * the same items, three flags, close callback and change callback, in the same order. The Composer
 * comes from the first argument, and the mask is the stored one with bit 0 set, adjusted by
 * updateChangedFlags.
 */
package app.sheet;

import app.scheduling.ContentBuilder;
import kotlin.Unit;
import app.deal.components.DealComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// ── ListLambda ──
public final class ListLambda implements Function2 {
    public final int kind;
    /**
     * A raw List with no element type. invoke performs no check on its contents, so the elements
     * must already suit the target composable.
     */
    public final List items;
    public final boolean useDarkMode;
    public final boolean isBusy;
    public final boolean isFiltered;
    public final Function0 onClose;
    public final Function1 onChange;
    public final int changedBits;

    /**
     * The three booleans are positional and share one type, so their order here must match the
     * order the targets take them. A swap would still compile but would pass the wrong flags.
     */
    public ListLambda(List items, boolean useDarkMode, boolean isBusy, boolean isFiltered, Function0 onClose, Function1 onChange, int changedBits, int kind) {
        this.kind = kind;
        this.items = items;
        this.useDarkMode = useDarkMode;
        this.isBusy = isBusy;
        this.isFiltered = isFiltered;
        this.onClose = onClose;
        this.onChange = onChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                ((Number) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                DealComponents.listSection(this.items, this.useDarkMode, this.isBusy, this.isFiltered, this.onClose, this.onChange, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                ContentBuilder.statusContent(this.items, this.useDarkMode, this.isBusy, this.isFiltered, this.onClose, this.onChange, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
