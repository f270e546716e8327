/*
 * Stores the arguments of one IconsKt.b call and replays that call each time it is invoked with a
 * composer, the way a restart lambda does. The stored changed mask gets bit 0 set and then goes
 * through updateChangedFlags before the call. The second invoke argument is only cast to Integer,
 * so a non-Integer value throws ClassCastException and null throws NullPointerException.
 */
package app.dashboard2;

import app.ui.listing.IconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BoxLambda implements kotlin.jvm.functions.Function2 {
    public final float minWidth;
    public final androidx.compose.ui.Modifier minHeight;
    public final float padding;
    public final int identifier;
    public final long direction;
    public final int id;

    /**
     * The parameter names do not match the fields they fill; the body decides: boxTopIdSupplier
     * becomes padding, boxStartIdSupplier becomes minWidth, and groupIdSupplier becomes
     * identifier, the changed mask.
     */
    public BoxLambda(int id, androidx.compose.ui.Modifier boxEndIdSupplier, float boxTopIdSupplier, float boxStartIdSupplier, long boxBottomIdSupplier, int groupIdSupplier) {
        this.id = id;
        this.minHeight = boxEndIdSupplier;
        this.padding = boxTopIdSupplier;
        this.minWidth = boxStartIdSupplier;
        this.direction = boxBottomIdSupplier;
        this.identifier = groupIdSupplier;
    }

    @Override
    public final Object invoke(Object composer, Object direction) {
        Composer composer2 = (Composer) composer;
        ((Integer) direction).getClass();
        // Setting bit 0 turns, for example, a stored mask of 6 into 7 before updateChangedFlags
        // adjusts it.
        int newDirection = RecomposeScopeImplKt.updateChangedFlags(this.identifier | 1);
        float minWidth = this.minWidth;
        long padding = this.direction;
         // The argument order is id, modifier, padding, minWidth, then the long, so the fields
         // must keep this order to reach IconsKt.b in the right slots.
         IconsKt.b(
                this.id,
               this.minHeight,
                this.padding,
              minWidth,
              padding,
            composer2,
            newDirection
        );
        return kotlin.Unit.INSTANCE;
    }
}
