/*
 * Captures all arguments of LayoutDirectionUtils.layoutFormField and, when invoked with a
 * Composer, calls it with them and returns Unit. The twelve form values and callbacks go in
 * constructor order, followed by the Composer, two changed masks and the default mask.
 */
package app.torvaza;

import layout.LayoutDirectionUtils;
import kotlin.Unit;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FormContentLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final boolean checked;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final String placeholder;
    public final List options;
    public final String hint;
    public final String error;
    public final int changedBits;
    public final int flags;
    public final int defaultBits;

    public FormContentLambda(String text, boolean checked, boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, String label, String placeholder, List options, String hint, String error, int changedBits, int flags, int defaultBits) {
        this.text = text;
        this.checked = checked;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.label = label;
        this.placeholder = placeholder;
        this.options = options;
        this.hint = hint;
        this.error = error;
        this.changedBits = changedBits;
        this.flags = flags;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // With twelve parameters and three bits each, the change state spans two ints, changedBits
        // and flags; only the first gets bit 0 set, the force-recompose bit, while flags goes
        // through updateChangedFlags as is, and defaultBits is passed unchanged.
        LayoutDirectionUtils.layoutFormField(this.text, this.checked, this.enabled, this.onClick, this.onEdit, this.onDismiss, this.modifier, this.label, this.placeholder, this.options, this.hint, this.error, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.flags), this.defaultBits);
        return Unit.INSTANCE;
    }
}
