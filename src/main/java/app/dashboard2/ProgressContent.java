package app.dashboard2;

import app.ui.listing.SharedWidgets;

/**
 * Restarts the composable with the stored arguments.
 */
public final class ProgressContent implements v4.e_2 {
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final String subtitle;
    public final String caption;
    public final androidx.compose.ui.graphics.vector.ImageVector colors;
    public final Integer maxLines;
    public final long startTime;
    public final long endTime;
    public final v4.a_2 onClick;
    public final boolean enabled;
    public final float progress;
    public final v4.e_2 content;
    public final v4.f_2 shape;
    public final int width;
    public final int height;
    public final int padding;

    /**
     * shape is typed W.a_2 here but stored as v4.f_2; width, height and padding carry the call's
     * flag words, not sizes.
     */
    public ProgressContent(String title, androidx.compose.ui.Modifier modifier, String subtitle, String caption, androidx.compose.ui.graphics.vector.ImageVector colors, Integer maxLines, long startTime, long endTime, v4.a_2 onClick, boolean enabled, float progress, v4.e_2 content, W.a_2 shape, int width, int height, int padding) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.caption = caption;
        this.colors = colors;
        this.maxLines = maxLines;
        this.startTime = startTime;
        this.endTime = endTime;
        this.onClick = onClick;
        this.enabled = enabled;
        this.progress = progress;
        this.content = content;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        O.q_2 comp = (O.q_2) composer;
        ((Integer) changed).getClass();
        // width acts as the first flag word: bit 0 is set before b0 to mark the restart as forced.
        int changedFlags = O.d_2.b0(this.width | 1);
        int changedFlags2 = O.d_2.b0(this.height);
        int paddingValue = this.padding;
        // The cast back to W.a_2 holds because the constructor only accepts a W.a_2.
        W.a_2 shape = (W.a_2) this.shape;
        // padding is passed untouched in the last slot, after the two mapped flag words.
        SharedWidgets.ScrollableSheet(this.title, this.modifier, this.subtitle, this.caption, this.colors, this.maxLines, this.startTime, this.endTime, this.onClick, this.enabled, this.progress, this.content, shape, comp, changedFlags, changedFlags2, paddingValue);
        return h4.B_2.a;
    }
}
