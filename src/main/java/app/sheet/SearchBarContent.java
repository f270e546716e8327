/*
 * Captures the eleven arguments of SessionGateComposables.ContactSelectionSection and replays them
 * when Compose invokes it with a Composer. There is no mode switch: every invocation makes the
 * same call with the stored values and an updated changed mask.
 */
package app.sheet;

import app.futures.SessionGateComposables;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SearchBarContent implements kotlin.jvm.functions.Function2 {
    public final List tabs;
    public final kotlin.jvm.functions.Function0 onSearch;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function1 content;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    /**
     * An int passed as the first argument, ahead of count and the three booleans.
     */
    public final int titleRes;
    public final int count;
    public final int changedBits;

    /**
     * Parameters arrive in the same order ContactSelectionSection takes them, so the call in
     * invoke maps one to one.
     */
    public SearchBarContent(int titleRes, int count, boolean enabled, boolean selected, boolean visible, List tabs, kotlin.jvm.functions.Function0 onSearch, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function1 content, int changedBits) {
        this.titleRes = titleRes;
        this.count = count;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.tabs = tabs;
        this.onSearch = onSearch;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The incoming flags are unboxed and ignored. OR-ing 1 sets the force bit, so changedBits
        // 0 becomes 1.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // The tabs list, the three Function0 callbacks and the Function1 content are passed
        // without change.
        SessionGateComposables.ContactSelectionSection(this.titleRes, this.count, this.enabled, this.selected, this.visible, this.tabs, this.onSearch, this.onClose, this.onConfirm, this.content, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
