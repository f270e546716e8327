/*
 * Stores a ContactShareChannel, a boolean and a callback. When invoked with a Composer and an
 * Integer, it calls dealFlag for mode 0 or ChannelItem for any other mode.
 */
package app.sheet;

import app.chat.ui.ContactShareChannel;
import app.futures.SessionGateComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StateFlagLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() calls again.
    public final int mode;

    public final ContactShareChannel state;

    public final boolean enabled;

    /**
     * Forwarded as the third argument; invoke() does not call it itself.
     */
    public final kotlin.jvm.functions.Function0 onChange;

    public final int changedFlags;

    /**
     * mode is taken from the caller and not checked, so any value other than 0 selects
     * ChannelItem.
     */
    public StateFlagLambda(app.chat.ui.ContactShareChannel state, boolean enabled, kotlin.jvm.functions.Function0 onChange, int changedFlags, int mode) {
        this.mode = mode;
        this.state = state;
        this.enabled = enabled;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0:
                // Both branches set the lowest changed bit the same way before RecomposeScopeImplKt.updateChangedFlags.
                app.deal.components.DealComponents.dealFlag(this.state, this.enabled, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags((this.changedFlags | 1)));
                return kotlin.Unit.INSTANCE;
            default:
                SessionGateComposables.ChannelItem(this.state, this.enabled, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags((this.changedFlags | 1)));
                return kotlin.Unit.INSTANCE;
        }
    }
}
