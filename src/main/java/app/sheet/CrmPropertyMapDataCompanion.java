/*
 * Renders a price label. The long amount is formatted, suffixed with a fixed Persian currency word
 * and drawn bold in the primary colour with 10 by 5 padding. As with the other label composables
 * here, drawing is skipped when the low two mask bits equal 2 and the composer can skip.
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

public final class CrmPropertyMapDataCompanion implements Function2 {

    public final long amount;

    public CrmPropertyMapDataCompanion(long j) {
        this.amount = j;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String formatNumber = ActionButton.formatNumber(this.amount);
            app.bridge.Material3Bridge.Text(HashUtilsKt.joinWithSuffix(formatNumber, " تومان"), app.bridge.FoundationBridge.padding(androidx.compose.ui.Modifier.Companion, 10, 5), AppColors.primary(), 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyles.InputStyle, composer, 197040, 1575984, 55256);
        }
        return Unit.INSTANCE;
    }
}
