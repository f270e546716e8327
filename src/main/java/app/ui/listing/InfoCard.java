package app.ui.listing;

import androidx.compose.runtime.Composer;

/** Shared card parts for lowered callers, which pass the changed flags and the composer first. */
public final class InfoCard {
    private InfoCard() {}

    /** The info action of a card row: an info button that runs onClick. */
    public static void infoCardRow(int changed, Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        InfoCardRowKt.InfoCardRow(onClick, enabled, composer, changed);
    }

    /**
     * The screen header of the filing search (app/filing/FilingContent and its list's header): title, subtitle, the
     * subtitle's icon, the section above, a caption, the icon's resource, the back action; the other slots are at their
     * defaults there (see [InfoCardHeader]).
     */
    public static void header(String title, String subtitle, Object subtitleIcon, String section, String caption, int iconRes,
            Object iconTint, Object trailing, int badgeCount, Object action, Object actionLabel, kotlin.jvm.functions.Function0 onBack,
            long color, boolean compact, boolean centered, Object image, boolean showDivider, Object extra, boolean elevated,
            Object menu, Object modifier, Composer composer, int changed, int changed1, int changed2, int defaults) {
        FilingSearchPiecesKt.InfoCardHeader(title, subtitle, subtitleIcon, section, caption, iconRes, onBack, composer, changed, defaults);
    }
}
