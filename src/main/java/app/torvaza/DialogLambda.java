/*
 * Holds every argument of UiComponents.ListingFilterSheet and, when invoked with a Composer, calls
 * that composable with them and returns Unit. The constructor only copies its parameters; invoke
 * passes value, values, title, the Set and the six callbacks in their original order, followed by
 * the Composer and a changed mask rebuilt from flags.
 */
package app.torvaza;

import app.ui.screens2.UiComponents;
import kotlin.Unit;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DialogLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Set content;
    public final int flags;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final kotlin.jvm.functions.Function1 onDetail;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onHide;
    public final kotlin.jvm.functions.Function0 onReset;
    public final kotlin.jvm.functions.Function0 onShow;
    public final String title;
    public final boolean value;
    public final List values;

    public DialogLambda(boolean value, List values, String title, Set content, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onDetail, kotlin.jvm.functions.Function0 onShow, kotlin.jvm.functions.Function0 onHide, kotlin.jvm.functions.Function0 onReset, int flags, int variant) {
        this.variant = variant;
        this.value = value;
        this.values = values;
        this.title = title;
        this.content = content;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onDetail = onDetail;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onReset = onReset;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Setting bit 0 of flags before updateChangedFlags asks the runtime to recompose this call
        // rather than skip it; this call passes no default mask.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        kotlin.jvm.functions.Function0 hide = this.onHide;
        kotlin.jvm.functions.Function0 show = this.onShow;
        kotlin.jvm.functions.Function1 detail = this.onDetail;
        kotlin.jvm.functions.Function0 dismiss = this.onDismiss;
        UiComponents.ListingFilterSheet(this.value, this.values, this.title, this.content, this.onConfirm, dismiss, detail, show, hide, this.onReset, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
