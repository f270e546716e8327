/*
 * Draws a SharedWidgets ActionPanel whose label and enabled state come from captured text and an
 * in-progress flag; onSubmit and onRetry are passed straight through. Modes 0, 1 and every value
 * other than 2 each pick between an in-progress label and an idle label. Mode 2 always shows one
 * fixed label. Unlike the other replay lambdas here, it honours the incoming changed value and can
 * skip drawing entirely.
 */
package app.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.listing.SharedWidgets;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;

public final class SaveButtonLambda2 implements Function2 {
    /**
     * Set from the caller by the first constructor; the second constructor always sets 2. Values
     * other than 0, 1 and 2 take the default case, which has its own label pair.
     */
    public final int mode;
    public final boolean inProgress;
    public final Function0 onSubmit;
    /**
     * Only checked for blankness and never shown by this lambda. A blank or whitespace-only value
     * disables the panel.
     */
    public final String text;
    public final Function0 onRetry;

    public SaveButtonLambda2(int mode, String text, Function0 onSubmit, Function0 onRetry, boolean inProgress) {
        this.mode = mode;
        this.inProgress = inProgress;
        this.onSubmit = onSubmit;
        this.text = text;
        this.onRetry = onRetry;
    }

    /**
     * The parameter order differs from the first constructor, and the mode is fixed at 2, the
     * single-label case.
     */
    public SaveButtonLambda2(Function0 onSubmit, String text, boolean inProgress, Function0 onRetry) {
        this.mode = 2;
        this.onSubmit = onSubmit;
        this.text = text;
        this.inProgress = inProgress;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skip when nothing changed and the composer allows skipping.
                if (((((Number) changedArg).intValue() & 3) == 2) && composer.getSkipping()) {
                    // skipToGroupEnd keeps the previously composed panel and does not call
                    // ActionPanel.
                    composer.skipToGroupEnd();
                } else {
                    boolean inProgress = this.inProgress;
                    // Picks one of two fixed label strings by inProgress. Case 1 shares this
                    // in-progress string and differs only in the idle one.
                    String label = inProgress ? "\u062f\u0631 \u062d\u0627\u0644 \u062b\u0628\u062a\u2026" : "\u062b\u0628\u062a \u06cc\u0627\u062f\u062f\u0627\u0634\u062a";
                    // Enabled only when no save is in progress and text contains a non-whitespace
                    // character. For example, text "  " or inProgress true both give false.
                    boolean enabled = !inProgress && !StringsKt.isBlank(this.text);
                    Function0 onSubmit = this.onSubmit;
                    Function0 onRetry = this.onRetry;
                    boolean inProgress2 = this.inProgress;
                    SharedWidgets.Companion.ActionPanel(label, onSubmit, null, enabled, inProgress2, null, onRetry, false, composer, 0, 164);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Example: changed 2 gives 2 & 3 = 2, so the panel is skipped if the composer is
                // skipping. Changed 0, 1 or 3 gives 0, 1 or 3 and never skips.
                if (((((Number) changedArg).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean inProgress = this.inProgress;
                    String label = inProgress ? "\u062f\u0631 \u062d\u0627\u0644 \u062b\u0628\u062a\u2026" : "\u062b\u0628\u062a \u067e\u06cc\u06af\u06cc\u0631\u06cc";
                    // The operands are in the reverse order from case 0, but && gives the same
                    // result either way.
                    boolean enabled = !StringsKt.isBlank(this.text) && !inProgress;
                    Function0 onSubmit = this.onSubmit;
                    Function0 onRetry = this.onRetry;
                    boolean inProgress2 = this.inProgress;
                    SharedWidgets.Companion.ActionPanel(label, onSubmit, null, enabled, inProgress2, null, onRetry, false, composer, 0, 164);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if (((((Number) changedArg).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean enabled = !StringsKt.isBlank(this.text) && !this.inProgress;
                    Function0 onSubmit = this.onSubmit;
                    Function0 onRetry = this.onRetry;
                    boolean inProgress = this.inProgress;
                    // Mode 2 uses the same label whether or not a save is running. It passes 6
                    // rather than 0 as the int argument after the Composer.
                    SharedWidgets.Companion.ActionPanel("\u062b\u0628\u062a \u0648 \u062a\u063a\u06cc\u06cc\u0631 \u0645\u0631\u062d\u0644\u0647", onSubmit, null, enabled, inProgress, null, onRetry, false, composer, 6, 164);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if (((((Number) changedArg).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean inProgress = this.inProgress;
                    // The default case has its own pair of labels, separate from those of modes 0
                    // and 1.
                    String label = inProgress ? "\u062f\u0631 \u062d\u0627\u0644 \u0630\u062e\u06cc\u0631\u0647\u2026" : "\u0630\u062e\u06cc\u0631\u0647 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a";
                    boolean enabled = !inProgress && !StringsKt.isBlank(this.text);
                    Function0 onSubmit = this.onSubmit;
                    Function0 onRetry = this.onRetry;
                    boolean inProgress2 = this.inProgress;
                    SharedWidgets.Companion.ActionPanel(label, onSubmit, null, enabled, inProgress2, null, onRetry, false, composer, 0, 164);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
