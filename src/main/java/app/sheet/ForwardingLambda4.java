/*
 * Lets Compose re-invoke list-rendering composables with a new Composer; each takes a list, a
 * modifier and a changed mask. The kind passed last to the constructor picks one of ten branches
 * over eight distinct targets. Kinds 4 and 5 both call ComposeUi.showItemBuilder, and kinds 7 and
 * 8 both call ListingComponents.showItemList. Kind 9 and any unmatched value call
 * ListingScreens.showLimitedList.
 */
package app.sheet;

import androidx.compose.ui.Modifier;
import app.scheduling.ContentBuilder;
import app.ui.listing.ListingScreens;
import app.ui.screens2.ComposeUi;
import app.ui.listing.ListingComponents;
import app.ui2.ScreenComponentsKt;
import app.ui.screens2.ScreenComposablesKt;
import kotlin.collections.builders.ListBuilder;
import app.filter.ui.AppNavigation;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ForwardingLambda4 implements Function2 {

    public final int kind;

    /**
     * Stored as a plain List, but kinds 4 and 5 cast it to ListBuilder. For those kinds the caller
     * must pass a ListBuilder, or invoke throws ClassCastException.
     */
    public final List items;

    public final Modifier modifier;

    public final int flags;

    /**
     * Argument order is list, modifier, flags, kind.
     */
    public ForwardingLambda4(List list, Modifier modifier3, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.modifier = modifier3;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind2 = this.kind;
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        switch (kind2) {
            case 0:
                // Every branch sets bit 0 of flags before updateChangedFlags, so the replayed
                // composable is forced to run rather than skip.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ContentBuilder.buildList(this.items, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenComponentsKt.showItems(this.items, this.modifier, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppNavigation.showItemList(this.items, this.modifier, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenComposablesKt.itemList(this.items, this.modifier, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The cast is needed because showItemBuilder takes a ListBuilder. Any other List
                // implementation fails at this cast.
                ComposeUi.showItemBuilder((ListBuilder) this.items, this.modifier, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeUi.showItemBuilder((ListBuilder) this.items, this.modifier, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeUi.showItemGroup(this.items, this.modifier, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ListingComponents.showItemList(this.items, this.modifier, composer, updateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ListingComponents.showItemList(this.items, this.modifier, composer, updateChangedFlags9);
                return Unit.INSTANCE;
            // Reached for kind 9 and for any value not matched above, for example 12 or -1.
            default:
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ListingScreens.showLimitedList(this.items, this.modifier, composer, updateChangedFlags10);
                return Unit.INSTANCE;
        }
    }
}
