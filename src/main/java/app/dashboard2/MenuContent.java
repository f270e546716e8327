package app.dashboard2;

import K.f1_2;
import app.ui.listing.ListingScreens;
import app.dossier.share.ColorPalette;
import app.dossier.share.AppColors;
import androidx.compose.runtime.Composer;

public final class MenuContent implements kotlin.jvm.functions.Function2 {
    public final float elevation;
    public final n0.e_2 content;
    public final String label;

    public MenuContent(float elevation, n0.e_2 content) {
        this.elevation = elevation;
        this.content = content;
        // The label is fixed and passed as the icon's description.
        this.label = "منو";
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        // Recomposition is skipped when the low bits of changed are 2 and the composer can skip.
        if ((((Number) changed).intValue() & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            // Tint depends on the current theme
            long tint = ListingScreens.isDarkTheme(comp) ? ColorPalette.ColorOnSurfaceDark : AppColors.ColorOnSurface;
            // elevation is used as the icon size here, not as a shadow depth.
            a0.q_2 sizedModifier = androidx.compose.foundation.layout.d_2.j(a0.n_2.b, this.elevation);
            f1_2.b(this.content, this.label, sizedModifier, tint, comp, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
