/*
 * Replays one of two composables with the same ten stored arguments. Kind 0 calls
 * layout.LayoutDirectionUtils.folderOrderList, and any other kind calls
 * ScreenComposablesKt.folderOrderScreen. Both receive the list, the enabled switch, five
 * one-argument handlers, two no-argument functions, the modifier, the Composer given to invoke and
 * one changed word. The Integer argument is ignored.
 */
package app.sheet;

import app.ui.screens2.ScreenComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RowWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Filled from the last constructor argument even though it is declared first, so callers pass
     * it after changedFlags.
     */
    public final int kind;
    public final java.util.List items;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onPress;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final kotlin.jvm.functions.Function1 onHover;
    public final kotlin.jvm.functions.Function1 onDrag;
    public final kotlin.jvm.functions.Function1 onDrop;
    public final kotlin.jvm.functions.Function0 leading;
    public final kotlin.jvm.functions.Function0 trailing;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * One changed word is enough for both targets, since each takes ten parameters.
     */
    public final int changedFlags;

    /**
     * The five Function1 handlers share a type, so swapping two of them still compiles but routes
     * events to the wrong handler.
     */
    public RowWrapper(java.util.List items, boolean enabled, kotlin.jvm.functions.Function1 onPress, kotlin.jvm.functions.Function1 onLongPress, kotlin.jvm.functions.Function1 onHover, kotlin.jvm.functions.Function1 onDrag, kotlin.jvm.functions.Function1 onDrop, kotlin.jvm.functions.Function0 leading, kotlin.jvm.functions.Function0 trailing, androidx.compose.ui.Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.enabled = enabled;
        this.onPress = onPress;
        this.onLongPress = onLongPress;
        this.onHover = onHover;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.leading = leading;
        this.trailing = trailing;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 selects folderOrderList; every other value, negatives included, falls
        // through to folderOrderScreen.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 1 is forced on in changedFlags before RecomposeScopeImplKt.updateChangedFlags, the same as in the other
                // branch.
                layout.LayoutDirectionUtils.folderOrderList(this.items, this.enabled, this.onPress, this.onLongPress, this.onHover, this.onDrag, this.onDrop, this.leading, this.trailing, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The Composer cast happens inside each branch, so a bad argument fails only after
                // kind has been tested.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenComposablesKt.folderOrderScreen(this.items, this.enabled, this.onPress, this.onLongPress, this.onHover, this.onDrag, this.onDrop, this.leading, this.trailing, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
