/*
 * Draws a single text label built from a count, with kind choosing among three layouts. Kinds 0
 * and 2 format count with TextFormatter.formatNumber and draw it with InputStyle and padding,
 * while kind 1 builds its text from fixed strings and count. compact switches the colour and
 * weight in kinds 0 and 2 and switches the text in kind 1. Each branch first checks whether
 * Compose lets it skip.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import app.dossier.share.AppColors;
import app.dossier.share.TextStyles;

/**
 * Counter and image labels. Kinds 0 and 2 show the formatted count, kind 1 shows the
 * cover label or the numbered image label.
 */
public final class CounterLabelLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int count;
    public final boolean compact;

    /**
     * This constructor takes any kind. Values other than 0 and 1 all land in the default branch,
     * so for example kind 5 behaves like kind 2.
     */
    public CounterLabelLambda(int count, boolean compact, int kind) {
        this.kind = kind;
        this.count = count;
        this.compact = compact;
    }

    /** Kind 1 — image label: the cover label when compact, else the 1-based image number. */
    public CounterLabelLambda(int count, boolean compact) {
        this.kind = 1;
        this.compact = compact;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        switch (kind) {
            case 0: { // counter string
                // Skips when the low two bits of the changed value equal 2 and the composer is
                // skipping. For example, 6 & 3 is 2, so a value of 6 can skip, while 3 never does.
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) { c.skipToGroupEnd(); break; }
                app.dossier.share.TextFormatter formatter = app.dossier.share.TextFormatter.INSTANCE;
                String label = app.dossier.share.TextFormatter.formatNumber(String.valueOf(count));
                androidx.compose.ui.Modifier modifier = app.bridge.FoundationBridge.padding(androidx.compose.ui.Modifier.Companion, 6, 2);
                androidx.compose.ui.text.TextStyle style = app.dossier.share.TextStyles.InputStyle;
                androidx.compose.ui.text.font.FontWeight weight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                app.bridge.Material3Bridge.Text(label, modifier, compact ? app.bridge.UiBridge.White : app.dossier.share.AppColors.INSTANCE.TextMuted(), 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, 196656, 1572864, 65496);
                break;
            }
            case 1: { // image label
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) { c.skipToGroupEnd(); break; }
                // count is zero-based here: count 0 shows the number 1 after the fixed prefix, and
                // count 4 shows 5. When compact is true, count is not used.
                String label = compact ? "\u06a9\u0627\u0648\u0631" : ("\u062a\u0635\u0648\u06cc\u0631 " + (count + 1));
                app.bridge.Material3Bridge.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                break;
            }
            default: { // token counter
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) { c.skipToGroupEnd(); break; }
                app.dossier.share.TextFormatter formatter = app.dossier.share.TextFormatter.INSTANCE;
                String label = app.dossier.share.TextFormatter.formatNumber(String.valueOf(count));
                androidx.compose.ui.Modifier modifier = app.bridge.FoundationBridge.padding(androidx.compose.ui.Modifier.Companion, 12, 7);
                androidx.compose.ui.text.TextStyle style = app.dossier.share.TextStyles.InputStyle;
                androidx.compose.ui.text.font.FontWeight weight = compact ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                long color;
                // isDarkTheme takes the composer, so the colour choice is wrapped in its own
                // replace group. The group is closed before Text is called.
                c.startReplaceGroup(-183131357);
                // compact takes priority over the theme: White when compact, ColorFocus in dark
                // theme, and TextDefault otherwise.
                color = compact ? app.bridge.UiBridge.White
                        : app.ui.listing.ListingScreens.isDarkTheme(c) ? app.dossier.share.ColorPalette.ColorFocus
                        : app.dossier.share.AppColors.INSTANCE.TextDefault();
                c.endReplaceGroup();
                app.bridge.Material3Bridge.Text(label, modifier, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, 48, 1572864, 65496);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
