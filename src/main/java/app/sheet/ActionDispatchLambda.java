/*
 * Wraps one of four composable calls as a two-argument function that Compose invokes with a
 * Composer and a changed-mask integer. The kind chosen at construction picks the target, and the
 * same two strings, modifier and flags are forwarded to whichever target is picked.
 */
package app.sheet;

import androidx.compose.ui.Modifier;
import app.ui.screens2.UiComponents;
import app.ui.screens2.ComposeUi;
import app.filing.SavedFilterSheetContent;
import app.filter.ui.AppNavigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionDispatchLambda implements Function2 {

    public final int kind;

    public final String first;

    public final String second;

    public final Modifier modifier;

    public final int flags;

    /**
     * The kind comes last in the argument list and flags fourth, so callers must not swap the two
     * ints.
     */
    public ActionDispatchLambda(String str, String str2, Modifier modifier3, int i, int i2) {
        this.kind = i2;
        this.first = str;
        this.second = str2;
        this.modifier = modifier3;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        // Kinds 0, 1 and 2 have their own targets; any other value, such as 3 or -1, falls through
        // to showNavigatorItem.
        int i = this.kind;
        if (i == 0) {
            // OR-ing 1 sets bit 0 before updateChangedFlags, which Compose treats as a forced
            // call, so the replayed composable runs instead of skipping.
            UiComponents.showTitledText(this.first, this.second, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
        } else if (i == 1) {
            AppNavigation.showNavigationItem(this.first, this.second, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
        } else if (i != 2) {
            ComposeUi.showNavigatorItem(this.first, this.second, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
        } else {
            SavedFilterSheetContent.showSavedFilterItem(this.first, this.second, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
        }
    }
}
