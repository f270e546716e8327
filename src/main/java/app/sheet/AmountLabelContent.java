/*
 * Renders an amount as one padded label in the secondary colour, medium weight and input text
 * style, prefixed by one of two fixed Persian words chosen by kind. Compose invokes it with a
 * Composer and a changed mask. When nothing changed and the composer allows skipping, drawing is
 * skipped entirely.
 */
package app.sheet;

import androidx.compose.ui.Modifier;
import app.dossier.share.AppColors;
import app.dossier.share.TextStyles;
import app.futures.HashUtilsKt;
import app.ui.listing.ActionButton;
import app.bridge.Material3Bridge;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class AmountLabelContent implements Function2 {

    public final int kind;

    public final Long amount;

    /**
     * Kind is the second argument. 0 selects the first prefix and any other value selects the
     * second.
     */
    public AmountLabelContent(Long l, int i) {
        this.kind = i;
        this.amount = l;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        switch (this.kind) {
            case 0:
                // The low two bits of the mask equal 2 when Compose reports no parameter change.
                // Drawing is skipped only in that case, and only while the composer is skipping.
                if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The amount is formatted by ActionButton.formatNumber and placed after the
                    // prefix. The prefix ends in a space, which separates it from the number.
                    String concat = HashUtilsKt.concat("سهم شما ", ActionButton.formatNumber(this.amount));
                    app.bridge.Material3Bridge.Text(concat, app.bridge.FoundationBridge.padding(androidx.compose.ui.Modifier.Companion, 8, 4), AppColors.secondary(), 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 1, 0, null, TextStyles.InputStyle, composer, 197040, 1575936, 57304);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String concat2 = HashUtilsKt.concat("کمیسیون ", ActionButton.formatNumber(this.amount));
                    app.bridge.Material3Bridge.Text(concat2, app.bridge.FoundationBridge.padding(androidx.compose.ui.Modifier.Companion, 8, 4), AppColors.secondary(), 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 1, 0, null, TextStyles.InputStyle, composer, 197040, 1575936, 57304);
                }
                return Unit.INSTANCE;
        }
    }
}
