/*
 * Stores the arguments of an info item so Compose can run it again. invoke casts the composer,
 * sets bit 0 in the stored flags through updateChangedFlags, and hands every field to infoItem in
 * constructor order.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda of an info item: calls it again with the captured arguments.
 */
public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;
    public final String tag;
    public final String description;
    public final int value;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public ButtonLambda(int kind, String text, String tag, String description, int value, androidx.compose.ui.Modifier modifier, int flags) {
        this.kind = kind;
        this.text = text;
        this.tag = tag;
        this.description = description;
        this.value = value;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the stored flags shape this word. The value in changedArg is cast to Integer and
        // then dropped, so with flags 0 infoItem receives updateChangedFlags(1).
        int paramChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        app.tabs.TabsComposable.infoItem(kind, text, tag, description, value, modifier, composer, paramChanged);
        return kotlin.Unit.INSTANCE;
    }
}
