/*
 * Holds the arguments of one ListingScreens.b call and replays it when invoked with a composer.
 * Both kind branches make the same call, so kind never changes the output. The mask in spec gets
 * bit 0 set and goes through updateChangedFlags, while icon is forwarded unchanged as the last
 * argument.
 */
package app.dashboard2;

import app.ui.listing.ListingScreens;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TimeFieldLambda implements kotlin.jvm.functions.Function2 {
    public final String offsetSeconds;
    /**
     * Declared as List but filled only from the constructor's ArrayList parameter, so the cast
     * back to ArrayList in invoke cannot fail.
     */
    public final List timezone;
    public final androidx.compose.ui.Modifier index;
    public final Integer offset;
    public final androidx.compose.ui.graphics.vector.ImageVector enabled;
    public final long flags;
    public final boolean currentTime;
    public final int spec;
    public final int kind;

    /**
     * The names are swapped here: the last int, enabled, becomes kind, index becomes spec, and
     * offset becomes icon.
     */
    public TimeFieldLambda(String offsetSeconds, ArrayList timezone, androidx.compose.ui.Modifier currentTime, Integer spec, androidx.compose.ui.graphics.vector.ImageVector flags, long value, boolean kind, int index, int offset, int enabled) {
        this.kind = enabled;
        this.offsetSeconds = offsetSeconds;
        this.timezone = timezone;
        this.index = currentTime;
        this.offset = spec;
        this.enabled = flags;
        this.flags = value;
        this.currentTime = kind;
        this.spec = index;
        this.icon = offset;
    }
    public final int icon;

    @Override
    public final Object invoke(Object composer, Object value) {
        switch (this.kind) {
            case 0:
                Composer composerInstance = (Composer) composer;
                ((Integer) value).getClass();
                // Example: spec 6 becomes 7 before updateChangedFlags.
                int encodedValue = RecomposeScopeImplKt.updateChangedFlags(this.spec | 1);
                // Passed as is, with no bit set and no update.
                int isEnabled = this.icon;
                 ListingScreens.b(
                           this.offsetSeconds,
                          (ArrayList) this.timezone,
                          this.index,
                          this.offset,
                          this.enabled,
                         this.flags,
                       this.currentTime,
                     composerInstance,
                     encodedValue,
                     isEnabled
                );
                return kotlin.Unit.INSTANCE;
            // Reached by every kind except 0, and makes the same call as case 0.
            default:
                Composer composerInstanceCopy = (Composer) composer;
                ((Integer) value).getClass();
                int encodedValueCopy = RecomposeScopeImplKt.updateChangedFlags(this.spec | 1);
                isEnabled = this.icon;
                 ListingScreens.b(
                            this.offsetSeconds,
                           (ArrayList) this.timezone,
                            this.index,
                            this.offset,
                            this.enabled,
                          this.flags,
                        this.currentTime,
                      composerInstanceCopy,
                     encodedValueCopy,
                      isEnabled
                 );
                return kotlin.Unit.INSTANCE;
        }
    }
}
