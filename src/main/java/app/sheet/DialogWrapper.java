/*
 * Captures the fourteen arguments of one EntryDialog.content call plus three flag words, then
 * re-issues that call with the given Composer whenever invoked. Text, the duration and the
 * cancelable switch come first, followed by the dismiss handler, the four one-argument handlers
 * and the two icon functions. All are forwarded in stored order, and the Integer argument is
 * unboxed and then ignored.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DialogWrapper implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String message;
    /**
     * Kept as a primitive long, so it can never be null.
     */
    public final long durationMillis;
    public final String confirmText;
    public final boolean cancelable;
    public final String cancelText;
    public final String neutralText;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final kotlin.jvm.functions.Function1 onNeutral;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function0 leadingIcon;
    public final kotlin.jvm.functions.Function0 trailingIcon;
    /**
     * Changed bits for the first ten parameters, title through onCancel.
     */
    public final int changedFlags;
    /**
     * Second changed word, covering onNeutral, onAction and the two icon functions, which is why
     * it also goes through updateChangedFlags.
     */
    public final int defaultFlags;
    /**
     * Left raw in invoke, as a default-argument mask is, rather than rewritten like the two
     * changed words.
     */
    public final int extraFlags;

    /**
     * Four kotlin.jvm.functions.Function1 callbacks sit next to each other, so a swap here would still compile and mix up
     * the handlers.
     */
    public DialogWrapper(String title, String message, long durationMillis, String confirmText, boolean cancelable, String cancelText, String neutralText, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function1 onCancel, kotlin.jvm.functions.Function1 onNeutral, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 leadingIcon, kotlin.jvm.functions.Function0 trailingIcon, int changedFlags, int defaultFlags, int extraFlags) {
        this.title = title;
        this.message = message;
        this.durationMillis = durationMillis;
        this.confirmText = confirmText;
        this.cancelable = cancelable;
        this.cancelText = cancelText;
        this.neutralText = neutralText;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onNeutral = onNeutral;
        this.onAction = onAction;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException here if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlags gets bit 1 and defaultFlags passes through RecomposeScopeImplKt.updateChangedFlags, but extraFlags goes in
        // raw.
        EntryDialog.content(this.title, this.message, this.durationMillis, this.confirmText, this.cancelable, this.cancelText, this.neutralText, this.onDismiss, this.onConfirm, this.onCancel, this.onNeutral, this.onAction, this.leadingIcon, this.trailingIcon, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags), this.extraFlags);
        // The dialog call returns nothing the caller uses, so the Kotlin Unit singleton is
        // returned to satisfy Function2.
        return kotlin.Unit.INSTANCE;
    }
}
