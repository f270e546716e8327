/*
 * Replays one of ten argument-free composables when Compose restarts their scope: the constructor
 * captures a change mask and a kind, and invoke picks the composable by kind and calls it with the
 * composer and a mask rebuilt from the captured one. The mask that invoke receives is unboxed but
 * otherwise ignored.
 */
package app.auth;


import app.filing.SavedFilterSheetContent;
import app.futures.SessionGateComposables;
import app.ui.listing.ComposeScreensKt;
import app.ui.listing.ListingComponents;
import app.ui.screens2.ComposeUi;
import app.ui.screens2.DealFormContent;
import app.ui2.ScreenComponentsKt;

import kotlin.Unit;

import deals.DealComponents;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambdas for composables without arguments: {@code kind} selects which composable
 * is called again with the updated change flags.
 */
public final class AuthFlagLambda implements Function2 {
    /**
     * Values 0 to 8 each map to their own case; every other value falls to
     * ListingComponents.Content.
     */
    public final int kind;
    /**
     * Change mask captured at creation; it, not the invoke argument, feeds the restarted call.
     */
    public final int flags;

    /**
     * The mask comes first and the kind second, the reverse of the field order; swapping them at a
     * call site picks a different composable.
     */
    public AuthFlagLambda(int arg1, int kind) {
        this.kind = kind;
        this.flags = arg1;
    }
    @Override
    public final Object invoke(Object obj, Object changedInt) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) changedInt).intValue();
        switch (kind) {
            case 0: {
                // ORing in 1 sets bit 0, which Compose reads as a forced call, before
                // updateChangedFlags adjusts the mask; e.g. captured flags 6 are passed in as 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SessionGateComposables.BrandHeader(changed, composer);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SessionGateComposables.MenuSection(changed2, composer);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DealComponents.Content(changed3, composer);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DealComponents.SecondaryContent(changed4, composer);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DealFormContent.Content(changed5, composer);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeUi.Content(changed6, composer);
                return Unit.INSTANCE;
            }
            case 6: {
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SavedFilterSheetContent.Content(changed7, composer);
                return Unit.INSTANCE;
            }
            case 7: {
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenComponentsKt.SectionDivider(changed8, composer);
                return Unit.INSTANCE;
            }
            case 8: {
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeScreensKt.Content(changed9, composer);
                return Unit.INSTANCE;
            }
            // Kinds 9 and up, and negative kinds, all land here.
            default: {
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ListingComponents.Content(changed10, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
