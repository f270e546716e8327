package app.sheet;

import app.filter.ui.AbstractCollection2;
import app.ui.screens2.ScreenComposablesKt;

public final class WrapperLambda implements v4.e_2 {
    public final v4.a_2 onAction;
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final int kind;
    public final int count;
    public final v4.a_2 onDismiss;
    public final v4.a_2 onConfirm;

    public WrapperLambda(String title, int count, v4.a_2 onDismiss, v4.a_2 onConfirm, androidx.compose.ui.Modifier modifier, v4.a_2 onAction, int changed, int kind) {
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
        O.q_2 $composer = (O.q_2) composer;
        switch (this.kind) {
            case 0:
                AbstractCollection2.ConfirmDialog(this.title, this.count, this.onDismiss, this.onConfirm, this.modifier, this.onAction, $composer, O.d_2.b0(this.changed | 1));
                return h4.B_2.a;
            default:
                ScreenComposablesKt.topBarWithMenu(this.title, this.count, this.onDismiss, this.onConfirm, this.modifier, this.onAction, $composer, O.d_2.b0(this.changed | 1));
                return h4.B_2.a;
        }
    }
}
