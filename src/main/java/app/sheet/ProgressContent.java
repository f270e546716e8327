/*
 * Stores a current value, a total and a colour int, and draws them through
 * SessionGateComposables.ContactScoreCard when Compose invokes it with a Composer.
 */
package app.sheet;

import app.futures.SessionGateComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProgressContent implements kotlin.jvm.functions.Function2 {
    public final int color;
    public final int total;
    public final int current;
    public final int changedBits;

    /**
     * The arguments are stored in the same order ContactScoreCard takes them: current, total, then
     * color.
     */
    public ProgressContent(int current, int total, int color, int changedBits) {
        this.current = current;
        this.total = total;
        this.color = color;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The incoming flags are unboxed and ignored; the stored mask plus the force bit, e.g. 4
        // becoming 5, drives the call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        SessionGateComposables.ContactScoreCard(this.current, this.total, this.color, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
