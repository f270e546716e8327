/*
 * Draws one padded text label for a stored integer inside a composable slot, in one of five styles
 * chosen by kind. Kinds 0 to 2 format the number through TextFormatter.format, while kinds 3 and
 * above append the raw digits. Kinds 3 and above also pick their color from
 * ListingScreens.isDarkTheme. Every branch first checks whether Compose may skip the call, and if
 * so it emits nothing.
 */
package app.sheet;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.dossier.share.AppColors;
import app.dossier.share.ColorPalette;
import app.dossier.share.Spacing;
import app.dossier.share.TextFormatter;
import app.dossier.share.TextStyles;
import app.ui.listing.ListingScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.bridge.Material3Bridge;
import androidx.compose.ui.text.font.FontWeight;

public final class IndexLabelLambda implements Function2 {
    /**
     * 0 is the bare formatted number; 1 and 2 add the " انتخاب" suffix in the Default or Secondary
     * color; 3 adds " آگهی"; any other value adds " فایل".
     */
    public final int kind;
    public final int index;

    /**
     * Arguments come index first and kind second, the reverse of the order the fields are declared
     * in.
     */
    public IndexLabelLambda(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Every branch pads this base modifier, and only the padding amounts differ by kind.
        Modifier modifier = Modifier.Companion;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the passed mask equal 2 and the composer reports
                // skipping, the inputs are unchanged, so the group is skipped and no Text is
                // emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    TextFormatter textFormatter = TextFormatter.INSTANCE;
                    // For index 7 this draws TextFormatter.format("7") with 8 by 2 padding in the
                    // Default color; the trailing integers go to Text unchanged.
                    app.bridge.Material3Bridge.Text(TextFormatter.format(String.valueOf(this.index)), app.bridge.FoundationBridge.padding(modifier, 8, 2), AppColors.Default, 0L, null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.InputStyle, composer, 197040, 1572864, 65496);
                    break;
                }

            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    TextFormatter textFormatter2 = TextFormatter.INSTANCE;
                    // Shows the same formatted number as kind 0 followed by a space and the
                    // suffix, with wider 10 by 4 padding.
                    app.bridge.Material3Bridge.Text(TextFormatter.format(String.valueOf(this.index)).concat(" انتخاب"), app.bridge.FoundationBridge.padding(modifier, 10, 4), AppColors.Default, 0L, null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.InputStyle, composer2, 197040, 1572864, 65496);
                    break;
                }

            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    TextFormatter textFormatter3 = TextFormatter.INSTANCE;
                    // The only difference from kind 1 is the color, which comes from
                    // AppColors.Secondary().
                    app.bridge.Material3Bridge.Text(TextFormatter.format(String.valueOf(this.index)).concat(" انتخاب"), app.bridge.FoundationBridge.padding(modifier, 10, 4), AppColors.Secondary(), 0L, null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.InputStyle, composer3, 197040, 1572864, 65496);
                    break;
                }

            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // The digits come from StringBuilder.append(int) rather than TextFormatter, so
                    // index 12 gives "12 آگهی" with plain digits.
                    StringBuilder sb = new StringBuilder();
                    sb.append(this.index);
                    sb.append(" آگهی");
                    // Uses ColorPalette.ColorPressed in dark theme and AppColors.Muted()
                    // otherwise; the first integer mask also differs from the one in kinds 0 to 2.
                    app.bridge.Material3Bridge.Text(sb.toString(), app.bridge.FoundationBridge.padding(modifier, 10, 4), ListingScreens.isDarkTheme(composer4) ? ColorPalette.ColorPressed : AppColors.Muted(), 0L, null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.InputStyle, composer4, 196656, 1572864, 65496);
                    break;
                }
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(this.index);
                    sb2.append(" فایل");
                    String sb3 = sb2.toString();
                    // Takes its padding from the shared Spacing values instead of literal numbers.
                    Modifier padding = app.bridge.FoundationBridge.padding(modifier, Spacing.Horizontal, Spacing.Vertical);
                    app.bridge.Material3Bridge.Text(sb3, padding, ListingScreens.isDarkTheme(composer5) ? ColorPalette.ColorPrimary : AppColors.Default, 0L, null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.InputStyle, composer5, 196656, 1572864, 65496);
                    break;
                }

        }
        // All five branches fall out of the switch to this single return.
        return unit;
    }
}
