/*
 * Captures one full set of arguments for ComposeUi.todayItemRow and replays that call whenever the
 * object is invoked as a two-argument function with a Composer and an Integer. The item, the two
 * booleans, the five callbacks and the modifier go back in constructor order. The Integer's value
 * is ignored, and the stored changedFlags word decides the changed bits that are passed on.
 */
package app.sheet;

import app.ui.screens2.ComposeUi;
import network.dto.TodayItemDto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionWrapper implements kotlin.jvm.functions.Function2 {
    public final TodayItemDto state;
    public final boolean enabled;
    public final boolean checked;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onReset;
    public final kotlin.jvm.functions.Function1 onChange;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Changed-bits word captured with the other arguments. todayItemRow's nine parameters fit in
     * one such word, so no second word is kept.
     */
    public final int changedFlags;

    public ActionWrapper(TodayItemDto state, boolean enabled, boolean checked, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onReset, kotlin.jvm.functions.Function1 onChange, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.state = state;
        this.enabled = enabled;
        this.checked = checked;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSave = onSave;
        this.onReset = onReset;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails here with ClassCastException before
        // todayItemRow runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is always set on the stored changedFlags before RecomposeScopeImplKt.updateChangedFlags is applied.
        ComposeUi.todayItemRow(this.state, this.enabled, this.checked, this.onOpen, this.onClose, this.onSave, this.onReset, this.onChange, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
