package app.dashboard2;

import app.ui.listing.SharedWidgets;

/**
 * Restarts the composable with the stored arguments.
 */
public final class ListItemContent implements v4.e_2 {
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final String subtitle;
    public final String caption;
    public final androidx.compose.ui.graphics.vector.ImageVector colors;
    public final Integer maxLines;
    public final long startTime;
    public final long endTime;
    public final v4.a_2 onClick;
    public final int style;

    /**
     * style holds the flag word for TitledRow, not a visual style.
     */
    public ListItemContent(String title, androidx.compose.ui.Modifier modifier, String subtitle, String caption, androidx.compose.ui.graphics.vector.ImageVector colors, Integer maxLines, long startTime, long endTime, v4.a_2 onClick, int style) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.caption = caption;
        this.colors = colors;
        this.maxLines = maxLines;
        this.startTime = startTime;
        this.endTime = endTime;
        this.onClick = onClick;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        O.q_2 comp = (O.q_2) composer;
        ((Integer) changed).getClass();
        // Bit 0 marks this replay as forced before b0 maps the flags.
        int changedFlags = O.d_2.b0(this.style | 1);
        long endValue = this.endTime;
        v4.a_2 shape = this.onClick;
        // onClick is passed in the slot after endTime, and the order must match TitledRow's
        // parameters.
        SharedWidgets.TitledRow(this.title, this.modifier, this.subtitle, this.caption, this.colors, this.maxLines, this.startTime, endValue, shape, comp, changedFlags);
        return h4.B_2.a;
    }
}
