package app.torvaza;

import app.ui.screens2.UiComponents;
import h4.Unit;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * variant is kept but not read; invoke always renders the same filter sheet.
 */
public final class DialogLambda implements v4.e_2 {
    public final int variant;
    public final Set content;
    public final int flags;
    public final v4.c_2 onConfirm;
    public final v4.c_2 onDetail;
    public final v4.a_2 onDismiss;
    public final v4.a_2 onHide;
    public final v4.a_2 onReset;
    public final v4.a_2 onShow;
    public final String title;
    public final boolean value;
    public final List values;

    public DialogLambda(boolean value, List values, String title, Set content, v4.c_2 onConfirm, v4.a_2 onDismiss, v4.c_2 onDetail, v4.a_2 onShow, v4.a_2 onHide, v4.a_2 onReset, int flags, int variant) {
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

    @Override // v4.e_2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only flags sets the changed mask, with bit 1 forced on.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        v4.a_2 hide = this.onHide;
        v4.a_2 show = this.onShow;
        v4.c_2 detail = this.onDetail;
        v4.a_2 dismiss = this.onDismiss;
        UiComponents.ListingFilterSheet(this.value, this.values, this.title, this.content, this.onConfirm, dismiss, detail, show, hide, this.onReset, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
