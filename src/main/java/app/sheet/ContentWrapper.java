/*
 * Stores the nineteen arguments of one ScreenComposablesKt.editFolderForm call plus two flag
 * words, and repeats that call each time it is invoked with a Composer. The Integer handed to
 * invoke is cast and unboxed, but its value is never used. What gets rendered therefore depends
 * only on what the constructor received.
 */
package app.sheet;

import app.ui.screens2.ScreenComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentWrapper implements kotlin.jvm.functions.Function2 {
    public final String tag;
    public final String label;
    public final String subtitle;
    public final String hint;
    public final String value;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function1 onSubmit;
    public final kotlin.jvm.functions.Function1 onDismiss;
    /**
     * Held by reference and passed to editFolderForm as is; the wrapper keeps no copy of its own.
     */
    public final java.util.List items;
    /**
     * Boxed, so it may hold null, and it is forwarded to editFolderForm unchanged.
     */
    public final Long timestamp;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Changed bits for the first ten of editFolderForm's parameters, tag through onToggle.
     */
    public final int changedFlags;
    /**
     * Despite its name, this word is run through updateChangedFlags just like changedFlags, which
     * is how a second changed word is handled. Nineteen parameters at ten per word need two words,
     * and this one covers onChange through modifier.
     */
    public final int defaultFlags;

    public ContentWrapper(String tag, String label, String subtitle, String hint, String value, boolean enabled, boolean visible, boolean selected, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onToggle, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 onSubmit, kotlin.jvm.functions.Function1 onDismiss, java.util.List items, Long timestamp, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onCancel, androidx.compose.ui.Modifier modifier, int changedFlags, int defaultFlags) {
        this.tag = tag;
        this.label = label;
        this.subtitle = subtitle;
        this.hint = hint;
        this.value = value;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.onClick = onClick;
        this.onToggle = onToggle;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.items = items;
        this.timestamp = timestamp;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A wrong first argument throws ClassCastException here, before editFolderForm is reached.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on in changedFlags before RecomposeScopeImplKt.updateChangedFlags, and defaultFlags goes through
        // b0 unchanged.
        ScreenComposablesKt.editFolderForm(this.tag, this.label, this.subtitle, this.hint, this.value, this.enabled, this.visible, this.selected, this.onClick, this.onToggle, this.onChange, this.onSubmit, this.onDismiss, this.items, this.timestamp, this.onSelect, this.onRetry, this.onCancel, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return kotlin.Unit.INSTANCE;
    }
}
