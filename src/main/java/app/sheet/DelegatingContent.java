/*
 * Captures the arguments of one of five section or button composables so the call can be replayed
 * later with a Composer. Each constructor fixes kind to a value from 0 to 4, stores its main
 * object in target and its callback in content. invoke casts them back and dispatches on kind. The
 * second argument of invoke is not read; only the stored flags go into the call.
 */
package app.sheet;

import app.dashboard2.HeaderScope;
import app.filing.SavedFilterSheetContent;
import app.ui.listing.ActionButton;
import app.ui.screens2.ComposeUi;
import app.ui2.ScreenComponentsKt;
import network.dto.PropertyDto;
import network.dto.ShopPlanDto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

// Restartable composable lambda that calls the stored composable again with the same arguments.
public final class DelegatingContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Holds a Function0, Function1 or ComposableLambda depending on kind; invoke casts it to the
     * type that the matching constructor accepted.
     */
    public final kotlin.Function content;
    /**
     * A PropertyDto, String, ShopPlanDto or HeaderScope, according to kind.
     */
    public final Object target;
    public final int kind;
    public final int flags;
    public final boolean expanded;
    public final boolean animated;

    /**
     * Each constructor lists its parameters in the same order as the composable its kind calls;
     * for example, this one matches PropertyLocationSection. Keeping the orders paired keeps the
     * casts in invoke lined up with what was stored.
     */
    public DelegatingContent(PropertyDto property, boolean expanded, boolean animated, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int flags) {
        this.kind = 1;
        this.target = property;
        this.expanded = expanded;
        this.animated = animated;
        this.content = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    public DelegatingContent(String label, kotlin.jvm.functions.Function0 onClick, boolean expanded, boolean animated, androidx.compose.ui.Modifier modifier, int flags) {
        this.kind = 2;
        this.target = label;
        this.content = onClick;
        this.expanded = expanded;
        this.animated = animated;
        this.modifier = modifier;
        this.flags = flags;
    }

    public DelegatingContent(String filterKey, kotlin.jvm.functions.Function1 action, androidx.compose.ui.Modifier modifier, boolean expanded, boolean animated, int flags) {
        this.kind = 0;
        this.target = filterKey;
        this.content = action;
        this.modifier = modifier;
        this.expanded = expanded;
        this.animated = animated;
        this.flags = flags;
    }

    public DelegatingContent(ShopPlanDto dto, boolean expanded, kotlin.jvm.functions.Function0 onClick, boolean animated, androidx.compose.ui.Modifier modifier, int flags) {
        this.kind = 3;
        this.target = dto;
        this.expanded = expanded;
        this.content = onClick;
        this.animated = animated;
        this.modifier = modifier;
        this.flags = flags;
    }

    public DelegatingContent(HeaderScope scope, androidx.compose.ui.Modifier modifier, boolean expanded, boolean animated, ComposableLambda content, int flags) {
        this.kind = 4;
        this.target = scope;
        this.modifier = modifier;
        this.expanded = expanded;
        this.animated = animated;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        // Sets the lowest bit of the stored flags before handing them to updateChangedFlags; for
        // example, stored flags 6 become 7. The same value goes to every branch.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // kind is final and set only by the constructors, so each branch's casts of target and
        // content match what that constructor stored; the default branch covers kind 4.
        switch (this.kind) {
            case 0:
                ComposeUi.toggleSection((String) this.target, (kotlin.jvm.functions.Function1) this.content, this.modifier, this.expanded, this.animated, $composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                ScreenComponentsKt.PropertyLocationSection((PropertyDto) this.target, this.expanded, this.animated, (kotlin.jvm.functions.Function0) this.content, this.modifier, $composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            case 2:
                SavedFilterSheetContent.filterSection((String) this.target, (kotlin.jvm.functions.Function0) this.content, this.expanded, this.animated, this.modifier, $composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            case 3:
                SavedFilterSheetContent.planSection((ShopPlanDto) this.target, this.expanded, (kotlin.jvm.functions.Function0) this.content, this.animated, this.modifier, $composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                ActionButton.headerButton((HeaderScope) this.target, this.modifier, this.expanded, this.animated, (ComposableLambda) this.content, $composer, changedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
