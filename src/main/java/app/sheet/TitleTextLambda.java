/*
 * Draws a number as a Material3 text in a stored color, in one of two formats chosen by kind. Kind
 * 0 appends the number and a fixed suffix through HashUtils.appendAndBuild and pads 8 by 4. Any
 * other kind formats the number's decimal string through TextFormatter.format and pads 8 by 2.
 * Both use normal weight and TextStyles.InputStyle, and both skip the body when Compose allows it.
 */
package app.sheet;

import app.dispatch.HashUtils;
import app.dossier.share.TextFormatter;
import app.dossier.share.TextStyles;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import app.bridge.Material3Bridge;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

// -- TitleTextLambda --
public final class TitleTextLambda implements Function2 {
    public final int kind;
    public final int referenceCode;
    public final long textColor;

    public TitleTextLambda(int referenceCode, int kind, long textColor) {
        this.kind = kind;
        this.referenceCode = referenceCode;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        int code = this.referenceCode;
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                // When the low two bits of changed equal 2 and the composer reports it is
                // skipping, nothing is redrawn and skipToGroupEnd is called instead. For example,
                // with changed 6 (binary 110) and skipping on, this branch skips.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    app.bridge.Material3Bridge.Text(HashUtils.appendAndBuild(new StringBuilder(), code, "\u066a"), app.bridge.FoundationBridge.padding(modifier, 8, 4), this.textColor, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.InputStyle, composer, 196656, 1572864, 65496);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The int is first turned into its plain decimal string, so 1500 becomes
                    // "1500" before the formatter sees it.
                    String valueOf = String.valueOf(code);
                    TextFormatter textFormatter = TextFormatter.INSTANCE;
                    app.bridge.Material3Bridge.Text(TextFormatter.format(valueOf), app.bridge.FoundationBridge.padding(modifier, 8, 2), this.textColor, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.InputStyle, composer, 196656, 1572864, 65496);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
