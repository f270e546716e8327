/*
 * Re-runs a photo or content composable for a stored list when called with a Composer: mode 0
 * draws PhotoGrid, mode 1 draws PendingPhotoGrid, and mode 2 or any other value goes to
 * ContentBuilder.render.
 */
package app.chat.ui;

import app.scheduling.ContentBuilder;
import app.ui.screens2.UiComponents;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchHandler implements Function2 {
    public final int mode;
    public final List items;
    public final int flags;
    /**
     * The arguments come in the order (flags, mode, items), unlike handlers that take the data
     * first.
     */
    public DispatchHandler(int flags, int mode, List items) {
        this.mode = mode;
        this.items = items;
        this.flags = flags;
    }


    @Override
    public Object invoke(Object composer, Object changedFlags) {
        int mode = this.mode;
        Composer composer2 = (Composer) composer;
        ((Integer) changedFlags).intValue();
        switch (mode) {
            case 0: {
                // Every branch forces the lowest flag bit in the same way, so stored flags of 4
                // become 5 before updateChangedFlags.
                int fl = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiComponents.PhotoGrid(this.items, composer2, fl);
                break;
            }
            case 1: {
                int fl = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiComponents.PendingPhotoGrid(this.items, composer2, fl);
                break;
            }
            // Mode 2 and the default branch make identical calls, so any mode above 1, or any
            // negative mode, renders through ContentBuilder.
            case 2: {
                int fl = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ContentBuilder.render(this.items, composer2, fl);
                break;
            }
            default: {
                int fl = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ContentBuilder.render(this.items, composer2, fl);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
