/*
 * Re-runs one of four composables with a stored action callback and modifier whenever Compose
 * restarts this slot; kind picks the target, and the stored change flags are replayed with bit 1
 * set on every run.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.filter.ui.AbstractCollection2;
import app.filter.ui.AppNavigation;
import app.ui2.ScreenComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import layout.LayoutDirectionUtils;

public final class ActionBarLambda implements Function2 {
    /**
     * Selects the target: 0 is ActionBar, 1 clickButton, 2 Content, and any other value
     * showLogoutButton.
     */
    public final int kind;
    public final Function0 action;
    public final Modifier modifier;
    public final int flags;

    public ActionBarLambda(Function0 function0, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.action = function0;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The mask passed in as obj2 is only unboxed and then dropped; what reaches the
                // callee is the stored flags with the force bit 1 ORed in and normalised by
                // updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AbstractCollection2.ActionBar(this.action, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // This second switch lets kinds 1, 2 and every other value share the flag setup
                // done in the outer default branch.
                switch (this.kind) {
                    case 1:
                        AppNavigation.clickButton(this.action, this.modifier, composer2, updateChangedFlags2);
                        break;
                    case 2:
                        LayoutDirectionUtils.Content(this.action, this.modifier, composer2, updateChangedFlags2);
                        break;
                    default:
                        ScreenComponentsKt.showLogoutButton(this.action, this.modifier, composer2, updateChangedFlags2);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
