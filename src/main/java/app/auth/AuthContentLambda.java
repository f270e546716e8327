/*
 * Serves as a Compose content block whose two shared instances differ only in kind, which picks
 * the icon; invoke receives the composer and the change mask, may skip, and otherwise works out a
 * theme-dependent tint before drawing.
 */
package app.auth;

import app.bridge.Material3Bridge;


import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;

import app.dossier.share.AppColors;
import app.dossier.share.ColorPalette;
import app.dossier.share.Typography;

import app.ui.listing.ListingScreens;

import kotlin.Unit;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Draws one of the auth screen's icons at size 20, tinted for the current theme.
 */
public final class AuthContentLambda implements Function2 {
    
    public static final AuthContentLambda contentDefault = new AuthContentLambda(0);
    public static final AuthContentLambda contentAlt = new AuthContentLambda(1);
    
    /**
     * 0 selects defaultAuthIcon; every other value selects altAuthIcon.
     */
    public final int kind;

    public AuthContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object composer2) {
        switch (kind) {
        case 0: {
            Composer c = (Composer) p1;
            int flags = ((Number) composer2).intValue();
            // The body runs unless the mask's low two bits equal 2 while the composer is skipping;
            // e.g. mask 2 with skipping on jumps to the group end, whereas mask 3, or mask 2 with
            // skipping off, draws the icon.
            if ((flags & 3) != 2 || !c.getSkipping()) {
            ImageVector res = Typography.defaultAuthIcon;
            long color = ColorPalette.ColorPrimary;
            // Dark theme replaces ColorPrimary with its on-dark variant.
            if (ListingScreens.isDarkTheme(c)) {
                color = AppColors.ColorPrimaryOnDark;
            }
            Modifier mod = app.bridge.FoundationBridge.size(androidx.compose.ui.Modifier.Companion, 20);
            app.bridge.Material3Bridge.Icon(res, null, mod, color, c, 438, 0);
        } else {
            c.skipToGroupEnd();
        }
            return Unit.INSTANCE;
        }
        // Any kind but 0, including 1 from contentAlt, draws altAuthIcon under the same skip and
        // tint rules.
        default: {
            Composer c = (Composer) p1;
            int flags = ((Number) composer2).intValue();
            if ((flags & 3) != 2 || !c.getSkipping()) {
            ImageVector res = Typography.altAuthIcon;
            long color = ColorPalette.ColorPrimary;
            if (ListingScreens.isDarkTheme(c)) {
                color = AppColors.ColorPrimaryOnDark;
            }
            Modifier mod = app.bridge.FoundationBridge.size(androidx.compose.ui.Modifier.Companion, 20);
            app.bridge.Material3Bridge.Icon(res, null, mod, color, c, 438, 0);
        } else {
            c.skipToGroupEnd();
        }
            return Unit.INSTANCE;
        }
        }
    }
}
