/*
 * Replays PlaceDetailsSection with a stored navigation DTO, Modifier and change mask. The 0 case,
 * the 1 case and the default all make the same call, so kind does not change the result. Bit 0 of
 * the mask is set and passed through updateChangedFlags, then the Composer and both stored values
 * go to the target, and Unit.INSTANCE is returned.
 */
package app.sheet;

import app.ui2.ScreenComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import network.dto.MapNavigationDto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// ── SwitchLambdaThree ──
public final class SwitchLambdaThree implements Function2 {
    public final int kind;
    public final MapNavigationDto place;
    public final Modifier modifier;
    public final int changedBits;

    public SwitchLambdaThree(MapNavigationDto place, Modifier modifier, int changedBits, int kind) {
        this.kind = kind;
        this.place = place;
        this.modifier = modifier;
        // Kept as given. Each invoke derives a new adjusted mask from it without writing back, so
        // repeated invokes pass the same value.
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
                ScreenComponentsKt.PlaceDetailsSection(this.place, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                ScreenComponentsKt.PlaceDetailsSection(this.place, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                ScreenComponentsKt.PlaceDetailsSection(this.place, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
