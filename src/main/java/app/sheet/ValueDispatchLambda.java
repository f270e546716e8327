/*
 * Holds one payload and a boolean, and makes one of four composable calls chosen by mode when
 * invoked with a Composer and an Integer. The first constructor takes any mode from its caller,
 * while the second fixes mode 2 with a ComposableLambda. invoke() casts payload to the type its
 * branch needs.
 */
package app.sheet;

import network.dto.DealTimelineItemDto;
import network.dto.ExtractionRunDto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * payload is typed by mode: DealTimelineItemDto for 0, ExtractionRunDto for 1, ComposableLambda for 2 and
 * kotlin.jvm.functions.Function0 for any other mode.
 */
public final class ValueDispatchLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() calls again.
    public final int mode;

    public final Object payload;

    public final boolean enabled;

    public final int changedFlags;

    /**
     * No type check is made here. A payload of the wrong type for the given mode throws
     * ClassCastException only when invoke() runs, and a null payload passes every cast.
     */
    public ValueDispatchLambda(Object payload, boolean enabled, int changedFlags, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Same as the first constructor with mode 2, except that the payload type is checked at
     * compile time.
     */
    public ValueDispatchLambda(boolean enabled, ComposableLambda payload, int changedFlags) {
        this.mode = 2;
        this.enabled = enabled;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.mode) {
            case 0:
                ((Integer) changedArg).intValue();
                app.deal.components.DealComponents.dealTimelineItem(((DealTimelineItemDto) this.payload), this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                app.scheduling.ContentBuilder.extractionRun(((ExtractionRunDto) this.payload), this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // Mode 2 and the default branch pass the changed word first and the composer second,
            // the reverse of modes 0 and 1.
            case 2:
                ((Integer) changedArg).getClass();
                // With changedFlags 2, the word passed on is built from 3.
                app.dossier.share.ButtonDefaults.Decorate(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, ((ComposableLambda) this.payload), this.enabled);
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                app.ui.listing.InfoCard.infoCardRow(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, ((kotlin.jvm.functions.Function0) this.payload), this.enabled);
                return kotlin.Unit.INSTANCE;
        }
    }
}
