/*
 * Restartable composable lambda that replays a titled composable with a count, three callbacks and
 * a modifier. Kind 0 renders AbstractCollection2.ConfirmDialog and any other kind renders
 * ScreenComposablesKt.topBarWithMenu, both with the same argument order.
 */
package app.sheet;

import app.filter.ui.AbstractCollection2;
import app.ui.screens2.ScreenComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class WrapperLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * Changed flags captured with the call; invoke sets their lowest bit before
     * updateChangedFlags, so 2 becomes 3.
     */
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final int kind;
    public final int count;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;

    /**
     * onDismiss, onConfirm and onAction are all Function0, so passing them in the wrong position
     * compiles but wires the wrong action.
     */
    public WrapperLambda(String title, int count, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onAction, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.count = count;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        Composer $composer = (Composer) composer;
        switch (this.kind) {
            case 0:
                AbstractCollection2.ConfirmDialog(this.title, this.count, this.onDismiss, this.onConfirm, this.modifier, this.onAction, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ScreenComposablesKt.topBarWithMenu(this.title, this.count, this.onDismiss, this.onConfirm, this.modifier, this.onAction, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
