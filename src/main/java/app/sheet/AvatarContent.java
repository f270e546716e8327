/*
 * Holds the arguments for one of two small composables and replays them when invoked with a
 * Composer. Mode 0 calls TabsComposable.tabBadge with an ImageVector and a Modifier, and any other
 * mode calls ScreenComponentsKt.showHeaderChip with a String and a Function0. The two longs are
 * passed through unchanged in both cases.
 */
package app.sheet;

import androidx.compose.ui.Modifier;
import app.tabs.TabsComposable;
import app.ui2.ScreenComponentsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AvatarContent implements kotlin.jvm.functions.Function2 {
    /**
     * Typed Object because its type depends on mode: an ImageVector for mode 0 and a String
     * otherwise, so a mismatch fails with ClassCastException at invoke time.
     */
    public final Object painter;
    public final long width;
    /**
     * Also depends on mode: a Modifier for mode 0, and a Function0 callback for the header chip.
     */
    public final Object modifier;
    public final long height;
    public final int changedBits;
    public final int mode;

    public AvatarContent(Object painter, long width, long height, Object modifier, int changedBits, int mode) {
        this.mode = mode;
        this.painter = painter;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Only 0 selects the badge; every other value, negatives included, selects the header
        // chip.
        switch (this.mode) {
        case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            // Setting bit 0 forces the target to compose instead of skipping, e.g. changedBits 6
            // becomes 7.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            long height = this.height;
            androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) this.modifier;
            TabsComposable.tabBadge((ImageVector) this.painter, this.width, height, modifier3, composer, updatedFlags);
            return kotlin.Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            ScreenComponentsKt.showHeaderChip((String) this.painter, this.width, this.height, (kotlin.jvm.functions.Function0) this.modifier, composer, updatedFlags);
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
