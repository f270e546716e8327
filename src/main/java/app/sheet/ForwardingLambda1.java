/*
 * Packs the arguments of three different composables into one Function2 so Compose can replay the
 * call with a fresh Composer. Each constructor fixes kind and stores its values in shared slots
 * typed Object. Invoke casts the slots back for the matching target: UserHeader for kind 0,
 * showListing for kind 1 and titledList for kind 2. A slot's meaning differs per kind, so it must
 * only be read with the cast its constructor implies.
 */
package app.sheet;

import androidx.compose.ui.Modifier;
import app.futures.SessionGateComposables;
import app.ui.listing.MarketUiKt;
import filtering.FilterState;
import kotlin.Unit;
import java.util.List;
import network.dto.ListingDto;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import sorting.SortOption;
import layout.LayoutDirectionUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ForwardingLambda1 implements Function2 {

    public final int kind;

    public final String label;

    public final int number;

    /**
     * Holds a Function0 for kinds 0 and 1, and the item list for kind 2.
     */
    public final Object first;

    public final Object second;

    public final Modifier modifier;

    public final Object third;

    /**
     * Holds the listing DTO for kind 1, and a string for kinds 0 and 2.
     */
    public final Object extra;

    public final int flags;

    /**
     * For kinds 1 and 2, number carries the caller's changed mask and flags the int passed after
     * it. This is the reverse of kind 0, where flags is the changed mask.
     */
    public ForwardingLambda1(ListingDto listingDto, Function0 function0, Function0 function02, Function0 function03, String str, Modifier modifier3, int i, int i2) {
        this.kind = 1;
        this.extra = listingDto;
        this.first = function0;
        this.second = function02;
        this.third = function03;
        this.label = str;
        this.modifier = modifier3;
        this.number = i;
        this.flags = i2;
    }

    public ForwardingLambda1(String str, int i, Function0 function0, Function0 function02, Modifier modifier3, Function0 function03, String str2, int i2) {
        this.kind = 0;
        this.label = str;
        this.number = i;
        this.first = function0;
        this.second = function02;
        this.modifier = modifier3;
        this.third = function03;
        this.extra = str2;
        this.flags = i2;
    }

    public ForwardingLambda1(String str, Modifier modifier3, List list, SortOption sortOption, FilterState filterState, String str2, int i, int i2) {
        this.kind = 2;
        this.label = str;
        this.modifier = modifier3;
        this.first = list;
        this.second = sortOption;
        this.third = filterState;
        this.extra = str2;
        this.number = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int i = this.kind;
        switch (i) {
            case 0:
                Composer composer2 = (Composer) a;
                ((Integer) b).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 function0 = (Function0) this.third;
                String str = (String) this.extra;
                SessionGateComposables.UserHeader(this.label, this.number, (Function0) this.first, (Function0) this.second, this.modifier, function0, str, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) a;
                ((Integer) b).intValue();
                // Here number, not flags, gets the force bit, because these constructors store the
                // changed mask in number. Flags is passed through as the final argument.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                LayoutDirectionUtils.showListing((ListingDto) this.extra, (Function0) this.first, (Function0) this.second, (Function0) this.third, this.label, this.modifier, composer3, updateChangedFlags2, this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) a;
                ((Integer) b).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                MarketUiKt.titledList(this.label, this.modifier, (List) this.first, (SortOption) this.second, (FilterState) this.third, (String) this.extra, composer4, updateChangedFlags3, this.flags);
                return Unit.INSTANCE;
        }
    }
}
