package app.sheet;

import app.dispatch.HashUtils;
import app.dossier.share.TextFormatter;
import app.dossier.share.TextStyles;
import kotlin.Unit;
import font.FontWeight;
import kotlin.jvm.functions.Function2;
import material.BasicText;
import modifier.Modifier2;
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
        Modifier2 modifier = Modifier2.INSTANCE;
        int code = this.referenceCode;
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                // Changed bits equal to 2 mean nothing changed. When the composer is also
                // skipping, the text is not rebuilt and the group is skipped instead.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The trailing ints are the composer flag words passed straight to BasicText.
                    BasicText.text(HashUtils.appendWithSeparator(new StringBuilder(), code, "\u066a"), androidx.compose.foundation.layout.a_2.l(modifier, 8, 4), this.textColor, 0L, null, FontWeight.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.InputStyle, composer, 196656, 1572864, 65496);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The code is turned into a string first because TextFormatter.format takes a
                    // String.
                    String valueOf = String.valueOf(code);
                    TextFormatter textFormatter = TextFormatter.INSTANCE;
                    BasicText.text(TextFormatter.format(valueOf), androidx.compose.foundation.layout.a_2.l(modifier, 8, 2), this.textColor, 0L, null, FontWeight.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.InputStyle, composer, 196656, 1572864, 65496);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
