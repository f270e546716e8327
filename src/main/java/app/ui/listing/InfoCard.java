package app.ui.listing;

import androidx.compose.runtime.Composer;

/** Shared card parts for lowered callers, which pass the changed flags and the composer first. */
public final class InfoCard {
    private InfoCard() {}

    /** The info action of a card row: an info button that runs onClick. */
    public static void infoCardRow(int changed, Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        InfoCardRowKt.InfoCardRow(onClick, enabled, composer, changed);
    }
}
