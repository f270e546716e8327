/*
 * Captures four int coordinates, a Modifier and saved changed flags, then replays
 * DealFormContent.Bounds with them each time Compose invokes it with a Composer. The second
 * argument is only cast to Integer and never used.
 */
package app.sheet;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.ui.screens2.DealFormContent;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BoundsLambda implements Function2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final Modifier modifier;
    public final int changedFlags;

    public BoundsLambda(int left, int top, int right, int bottom, Modifier modifier, int changedFlags) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 into the saved flags sets the low bit, which Compose reads as forcing the
        // replayed call to run. updateChangedFlags then adjusts the result before Bounds receives
        // it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int bottom = this.bottom;
        Modifier modifier = this.modifier;
        DealFormContent.Bounds(left, top, right, bottom, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
