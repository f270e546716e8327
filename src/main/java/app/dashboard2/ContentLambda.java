package app.dashboard2;

import app.ui.listing.ListingActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restarts the composable with the stored arguments.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final a0.q_2 modifier;
    public final h0.P_2 style;
    public final int flags;

    /**
     * kind 0 restarts showPrimary; any other value restarts showSecondary.
     */
    public ContentLambda(a0.q_2 modifier, h0.P_2 style, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer comp = (Composer) composer;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0: {
                // Bit 0 is set on the stored flags before b0 maps them, so the restarted call is
                // marked as forced. With flags 6 the input is 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ListingActions.showPrimary(modifier, style, comp, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ListingActions.showSecondary(modifier, style, comp, changedFlags2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
