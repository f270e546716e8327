package app.chat.ui;

import app.ui.screens2.DealFormContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes DashboardContent with the same stored callbacks and view model during recomposition.
 */
public final class ScreenContentComposable implements v4.e_2 {

    public final int changedFlags;
    public final int changedFlags2;
    public final v4.a_2 onBack;
    public final v4.a_2 onSave;
    public final v4.a_2 onDelete;
    public final v4.a_2 onCancel;
    public final v4.a_2 onEdit;
    public final v4.a_2 onRefresh;
    public final v4.a_2 onShare;
    public final v4.a_2 onClose;
    public final v4.a_2 onRetry;
    public final v4.a_2 onConfirm;
    public final DashboardViewModel formState;

    public ScreenContentComposable(v4.a_2 onBack, v4.a_2 onSave, v4.a_2 onDelete, v4.a_2 onCancel, v4.a_2 onEdit, v4.a_2 onRefresh, v4.a_2 onShare, v4.a_2 onClose, v4.a_2 onRetry, v4.a_2 onConfirm, DashboardViewModel formState, int changedFlags, int changedFlags2) {
        this.onBack = onBack;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onCancel = onCancel;
        this.onEdit = onEdit;
        this.onRefresh = onRefresh;
        this.onShare = onShare;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onConfirm = onConfirm;
        this.formState = formState;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        ((Integer)o2).getClass();
        // Sets bit 0 on the first flag word before passing it through b0(). The second word goes
        // through b0() unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        v4.a_2 onConfirm = this.onConfirm;
        DashboardViewModel container = this.formState;
        DealFormContent.DashboardContent(onBack, onSave, onDelete, onCancel, onEdit, onRefresh, onShare, this.onClose, onRetry, onConfirm, container, composer, changedFlags, changedFlags2);
        return h4.B_2.a;
    }
}
