/*
 * Draws a menu icon whose description is the fixed label set in the constructor. elevation sets
 * the icon's size, and the tint follows the current theme. The body is skipped when the changed
 * word's low two bits are 2 and the composer is skipping.
 */
package app.dashboard2;

import app.bridge.Material3Bridge;
import app.ui.listing.ListingScreens;
import app.dossier.share.ColorPalette;
import app.dossier.share.AppColors;
import androidx.compose.runtime.Composer;

public final class MenuContent implements kotlin.jvm.functions.Function2 {
    public final float elevation;
    public final androidx.compose.ui.graphics.vector.ImageVector content;
    public final String label;

    public MenuContent(float elevation, androidx.compose.ui.graphics.vector.ImageVector content) {
        this.elevation = elevation;
        this.content = content;
        this.label = "منو";
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            // Tint depends on the current theme
            long tint = ListingScreens.isDarkTheme(comp) ? ColorPalette.ColorOnSurfaceDark : AppColors.ColorOnSurface;
            // elevation is applied as the size of a plain Modifier, so no modifier from outside
            // reaches the icon.
            androidx.compose.ui.Modifier sizedModifier = app.bridge.FoundationBridge.size(androidx.compose.ui.Modifier.Companion, this.elevation);
            app.bridge.Material3Bridge.Icon(this.content, this.label, sizedModifier, tint, comp, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
