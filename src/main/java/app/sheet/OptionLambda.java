package app.sheet;

import app.scheduling.ContentBuilder;
import app.ui.listing.ComposeScreensKt;
import app.ui.screens2.ComposeUi;

public final class OptionLambda implements v4.e_2 {
    public final v4.c_2 onChange;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selectable;
    public final int flags;
    public final String label;
    public final int kind;

    /**
     * This constructor always uses kind 0; the other one takes the kind from the caller.
     */
    public OptionLambda(String label, v4.c_2 onChange, androidx.compose.ui.Modifier modifier, boolean selectable, int flags) {
        this.kind = 0;
        this.label = label;
        this.onChange = onChange;
        this.modifier = modifier;
        this.selectable = selectable;
        this.flags = flags;
    }

    public OptionLambda(String label, boolean selectable, v4.c_2 onChange, androidx.compose.ui.Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.selectable = selectable;
        this.onChange = onChange;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        O.q_2 $composer = (O.q_2) p0;
        switch (this.kind) {
            case 0: {
                // Bit 0 forces the target to recompose when this restart lambda runs.
                int changedFlags = O.d_2.b0(this.flags | 1);
                ComposeUi.optionButton(changedFlags, $composer, this.modifier, this.label, this.onChange, this.selectable);
                return h4.B_2.a;
            }
            case 1: {
                int changedFlags = O.d_2.b0(this.flags | 1);
                ContentBuilder.optionRow(changedFlags, $composer, this.modifier, this.label, this.onChange, this.selectable);
                return h4.B_2.a;
            }
            default: {
                int changedFlags = O.d_2.b0(this.flags | 1);
                // Any kind above 1 renders the vacancy date field with the same argument order.
                ComposeScreensKt.VacancyDateField(changedFlags, $composer, this.modifier, this.label, this.onChange, this.selectable);
                return h4.B_2.a;
            }
        }
    }
}
