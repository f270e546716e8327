/*
 * Composes a header by calling InfoCard.showSelectableField with the stored fields, a null
 * modifier, Screen.Hub and fixed flag words. It then runs the optional trailing content with the
 * same composer. The whole body is skipped when the incoming changed word has low bits 2 and the
 * composer is skipping. Colors come from two places: startTime is boxed into a Color and the
 * accent is read from theme, so theme must not be null.
 */
package app.dashboard2;

import app.ui.listing.InfoCard;
import androidx.compose.runtime.Composer;

/**
 * Draws the header card in the hub variant, followed by the optional trailing content.
 */
public final class HeaderContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final String caption;
    public final androidx.compose.ui.graphics.vector.ImageVector colors;
    public final Integer maxLines;
    public final long startTime;
    public final long endTime;
    public final HeaderTheme theme;
    /**
     * This String is forwarded as text into the slot that SelectableField fills with testTag. It
     * is not a callback.
     */
    public final String onClick;
    public final int style;
    public final kotlin.jvm.functions.Function0 onLeading;
    public final kotlin.jvm.functions.Function0 onTrailing;
    public final kotlin.jvm.functions.Function0 onAction;
    public final androidx.compose.ui.graphics.vector.ImageVector content;
    public final boolean enabled;
    public final Boolean visible;
    public final boolean selected;
    public final boolean loading;
    public final kotlin.jvm.functions.Function3 modifier;
    public final kotlin.jvm.functions.Function2 trailing;

    public HeaderContent(String title, String subtitle, String caption, androidx.compose.ui.graphics.vector.ImageVector colors, Integer maxLines, long startTime, long endTime, HeaderTheme theme, String onClick, int style, kotlin.jvm.functions.Function0 onLeading, kotlin.jvm.functions.Function0 onTrailing, kotlin.jvm.functions.Function0 onAction, androidx.compose.ui.graphics.vector.ImageVector content, boolean enabled, Boolean visible, boolean selected, boolean loading, kotlin.jvm.functions.Function3 modifier, kotlin.jvm.functions.Function2 trailing) {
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
        Composer comp = (Composer) composer;
        // For example, changed = 2 with a skipping composer jumps to the group end, while changed
        // = 0 or 3 draws the header.
        if ((((Number) changed).intValue() & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            // startTime is wrapped as an androidx.compose.ui.graphics.Color color because that parameter slot takes a color.
            androidx.compose.ui.graphics.Color startColor = app.bridge.UiBridge.boxColor(this.startTime);
            long accentColor = this.theme.accent;
            String text = this.onClick;
            // Lined up against SelectableField's call to the same method, endTime fills the
            // startTime slot and the accent fills the endTime slot. enabled, visible, selected and
            // loading fill the selected, checked, enabled and visible slots, in that order, and
            // the Function3 named modifier fills the content slot.
            InfoCard.showSelectableField(this.title, null, this.subtitle, this.caption, this.colors, this.maxLines, startColor, this.endTime, accentColor, text, this.style, this.onLeading, this.onTrailing, this.onAction, this.content, this.enabled, Screen.Hub, this.visible, this.selected, this.loading, this.modifier, comp, 0, 1572864, 0, 2);
            kotlin.jvm.functions.Function2 trailingContent = this.trailing;
            // A null trailing draws only the card. Otherwise trailing is invoked after the card
            // with a changed word of 0.
            if (trailingContent != null) {
                trailingContent.invoke(comp, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
