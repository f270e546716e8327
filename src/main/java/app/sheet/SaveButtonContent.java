/*
 * Draws a save action panel. invoke casts its two arguments to the composer and an int and calls
 * drawContent. drawContent chooses the label text, fetches or builds a remembered ActionRunner
 * over onSave, keys and dialogState, and hands both to SharedWidgets.Companion.ActionPanel
 * together with onDismiss.
 */
package app.sheet;

import app.contract.ActionRunner;
import app.ui.listing.SharedWidgets;
import java.util.List;
import androidx.compose.runtime.Composer;

/**
 * Save button content: shows a saving label while {@code enabled} is set and is
 * clickable only when the percentage is 100.
 */
public final class SaveButtonContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onSave;
    public final List keys;
    public final double percent;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap dialogState;

    public SaveButtonContent(boolean enabled, kotlin.jvm.functions.Function1 onSave, List keys,
            double percent, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.snapshots.SnapshotStateMap dialogState) {
        this.enabled = enabled;
        this.onSave = onSave;
        this.keys = keys;
        this.percent = percent;
        this.onDismiss = onDismiss;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        drawContent((Composer) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    private void drawContent(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // While enabled is true the label is the first literal, which ends in an ellipsis
        // character.
        String state = enabled ? "در حال ذخیره…" : "ذخیره";
        $composer.startReplaceGroup(1086259177);
        // Using | instead of || makes both checks run on every pass. dialogState is not checked,
        // so a new dialogState alone keeps the old runner.
        boolean it = $composer.changed(onSave) | $composer.changedInstance(keys);
        Object value$iv = $composer.rememberedValue();
        // The slot is empty on first composition, so the runner is built then and later only when
        // a change is reported.
        if (it || value$iv == Composer.Companion.getEmpty()) {
            value$iv = new ActionRunner(onSave, keys, dialogState, 9);
            $composer.updateRememberedValue(value$iv);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) value$iv;
        $composer.endReplaceGroup();
        // The fourth argument is true only when enabled is false and percent is within 0.01 of
        // 100, e.g. 99.995 but not 99.98.
        SharedWidgets.Companion.ActionPanel(state, onClick, null, !enabled && Math.abs(percent - 100.0) <= 0.01, enabled, null, onDismiss, false, $composer, 0, 164);
    }
}
