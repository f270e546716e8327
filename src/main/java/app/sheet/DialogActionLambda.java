/*
 * Replays one of two dialog composables, NoteDialog or DealComponents.ActionDialog, with the same
 * captured title, content lambda, confirm and dismiss callbacks, and enabled flag. Each
 * constructor sets variant to a constant, so the constructor used fixes the dialog, and invoke
 * switches on that value. Both targets take the flags and the Composer first, then the title, the
 * two callbacks, the content and the enabled flag.
 */
package app.sheet;

import kotlin.Unit;
import app.ui.screens2.ScreenComposablesKt;
import app.deal.components.DealComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DialogActionLambda implements Function2 {
    /**
     * 0 selects NoteDialog and any other value selects ActionDialog; the constructors store only 0
     * or 1.
     */
    public final int variant;
    public final String title;
    public final Function1 content;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * Only the parameter order tells this constructor apart: content comes before enabled. It
     * yields variant 1, the ActionDialog path.
     */
    public DialogActionLambda(String title, Function1 content, Function0 onConfirm, Function0 onDismiss, boolean enabled, int changedFlags) {
        this.variant = 1;
        this.title = title;
        this.content = content;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Taking enabled as the second parameter selects variant 0, the NoteDialog path. Mixing up the
     * two constructors still compiles but swaps which dialog is shown.
     */
    public DialogActionLambda(String title, boolean enabled, Function1 content, Function0 onConfirm, Function0 onDismiss, int changedFlags) {
        this.variant = 0;
        this.title = title;
        this.enabled = enabled;
        this.content = content;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changed value is only cast and then dropped. The saved flags with
                // the low bit set feed updateChangedFlags, the same way as in the other case.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                String title = this.title;
                boolean enabled = this.enabled;
                Function1 content = this.content;
                ScreenComposablesKt.NoteDialog(updatedFlags, composer, title, onConfirm, this.onDismiss, content, enabled);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function0 onDismiss = this.onDismiss;
                Function1 content = this.content;
                boolean enabled = this.enabled;
                String title = this.title;
                DealComponents.ActionDialog(updatedFlags, composer, title, onConfirm, onDismiss, content, enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
