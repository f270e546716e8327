/*
 * Calls the RemainingRequestsCard composable again with arguments captured at construction, in the
 * two-argument Composer function form that composition uses to restart a scope.
 */
package app.feed;


import app.ui.listing.ComposeScreensKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PageContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The captured flags, not the incoming changed argument, drive this call: ORing with 1
        // sets their lowest bit, so 4 becomes 5, before updateChangedFlags adjusts them for the
        // composable.
        ComposeScreensKt.RemainingRequestsCard(this.text, this.start, this.end, this.enabled,
                this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }

    /**
     * The fields keep the card's arguments in the same order that RemainingRequestsCard takes
     * them.
     */
    public final String text;
    public final int start;
    public final int end;
    public final boolean enabled;
    public final Modifier style;
    public final int flags;

    public PageContentLambda(String text, int start, int end, boolean enabled, Modifier style, int flags) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.enabled = enabled;
        this.style = style;
        this.flags = flags;
    }
}
