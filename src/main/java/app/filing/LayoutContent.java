/*
 * Builds the dismiss-and-submit action for a form dialog. On invoke it reads the seven
 * MutableState holders into one FilterState through ScreenComponentsKt.buildFormState, hands that
 * to the confirm callback, and only then runs the dismiss callback.
 */
package app.filing;

import app.ui2.ScreenComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class LayoutContent implements kotlin.jvm.functions.Function0 {
    public final MutableState $cancelText$delegate;
    public final MutableState $confirmText$delegate;
    public final MutableState $extraText$delegate;
    public final Function1 $onConfirm;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final MutableState $subtitle$delegate;
    public final MutableState $tag$delegate;
    public final MutableState $title$delegate;
    public final MutableState $type$delegate;

    /**
     * The holders are kept, not their values, so invoke sees whatever the user has typed up to the
     * moment the action fires.
     */
    public LayoutContent(Function1 onConfirm, kotlin.jvm.functions.Function0 onDismiss, MutableState title, MutableState subtitle, MutableState confirmText, MutableState cancelText, MutableState extraText, MutableState type, MutableState tag) {
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$title$delegate = title;
        this.$subtitle$delegate = subtitle;
        this.$confirmText$delegate = confirmText;
        this.$cancelText$delegate = cancelText;
        this.$extraText$delegate = extraText;
        this.$type$delegate = type;
        this.$tag$delegate = tag;
    }

    @Override
    public final Object invoke() {
        // The form is read before onDismiss runs. If dismissal clears or discards the states, this
        // order still lets the confirm callback receive the entered values.
        FilterState formState = ScreenComponentsKt.buildFormState(this.$title$delegate, this.$subtitle$delegate, this.$confirmText$delegate, this.$cancelText$delegate, this.$extraText$delegate, this.$type$delegate, this.$tag$delegate);
        this.$onConfirm.invoke(formState);
        this.$onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
