/*
 * Replays DealFormContent.TextStyleItem or ListingComponents.showActionCard from one set of
 * captured fields. Each constructor fixes the variant. value is stored as an Integer by the first
 * constructor and as a Function0 by the second, and invoke casts it back to match. The tag, label,
 * modifier, textStyle and duration fields feed both targets, in different argument orders.
 */
package app.sheet;

import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import app.ui.listing.ListingComponents;
import app.ui.screens2.DealFormContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextStyleLambda implements Function2 {
    /**
     * 0 runs TextStyleItem; 1, the only other value the constructors set, runs showActionCard
     * through the default case.
     */
    public final int variant;
    public final String tag;
    public final String label;
    public final Modifier modifier;
    public final ImageVector textStyle;
    /**
     * Typed Object because it is an Integer for variant 0 and a Function0 for variant 1.
     */
    public final Object value;
    public final long duration;
    public final int changedFlags;

    /**
     * Variant 0: value is an Integer, and the parameter order matches TextStyleItem's.
     */
    public TextStyleLambda(String tag, String label, Modifier modifier, ImageVector textStyle, Integer value, long duration, int changedFlags) {
        this.variant = 0;
        this.tag = tag;
        this.label = label;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.value = value;
        this.duration = duration;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 1: value is a Function0, and the order follows showActionCard, with duration before
     * textStyle.
     */
    public TextStyleLambda(String tag, String label, Function0 value, Modifier modifier, long duration, ImageVector textStyle, int changedFlags) {
        this.variant = 1;
        this.tag = tag;
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.duration = duration;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The saved flags, with the low bit set, replace the incoming changed value, which
                // is only cast.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Integer value = (Integer) this.value;
                long duration = this.duration;
                DealFormContent.TextStyleItem(tag, label, modifier, this.textStyle, value, duration, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                long duration = this.duration;
                ImageVector textStyle = this.textStyle;
                ListingComponents.showActionCard(tag, label, (Function0) this.value, modifier, duration, textStyle, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
