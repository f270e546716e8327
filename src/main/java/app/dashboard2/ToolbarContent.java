/*
 * Draws a SharedWidgets.Companion.ActionPanel from a stored title, subtitle, back and action
 * callbacks, and two flags. The body is skipped when the changed word's low two bits are 2 and the
 * composer is skipping.
 */
package app.dashboard2;

import app.ui.listing.SharedWidgets;
import androidx.compose.runtime.Composer;

public final class ToolbarContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final kotlin.jvm.functions.Function0 onBack;
    public final boolean enabled;
    public final String subtitle;
    public final kotlin.jvm.functions.Function0 onAction;
    public final boolean visible;

    public ToolbarContent(String title, kotlin.jvm.functions.Function0 onBack, boolean enabled, String subtitle, kotlin.jvm.functions.Function0 onAction, boolean visible) {
        this.title = title;
        this.onBack = onBack;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        // Skip when nothing changed and the composer is skipping
        if ((((Number) changed).intValue() & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            boolean isEnabled = this.enabled;
            kotlin.jvm.functions.Function0 shape = this.onAction;
            boolean isVisible = this.visible;
            // enabled is passed twice, first negated and then as is, so those two slots always
            // differ. The third slot is null, and the flag words are fixed at 0 and 4.
            SharedWidgets.Companion.ActionPanel(this.title, this.onBack, null, !isEnabled, isEnabled, this.subtitle, shape, isVisible, comp, 0, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
