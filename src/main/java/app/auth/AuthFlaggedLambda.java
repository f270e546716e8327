/*
 * Replays one of eleven composables that take a boolean plus two other objects, kept in two
 * untyped fields and cast back inside invoke according to kind. Each case touches the incoming
 * mask, rebuilds a change mask from the captured flags with bit 0 set, and calls its composable
 * with the composer. Because the casts happen only in invoke, a mismatch between the stored
 * objects and the kind surfaces as a ClassCastException when the scope restarts, not at
 * construction.
 */
package app.auth;


import androidx.compose.ui.Modifier;

import app.dashboard2.NavItem;
import app.extract.ContactFormState;
import app.extract.DashboardViewModel;
import app.torvaza.FilingCategoryComposables;
import app.torvaza.FilingCategoryTab;
import app.filing.SavedFilterSheetContent;
import app.filter.ui.AppNavigation;
import app.futures.SessionGateComposables;
import app.scheduling.ContentBuilder;
import app.ui.listing.KeyEventUtils;
import app.ui.listing.MarketUiKt;

import kotlin.Unit;

import export.ExportFormat;

import network.dto.ListingDto;
import network.dto.PropertyContactMatchItemDto;
import network.dto.PropertyMatchDto;

import deals.DealComponents;

import suggestion.SuggestionResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambdas for composables taking an item, a boolean flag and a callback:
 * {@code kind} selects which composable is called again with the updated change flags.
 * Kind 8 instead takes the flag, a {@link Function1} and a {@link Modifier}.
 */
public final class AuthFlaggedLambda implements Function2 {
    public final int kind;
    /**
     * First argument for every kind except 8, where it holds the Function1 callback instead.
     */
    public final Object arg1;
    /**
     * Passed unchanged as the boolean argument of every case.
     */
    public final boolean enabled;
    /**
     * Third argument in most kinds: a Function0 for kinds 0, 2, 3, 4, 6, 7, 9 and the default, a
     * Function1 for kind 1, a DashboardViewModel for kind 5, and the modifier for kind 8.
     */
    public final Object arg2;
    /**
     * Change mask captured at creation; invoke ORs 1 into it before updateChangedFlags, so e.g. 4
     * becomes 5.
     */
    public final int flags;

    /**
     * Boolean second, flags fourth and kind last, chosen by the caller, unlike the kind-8
     * constructor.
     */
    public AuthFlaggedLambda(Object arg1, boolean arg2, Object arg3, int arg4, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.enabled = arg2;
        this.arg2 = arg3;
        this.flags = arg4;
    }

    /**
     * Fixed to kind 8: the boolean comes first, arg1 holds the Function1 and arg2 the
     * modifier.
     */
    public AuthFlaggedLambda(boolean arg1, Function1 arg2, Modifier arg3, int arg4) {
        this.kind = 8;
        this.enabled = arg1;
        this.arg1 = arg2;
        this.arg2 = arg3;
        this.flags = arg4;
    }
    
    @Override
    public final Object invoke(Object obj, Object changedInt) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) changedInt;
        switch (kind) {
            // Every numbered case repeats the same steps: touch the incoming mask, rebuild the
            // mask from flags, cast the stored objects to that composable's parameter types and
            // call it.
            case 0:
                changed.intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            SessionGateComposables.SelectableButton((String) this.arg1, this.enabled, (Function0) this.arg2, composer, changed2);
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            AppNavigation.ClientTypeSelector((String) this.arg1, this.enabled, (Function1) this.arg2, composer, changed3);
                return Unit.INSTANCE;
            case 2:
                changed.intValue();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            DealComponents.PropertyMatchItem((PropertyMatchDto) this.arg1, this.enabled, (Function0) this.arg2, composer, changed4);
                return Unit.INSTANCE;
            case 3:
                changed.intValue();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            SessionGateComposables.ContactMatchItem((PropertyContactMatchItemDto) this.arg1, this.enabled, (Function0) this.arg2, composer, changed5);
                return Unit.INSTANCE;
            case 4:
                changed.intValue();
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            ContentBuilder.ListingItem((ListingDto) this.arg1, this.enabled, (Function0) this.arg2, composer, changed6);
                return Unit.INSTANCE;
            case 5:
                changed.intValue();
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            // Kind 5 is the only case whose third argument is a view model rather than a callback.
            AppNavigation.filterForm((ContactFormState) this.arg1, this.enabled, (DashboardViewModel) this.arg2, composer, changed7);
                return Unit.INSTANCE;
            case 6:
                changed.intValue();
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            SessionGateComposables.LocationTypeChip((SuggestionResult) this.arg1, this.enabled, (Function0) this.arg2, composer, changed8);
                return Unit.INSTANCE;
            case 7:
                changed.intValue();
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            FilingCategoryComposables.FilingCategoryTabItem((FilingCategoryTab) this.arg1, this.enabled, (Function0) this.arg2, composer, changed9);
                return Unit.INSTANCE;
            case 8:
                // getClass only dereferences the boxed mask where other cases unbox it; neither
                // result is used.
                changed.getClass();
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The callback comes from arg1 and the modifier from arg2, the layout the kind-8
                // constructor writes.
                Function1 value = (Function1) this.arg1;
                Modifier mod = (Modifier) this.arg2;
            SavedFilterSheetContent.ToggleRow(this.enabled, value, mod, composer, changed10);
                return Unit.INSTANCE;
            case 9:
                changed.intValue();
                int changed12 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            KeyEventUtils.ExportFormatOption((ExportFormat) this.arg1, this.enabled, (Function0) this.arg2, composer, changed12);
                return Unit.INSTANCE;
            default:
                changed.intValue();
                int changed11 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            // Kinds outside 0 to 9 reach statusCard; it recasts obj instead of reusing composer,
            // which is the same object.
            MarketUiKt.statusCard((NavItem) this.arg1, this.enabled, (Function0) this.arg2, (Composer) obj, changed11);
                return Unit.INSTANCE;
        }
    }
}
