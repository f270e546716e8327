/*
 * Captures a text, an enabled flag, a long value and a click callback. It replays
 * ScreenComposablesKt.actionChip with them, in that order, whenever Compose invokes it with a
 * Composer.
 */
package app.sheet;

import kotlin.Unit;
import app.ui.screens2.ScreenComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextButtonLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final long duration;
    public final Function0 onClick;
    public final int changedFlags;

    public TextButtonLambda(String text, boolean enabled, long duration, Function0 onClick, int changedFlags) {
        this.text = text;
        this.enabled = enabled;
        this.duration = duration;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is cast to Integer and dropped. actionChip receives the saved
        // flags with the low bit set, after updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ScreenComposablesKt.actionChip(text, enabled, duration, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
