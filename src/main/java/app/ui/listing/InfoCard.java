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

    /** A card with an icon, a count and a title (restarted by app.dashboard2.ActionContent). */
    public static void showActionContent(String title, String subtitle, androidx.compose.ui.Modifier modifier, String contentDescription, Integer iconRes, int count,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onDismiss, boolean enabled,
            androidx.compose.ui.graphics.vector.ImageVector icon, Composer composer, int changed, int changed1) {
        RestartedPiecesKt.actionCard(title, subtitle, modifier, contentDescription, iconRes, count, onClick, onLongClick, onDismiss, enabled, icon, composer, changed, changed1);
    }

    /** An agenda row: title, subtitle, its time and a count (restarted by app.dashboard2.BadgeContent). */
    public static void showBadge(String title, String subtitle, String caption, androidx.compose.ui.graphics.vector.ImageVector icon, Integer count,
            androidx.compose.ui.graphics.Color color, long startTime, long endTime, long duration, app.dashboard2.Screen screen, boolean selected,
            androidx.compose.ui.Modifier modifier, Composer composer, int changed, int changed1) {
        RestartedPiecesKt.agendaRow(title, subtitle, caption, icon, count, color, startTime, endTime, duration, screen, selected, modifier, composer, changed, changed1);
    }

    /** A button with an icon and a text in a ButtonStyle (restarted by app.dashboard2.TextFieldLambda). */
    public static void b(androidx.compose.ui.graphics.vector.ImageVector icon, String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            app.dashboard2.ButtonStyle style, long color, float minWidth, float height, Composer composer, int changed) {
        RestartedPiecesKt.iconTextButton(icon, text, onClick, modifier, style, color, minWidth, height, composer, changed);
    }

    /** A header card: leading and trailing buttons, title, subtitle, caption, count, an action (restarted by app.dashboard2.SelectableField). */
    public static void showSelectableField(String title, androidx.compose.ui.Modifier modifier, String subtitle, String caption,
            androidx.compose.ui.graphics.vector.ImageVector leadingIcon, Integer count, androidx.compose.ui.graphics.Color titleColor, long containerColor,
            long accentColor, String actionLabel, int variant, kotlin.jvm.functions.Function0 onLeading, kotlin.jvm.functions.Function0 onTrailing,
            kotlin.jvm.functions.Function0 onAction, androidx.compose.ui.graphics.vector.ImageVector trailingIcon, boolean enabled, app.dashboard2.Screen screen,
            Boolean visible, boolean selected, boolean loading, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int changed1, int changed2, int defaults) {
        RestartedPiecesKt.headerCard(title, modifier, subtitle, caption, leadingIcon, count, titleColor, containerColor, accentColor, actionLabel, variant,
                onLeading, onTrailing, onAction, trailingIcon, enabled, screen, visible, selected, loading, content, composer, changed, changed1, changed2, defaults);
    }

    /** A titled card: title row with count, action, spinner, trailing; subtitle, caption and content under it (restarted by app.dashboard2.LabeledTextField). */
    public static void showLabeledTextField(String title, String subtitle, androidx.compose.ui.Modifier modifier, String caption,
            androidx.compose.ui.graphics.vector.ImageVector icon, Integer count, androidx.compose.ui.graphics.Color accent, String actionLabel, int variant,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onAction, long containerColor,
            boolean enabled, boolean selected, Boolean checked, boolean loading, androidx.compose.ui.graphics.vector.ImageVector trailingIcon, boolean outlined,
            kotlin.jvm.functions.Function3 content, kotlin.jvm.functions.Function2 trailing, Composer composer, int changed, int changed1, int changed2, int defaults) {
        RestartedPiecesKt.titledCard(title, subtitle, modifier, caption, icon, count, accent, actionLabel, variant, onClick, onLongClick, onAction,
                containerColor, enabled, selected, checked, loading, trailingIcon, outlined, content, trailing, composer, changed, changed1, changed2, defaults);
    }
}
