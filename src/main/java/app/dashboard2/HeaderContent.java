package app.dashboard2;

import app.ui.listing.InfoCard;

/**
 * Draws the header card in the hub variant, followed by the optional trailing content.
 */
public final class HeaderContent implements v4.e_2 {
    public final String title;
    public final String subtitle;
    public final String caption;
    public final androidx.compose.ui.graphics.vector.ImageVector colors;
    public final Integer maxLines;
    public final long startTime;
    public final long endTime;
    public final HeaderTheme theme;
    public final String onClick;
    public final int style;
    public final v4.a_2 onLeading;
    public final v4.a_2 onTrailing;
    public final v4.a_2 onAction;
    public final androidx.compose.ui.graphics.vector.ImageVector content;
    public final boolean enabled;
    public final Boolean visible;
    public final boolean selected;
    public final boolean loading;
    public final v4.f_2 modifier;
    public final v4.e_2 trailing;

    /**
     * onClick holds a String and modifier holds a lambda; each is passed to showSelectableField in
     * the slot where it belongs.
     */
    public HeaderContent(String title, String subtitle, String caption, androidx.compose.ui.graphics.vector.ImageVector colors, Integer maxLines, long startTime, long endTime, HeaderTheme theme, String onClick, int style, v4.a_2 onLeading, v4.a_2 onTrailing, v4.a_2 onAction, androidx.compose.ui.graphics.vector.ImageVector content, boolean enabled, Boolean visible, boolean selected, boolean loading, v4.f_2 modifier, v4.e_2 trailing) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.colors = colors;
        this.maxLines = maxLines;
        this.startTime = startTime;
        this.endTime = endTime;
        this.theme = theme;
        this.onClick = onClick;
        this.style = style;
        this.onLeading = onLeading;
        this.onTrailing = onTrailing;
        this.onAction = onAction;
        this.content = content;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.loading = loading;
        this.modifier = modifier;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        O.q_2 comp = (O.q_2) composer;
        // The whole card, including trailing, is skipped when the inputs are unchanged and the
        // composer can skip.
        if ((((Number) changed).intValue() & 3) == 2 && comp.C()) {
            comp.R();
        } else {
            // startTime is wrapped as an androidx.compose.ui.graphics.Color color because that parameter slot takes a color.
            androidx.compose.ui.graphics.Color startColor = app.bridge.UiBridge.boxColor(this.startTime);
            long accentColor = this.theme.accent;
            String text = this.onClick;
            // The modifier is null and the screen is always Hub. The flag words are fixed: 1572864
            // in the second word and defaults mask 2, so the modifier takes its default.
            InfoCard.showSelectableField(this.title, null, this.subtitle, this.caption, this.colors, this.maxLines, startColor, this.endTime, accentColor, text, this.style, this.onLeading, this.onTrailing, this.onAction, this.content, this.enabled, Screen.Hub, this.visible, this.selected, this.loading, this.modifier, comp, 0, 1572864, 0, 2);
            v4.e_2 trailingContent = this.trailing;
            // trailing is optional; when it is null only the card is drawn.
            if (trailingContent != null) {
                // The nested content is called with changed 0, so it never skips on its own.
                trailingContent.invoke(comp, 0);
            }
        }
        return h4.B_2.a;
    }
}
