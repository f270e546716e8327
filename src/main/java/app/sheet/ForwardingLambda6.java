/*
 * Defers one of three row composables, each taking a title, a subtitle, an enabled flag and a
 * click callback, so Compose can replay them through Function2. Kind 0 shows a coordinate row, 1
 * an action item, and any other kind a saved-filter entry. All three targets take the mask and
 * Composer first, then the modifier, the two strings, the callback and enabled.
 */
package app.sheet;

import androidx.compose.ui.Modifier;
import app.filing.SavedFilterSheetContent;
import app.ui.screens2.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui2.ScreenComponentsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ForwardingLambda6 implements Function2 {

    public final int kind;

    public final String title;

    public final String subtitle;

    public final boolean enabled;

    public final Function0 callback;

    public final Modifier modifier;

    public final int flags;

    /**
     * General constructor: kind is the last int, and flags is the one before it.
     */
    public ForwardingLambda6(String str, String str2, boolean z, Function0 function0, Modifier modifier3, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.callback = function0;
        this.modifier = modifier3;
        this.flags = i;
    }

    /**
     * Shorthand constructor that fixes kind to 1, the action-item path, taking enabled and the
     * callback first.
     */
    public ForwardingLambda6(boolean z, Function0 function0, Modifier modifier3, String str, String str2, int i) {
        this.kind = 1;
        this.enabled = z;
        this.callback = function0;
        this.modifier = modifier3;
        this.title = str;
        this.subtitle = str2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind2 = this.kind;
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        if (kind2 == 0) {
            // The force bit makes the replayed row re-run even when its inputs match the previous
            // run.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            Function0 function0 = this.callback;
            UiComponents.showCoordinateRow(updateChangedFlags, composer, this.modifier, this.title, this.subtitle, function0, this.enabled);
            return Unit.INSTANCE;
        } else if (kind2 != 1) {
            int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            Function0 function02 = this.callback;
            SavedFilterSheetContent.showSavedFilter(updateChangedFlags2, composer, this.modifier, this.title, this.subtitle, function02, this.enabled);
            return Unit.INSTANCE;
        } else {
            int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            String str = this.title;
            String str2 = this.subtitle;
            boolean z = this.enabled;
            Function0 function03 = this.callback;
            ScreenComponentsKt.showActionItem(updateChangedFlags3, composer, this.modifier, str, str2, function03, z);
            return Unit.INSTANCE;
        }
    }
}
