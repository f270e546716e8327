/*
 * Holds three callbacks and a Modifier and replays DealFormContent.StartStopControls or
 * LayoutDirectionUtils.StartStopRow with them, as chosen by the caller-supplied variant. Both
 * targets take the same arguments in the same order, so only the variant decides which one runs.
 */
package app.sheet;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.ui.screens2.DealFormContent;
import layout.LayoutDirectionUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StartStopLambda implements Function2 {
    /**
     * 0 selects StartStopControls; every other value, negatives included, selects StartStopRow.
     */
    public final int variant;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onCancel;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * The variant comes last; this class has no fixed-variant constructor.
     */
    public StartStopLambda(Function0 onStart, Function0 onStop, Function0 onCancel, Modifier modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value is only cast. In both cases the saved flags with the
                // low bit set go through updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function0 onCancel = this.onCancel;
                Modifier modifier = this.modifier;
                DealFormContent.StartStopControls(onStart, onStop, onCancel, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function0 onCancel = this.onCancel;
                Modifier modifier = this.modifier;
                LayoutDirectionUtils.StartStopRow(onStart, onStop, onCancel, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
