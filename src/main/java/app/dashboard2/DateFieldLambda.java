/*
 * Holds the arguments of one ListingScreens.a call and replays it when invoked with a composer.
 * The kind field picks a switch branch, but both branches make the same call with the same fields,
 * so kind does not change what is drawn. currentTime holds the caller's changed mask, which gets
 * bit 0 set and goes through updateChangedFlags on each replay.
 */
package app.dashboard2;

import app.ui.listing.ListingScreens;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DateFieldLambda implements kotlin.jvm.functions.Function2 {
    public final String flags;
    public final List style;
    public final androidx.compose.ui.Modifier label;
    public final Integer icon;
    public final androidx.compose.ui.graphics.vector.ImageVector value;
    public final long index;
    public final int currentTime;
    public final int kind;

    /**
     * kind comes last among the arguments but is assigned first. normalizedText goes to flags,
     * options to style, and styleProvider to label, and these are the fields invoke passes in that
     * order.
     */
    public DateFieldLambda(String normalizedText, List options, androidx.compose.ui.Modifier styleProvider, Integer icon, androidx.compose.ui.graphics.vector.ImageVector value, long index, int currentTime, int kind) {
        this.kind = kind;
        this.flags = normalizedText;
        this.style = options;
        this.label = styleProvider;
        this.icon = icon;
        this.value = value;
        this.index = index;
        this.currentTime = currentTime;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        // Case 0 and default are the only branches, so any kind other than 0 takes the default
        // path.
        switch (this.kind) {
            case 0:
                Composer composerState = (Composer) composer;
                ((Integer) value).intValue();
                // Example: a stored mask of 4 becomes 5 before updateChangedFlags. The original
                // field is never modified, so each replay starts from the same value.
                int combinedBitmask = RecomposeScopeImplKt.updateChangedFlags(this.currentTime | 1);
                androidx.compose.ui.graphics.vector.ImageVector iconRef = this.value;
                  ListingScreens.a(
                           this.flags,
                          this.style,
                         this.label,
                          this.icon,
                         iconRef,
                        this.index,
                        composerState,
                        combinedBitmask
                );
                return kotlin.Unit.INSTANCE;
            default:
                // The second invoke argument is still cast to Integer here, so a wrong type fails
                // the same way as in case 0.
                Composer composerStateCopy = (Composer) composer;
                ((Integer) value).intValue();
                int normalizedBitmask = RecomposeScopeImplKt.updateChangedFlags(this.currentTime | 1);
                iconRef = this.value;
                  ListingScreens.a(
                            this.flags,
                           this.style,
                          this.label,
                           this.icon,
                          iconRef,
                         this.index,
                         composerStateCopy,
                         normalizedBitmask
                 );
                return kotlin.Unit.INSTANCE;
        }
    }
}
