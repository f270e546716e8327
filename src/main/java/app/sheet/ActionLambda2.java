/*
 * Holds the arguments of one of two row composables so Compose can run that row again during
 * recomposition. One constructor fixes kind to 0 and stores a String as payload, and the other
 * fixes kind to 1 and stores a Function0. invoke builds the changed flags from the stored flags
 * and forwards the stored fields in the order each target expects.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for the two labelled rows; {@code kind} picks which one is called again.
 */
public final class ActionLambda2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String label;
    public final long timeoutMs;
    public final long delayMs;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.vector.ImageVector onAction;
    /**
     * Holds a String for kind 0 and a Function0 for kind 1. Its type is checked only by the cast
     * in invoke.
     */
    public final Object payload;
    public final Integer itemId;
    /**
     * flags feeds the changed-flags word after bit 0 is ORed in, while flagsMask reaches the
     * target exactly as stored.
     */
    public final int flags, flagsMask;

    /** Kind 0: the row whose payload is a second text. */
    public ActionLambda2(String label,
                  String key,
                  long timeoutMs,
                  androidx.compose.ui.Modifier modifier,
                  androidx.compose.ui.graphics.vector.ImageVector onAction,
                  Integer itemId,
                  long delayMs,
                  int flags,
                  int flagsMask) {
        this.kind = 0;
        this.label = label;
        this.payload = key;
        this.timeoutMs = timeoutMs;
        this.modifier = modifier;
        this.onAction = onAction;
        this.itemId = itemId;
        this.delayMs = delayMs;
        this.flags = flags;
        this.flagsMask = flagsMask;
    }

    /** Kind 1: the row whose payload is a click callback. */
    public ActionLambda2(String label,
                  long timeoutMs,
                  long delayMs,
                  kotlin.jvm.functions.Function0 onClick,
                  androidx.compose.ui.Modifier modifier,
                  androidx.compose.ui.graphics.vector.ImageVector onAction,
                  Integer itemId,
                  int flags,
                  int flagsMask) {
        this.kind = 1;
        this.label = label;
        this.payload = onClick;
        this.timeoutMs = timeoutMs;
        this.delayMs = delayMs;
        this.modifier = modifier;
        this.onAction = onAction;
        this.itemId = itemId;
        this.flags = flags;
        this.flagsMask = flagsMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing 1 sets the lowest bit before updateChangedFlags, so stored flags 4 go in as 5. The
        // incoming changedArg is read only to check that it is an Integer.
        int k = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        switch (kind) {
            // Any kind other than 0 falls through to the callback row, so payload must then hold a
            // kotlin.jvm.functions.Function0 or the cast fails.
            case 0: app.tabs.TabsComposable.labeledText(label, (String) payload, timeoutMs, modifier, onAction, itemId, delayMs, c, k, flagsMask); break;
            // The argument order differs from kind 0: delayMs comes right after timeoutMs, and the
            // callback sits where the second text would be.
            default: app.ui.screens2.ScreenComposablesKt.labeledValue(label, timeoutMs, delayMs, (kotlin.jvm.functions.Function0) payload, modifier, onAction, itemId, c, k, flagsMask); break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
