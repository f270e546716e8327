package app.dashboard2;

import app.ui.listing.ListingActions;

/**
 * Restarts the composable with the stored arguments.
 */
public final class ContentLambda implements v4.e_2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.ColorFilter style;
    public final int flags;

    /**
     * kind 0 restarts showPrimary; any other value restarts showSecondary.
     */
    public ContentLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.ColorFilter style, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        O.q_2 comp = (O.q_2) composer;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0: {
                // Bit 0 is set on the stored flags before b0 maps them, so the restarted call is
                // marked as forced. With flags 6 the input is 7.
                int changedFlags = O.d_2.b0(flags | 1);
                ListingActions.showPrimary(modifier, style, comp, changedFlags);
                return h4.B_2.a;
            }
            default: {
                int changedFlags2 = O.d_2.b0(flags | 1);
                ListingActions.showSecondary(modifier, style, comp, changedFlags2);
                return h4.B_2.a;
            }
        }
    }
}
