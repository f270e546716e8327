/*
 * Replays a PropertyDetails call with a stored property, nearby-POI context, payload, two flags,
 * checked-change callback and Modifier. invoke reads the Composer from its first argument, sets
 * bit 0 of the stored mask, passes it through updateChangedFlags and calls PropertyDetails. The 0
 * case and the default are identical, so every kind produces the same call.
 */
package app.sheet;

import app.ui2.ScreenComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import network.dto.NearbyPoisContextDto;
import network.dto.NearbyPoisPayloadDto;
import network.dto.PropertyDto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// ── SectionLambda ──
public final class SectionLambda implements Function2 {
    public final int kind;
    public final PropertyDto card;
    public final NearbyPoisContextDto body;
    public final NearbyPoisPayloadDto caption;
    /**
     * Passed fourth, just before isEnabled. Both are plain booleans, so swapping them at
     * construction would compile but hand PropertyDetails the wrong flags.
     */
    public final boolean includeToggle;
    public final boolean isEnabled;
    /**
     * Passed through untouched: invoke neither calls it nor checks it for null.
     */
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final int changedBits;

    /**
     * Argument order follows the order PropertyDetails takes its values, with the mask and kind
     * appended at the end.
     */
    public SectionLambda(PropertyDto card, NearbyPoisContextDto body, NearbyPoisPayloadDto caption, boolean includeToggle, boolean isEnabled, Function1 onCheckedChange, Modifier modifier, int changedBits, int kind) {
        this.kind = kind;
        this.card = card;
        this.body = body;
        this.caption = caption;
        this.includeToggle = includeToggle;
        this.isEnabled = isEnabled;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                ((Number) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                Function1 onCheckedChange = this.onCheckedChange;
                Modifier modifier = this.modifier;
                // The callback and Modifier are copied to locals first, but the call receives the
                // same field values either way.
                ScreenComponentsKt.PropertyDetails(this.card, this.body, this.caption, this.includeToggle, this.isEnabled, onCheckedChange, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                Function1 onCheckedChange = this.onCheckedChange;
                Modifier modifier = this.modifier;
                ScreenComponentsKt.PropertyDetails(this.card, this.body, this.caption, this.includeToggle, this.isEnabled, onCheckedChange, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
