/*
 * Re-invokes one of eleven modifier-only composables with a stored Modifier and change mask, and
 * kind picks the target. invoke receives the current Composer, sets bit 0 of the stored mask,
 * passes it through updateChangedFlags and hands the result, with the Modifier, to the selected
 * function. Every branch returns Unit.INSTANCE, so callers see only the effects on the
 * composition.
 */
package app.sheet;

import app.crypto.aes.LinkContactComposables;
import app.ui.listing.ComposeScreensKt;
import app.ui.listing.InfoCard;
import app.ui.listing.ListingPanels;
import app.ui.listing.MarketUiKt;
import app.ui.listing.SharedWidgets;
import app.ui.screens2.ComposeUi;
import kotlin.Unit;
import layout.LayoutDirectionUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// -- ActionLambda --
public final class ActionLambda implements Function2 {
    /**
     * Selects the composable. Values 0 to 9 map to their own cases, and any other value, including
     * negatives or 10 and above, falls to shimmerPlaceholder.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever composable kind selects.
     */
    public final Modifier modifier;
    /**
     * Change mask captured from the original call. invoke ORs in bit 0 before each re-run, so
     * 0b0110 is sent as updateChangedFlags(0b0111), and the stored value is never updated.
     */
    public final int changedBits;

    public ActionLambda(Modifier modifier3, int changedBits, int kind) {
        this.kind = kind;
        this.modifier = modifier3;
        this.changedBits = changedBits;
    }

    /**
     * Casts the first argument to Composer and the second to Number, so a caller passing other
     * types gets a ClassCastException before any branch runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        switch (kind) {
            case 0: {
                // Every branch sets bit 0 before calling updateChangedFlags, so each target
                // receives the adjusted mask rather than the stored one.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                LinkContactComposables.LinkContactSection(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                FileComposables.ShowLoading(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                FileComposables.OrganizeHint(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                LayoutDirectionUtils.directionRow(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                ComposeUi.composeUiPanel(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                ListingPanels.hintRow(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                SharedWidgets.DividerLine(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                SharedWidgets.LoadingIndicator(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                ComposeScreensKt.LoadingSkeleton(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                InfoCard.cardSection(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Reached for every kind outside 0 to 9.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                MarketUiKt.shimmerPlaceholder(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
