/*
 * Holds the arguments of one IconsKt.c call and replays it when invoked with a composer. Its kind
 * is forwarded as the first argument rather than choosing a branch. The changed mask in iconRes
 * gets bit 0 set before updateChangedFlags, and tint is forwarded untouched.
 */
package app.dashboard2;

import app.ui.listing.IconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SpacerLambda implements kotlin.jvm.functions.Function2 {
    public final float label;
    public final String layout;
    public final float state;
    public final androidx.compose.ui.Modifier scope;
    public final int iconRes;
    public final int tint;
    public final int kind;

    /**
     * The parameters fill fields with other names: callback becomes scope, logger becomes label,
     * stateVal becomes iconRes, and flags becomes tint.
     */
    public SpacerLambda(
        int kind, androidx.compose.ui.Modifier callback, float logger, String labelState, float iconState,
        int stateVal, int flags
    ) {
        this.kind = kind;
        this.scope = callback;
        this.label = logger;
        this.layout = labelState;
        this.state = iconState;
        this.iconRes = stateVal;
        this.tint = flags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer composerState = (Composer) composer;
        ((Integer) value).intValue();
        // Example: iconRes 8 becomes 9 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.iconRes | 1);
        int p = this.tint;
         IconsKt.c(
             this.kind,
             this.scope,
             this.label,
             this.layout,
             this.state,
             composerState,
             changed,
             p
         );
        return kotlin.Unit.INSTANCE;
    }
}
