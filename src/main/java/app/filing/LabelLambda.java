/*
 * Draws a bold, padded text label taken from a PriceRange in a fixed active color, using
 * TextStyles.InputStyle. The two index branches differ only in vertical padding: 4 for index 0 and
 * 6 for every other index.
 */
package app.filing;

import app.bridge.Material3Bridge;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier.Companion;
import androidx.compose.foundation.layout.PaddingKt;
import app.dossier.share.TextStyles;
import pricing.PriceRange;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class LabelLambda implements Function2 {
    /**
     * A packed color value passed straight to Text as the label color.
     */
    public final long $activeColor;
    public final int index;
    public final PriceRange $year;

    public LabelLambda(PriceRange priceRange, long j, int i) {
        this.index = i;
        this.$year = priceRange;
        this.$activeColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // The vertical padding used by the default branch. Index 0 passes 4 directly in its place.
        int i = 6;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip test: when the low two bits of the flags equal 2 and the composer allows
                // skipping, the earlier label is kept and nothing is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Only the label text and color come from this instance. Padding of 10 horizontal
                // by 4 vertical, bold weight and the style are fixed, so two instances with equal
                // ranges and colors draw identically.
                app.bridge.Material3Bridge.Text(this.$year.label, app.bridge.FoundationBridge.padding(modifier, 10, 4), this.$activeColor, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyles.InputStyle, composer, 196656, 1575984, 55256);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                app.bridge.Material3Bridge.Text(this.$year.label, app.bridge.FoundationBridge.padding(modifier, 10, i), this.$activeColor, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyles.InputStyle, composer2, 196656, 1575984, 55256);
                return unit;
        }
    }
}
