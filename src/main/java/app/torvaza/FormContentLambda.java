package app.torvaza;

import O.Composer;
import O.d_2;
import formfield.LayoutDirectionUtils;
import h4.Unit;

import java.util.List;

/**
 * Captures every argument of one form-field call so it can be replayed with a fresh composer.
 */
public final class FormContentLambda implements v4.e_2 {
    public final String text;
    public final boolean checked;
    public final boolean enabled;
    public final v4.a_2 onClick;
    public final v4.a_2 onEdit;
    public final v4.a_2 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final String placeholder;
    public final List options;
    public final String hint;
    public final String error;
    public final int changedBits;
    /**
     * A second flag word; it is passed through updateChangedFlags without the forced low bit that
     * changedBits gets.
     */
    public final int flags;
    public final int defaultBits;

    public FormContentLambda(String text, boolean checked, boolean enabled, v4.a_2 onClick, v4.a_2 onEdit, v4.a_2 onDismiss, androidx.compose.ui.Modifier modifier, String label, String placeholder, List options, String hint, String error, int changedBits, int flags, int defaultBits) {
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

    @Override // v4.e_2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Argument order must match layoutFormField exactly; changedBits gets bit 1 OR-ed in,
        // flags does not, and defaultBits passes through unchanged.
        LayoutDirectionUtils.layoutFormField(this.text, this.checked, this.enabled, this.onClick, this.onEdit, this.onDismiss, this.modifier, this.label, this.placeholder, this.options, this.hint, this.error, (Composer) obj, d_2.updateChangedFlags(this.changedBits | 1), d_2.updateChangedFlags(this.flags), this.defaultBits);
        return Unit.INSTANCE;
    }
}
