/*
 * Draws an alert icon through IconsKt.showAlertIcon. The icon resource and label are fixed by the
 * constructor, so elevation is the only value that differs between instances.
 */
package app.dashboard2;

import app.ui.listing.IconsKt;
import androidx.compose.runtime.Composer;

public final class AlertContent implements kotlin.jvm.functions.Function2 {
    public final int iconRes;
    public final float elevation;
    public final String label;

    public AlertContent(float elevation) {
        this.iconRes = 2131165186;
        this.elevation = elevation;
        this.label = "\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627";
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        // When the low two bits are 2 (changed = 2 or 6) and the composer is skipping, the body is
        // skipped. changed = 3 draws it.
        if ((((Number) changed).intValue() & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            String label = this.label;
            IconsKt.showAlertIcon(this.iconRes, null, this.elevation, label, 0.0f, comp, 0, 18);
        }
        return kotlin.Unit.INSTANCE;
    }
}
