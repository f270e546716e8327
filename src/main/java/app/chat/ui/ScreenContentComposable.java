/*
 * Replays a call to DealFormContent.DashboardContent with ten stored callbacks, a
 * DashboardViewModel and two change bitmasks. Two masks are kept because DashboardContent takes
 * two changed integers after its Composer. When invoked with a Composer, it passes everything back
 * in constructor order.
 */
package app.chat.ui;

import app.ui.screens2.DealFormContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentComposable implements kotlin.jvm.functions.Function2 {

    public final int changedFlags;
    public final int changedFlags2;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final DashboardViewModel formState;

    public ScreenContentComposable(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onConfirm, DashboardViewModel formState, int changedFlags, int changedFlags2) {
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
        // Only the first mask has its lowest bit set before updateChangedFlags; the second goes
        // through updateChangedFlags unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        kotlin.jvm.functions.Function0 onConfirm = this.onConfirm;
        DashboardViewModel container = this.formState;
        // The callbacks are passed in the same order the constructor received them, from onBack
        // through onConfirm, followed by the view model.
        DealFormContent.DashboardContent(onBack, onSave, onDelete, onCancel, onEdit, onRefresh, onShare, this.onClose, onRetry, onConfirm, container, composer, changedFlags, changedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
