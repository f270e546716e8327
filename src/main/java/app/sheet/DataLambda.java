/*
 * Re-runs a composable for one stored nearby-POI item: kind 0 draws it with showListItem, and any
 * other kind uses showDetailsCard. In both branches the stored mask gets bit 0 set and goes
 * through updateChangedFlags before it is passed along with the Composer.
 */
package app.sheet;

import app.ui2.ScreenComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import network.dto.NearbyPoiItemDto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// ── DataLambda ──
public final class DataLambda implements Function2 {
    /**
     * Only 0 selects the list-item form. Every other value, negatives included, selects the
     * details card.
     */
    public final int kind;
    public final NearbyPoiItemDto target;
    public final int changedBits;

    public DataLambda(NearbyPoiItemDto target, int changedBits, int kind) {
        this.kind = kind;
        this.target = target;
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
                ScreenComponentsKt.showListItem(this.target, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                ScreenComponentsKt.showDetailsCard(this.target, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
