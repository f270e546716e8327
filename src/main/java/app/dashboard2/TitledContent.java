/*
 * Replays ListingActions.showTitledItem with a stored title, modifier, ContentScale, ColorFilter
 * and subtitle. The kind 0 branch and the default branch make the same call, so kind does not
 * change what is drawn. changed gets bit 0 and a refresh to become the changed word, and changed1
 * is passed unchanged.
 */
package app.dashboard2;

import app.ui.listing.ListingActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restarts the composable with the stored arguments.
 */
public final class TitledContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * painter holds a ContentScale, passed in the slot right after modifier.
     */
    public final androidx.compose.ui.layout.ContentScale painter;
    public final androidx.compose.ui.graphics.ColorFilter style;
    public final String subtitle;
    public final int changed;
    public final int changed1;

    /**
     * kind is the last parameter, but it is the first field assigned.
     */
    public TitledContent(String title, androidx.compose.ui.Modifier modifier, androidx.compose.ui.layout.ContentScale painter, androidx.compose.ui.graphics.ColorFilter style, String subtitle, int changed, int changed1, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.painter = painter;
        this.style = style;
        this.subtitle = subtitle;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer comp = (Composer) composer;
                ((Integer) changed).intValue();
                // A stored changed of 2 becomes 3 before updateChangedFlags. changed1 is not
                // refreshed.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListingActions.showTitledItem(this.title, this.modifier, this.painter, this.style, this.subtitle, comp, changedFlags, this.changed1);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer comp2 = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListingActions.showTitledItem(this.title, this.modifier, this.painter, this.style, this.subtitle, comp2, changedFlags2, this.changed1);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
