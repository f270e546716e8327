/*
 * Replays one of three composables that each take a label string and a checked flag: CheckLabel,
 * StatusLabel or LabelCheckCard, picked by the caller-supplied mode. The incoming changed value is
 * only read as an Integer. The saved flags, with the low bit set and passed through
 * updateChangedFlags, go to whichever composable runs.
 */
package app.sheet;

import kotlin.Unit;
import app.ui.screens2.ComposeUi;
import app.ui2.ScreenComponentsKt;
import app.ui.listing.InfoCard;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelCheckLambda implements Function2 {
    /**
     * 0 selects ComposeUi.CheckLabel, 1 selects StatusLabel, and any other value, negatives
     * included, selects InfoCard.LabelCheckCard.
     */
    public final int mode;
    public final String label;
    public final boolean checked;
    public final int changedFlags;

    /**
     * The constructor takes checked before label, while every target composable takes label first.
     */
    public LabelCheckLambda(boolean checked, String label, int changedFlags, int mode) {
        this.mode = mode;
        this.label = label;
        this.checked = checked;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        Integer integer = (Integer) changedArg;
        switch (mode) {
            case 0: {
                integer.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ComposeUi.CheckLabel(label, checked, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                integer.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ScreenComponentsKt.StatusLabel(label, checked, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default:
                integer.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                InfoCard.LabelCheckCard(label, checked, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
