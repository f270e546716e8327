/*
 * Re-runs showSummaryLine with a stored nearby-POI payload and change mask. The 0 case and the
 * default pass the same arguments, so kind does not change what is drawn. Bit 0 of the stored mask
 * is set and passed through updateChangedFlags before the call, and Unit.INSTANCE is returned.
 */
package app.sheet;

import app.ui2.ScreenComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import network.dto.NearbyPoisPayloadDto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// ── CallbackLambda ──
public final class CallbackLambda implements Function2 {
    public final int kind;
    /**
     * Passed as is to showSummaryLine on every invocation, and invoke performs no null check on
     * it.
     */
    public final NearbyPoisPayloadDto summary;
    public final int changedBits;

    public CallbackLambda(NearbyPoisPayloadDto summary, int changedBits, int kind) {
        this.kind = kind;
        this.summary = summary;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        switch (kind) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                ScreenComponentsKt.showSummaryLine(this.summary, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                ScreenComponentsKt.showSummaryLine(this.summary, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
