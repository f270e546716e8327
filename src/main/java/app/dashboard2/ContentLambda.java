/*
 * Replays one of two ListingActions composables with a stored modifier and ColorFilter. kind 0
 * calls showPrimary and any other kind calls showSecondary. In both cases, flags with bit 0 set
 * goes through updateChangedFlags to become the changed word.
 */
package app.dashboard2;

import app.ui.listing.ListingActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restarts the composable with the stored arguments.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.ColorFilter style;
    public final int flags;

    public ContentLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.ColorFilter style, int flags, int kind) {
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
        // Only 0 is matched, so kind 1, kind 2 or a negative value all fall through to
        // showSecondary.
        switch (kind) {
            case 0: {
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
