/*
 * Replays one SharedWidgets.Companion.TitledRow call with stored arguments. style is not a visual
 * value here: with bit 0 set, it goes through updateChangedFlags and becomes the changed word. The
 * final argument is a fixed 0.
 */
package app.dashboard2;

import app.ui.listing.SharedWidgets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restarts the composable with the stored arguments.
 */
public final class ListItemContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final String subtitle;
    public final String caption;
    public final androidx.compose.ui.graphics.vector.ImageVector colors;
    public final Integer maxLines;
    /**
     * startTime and endTime are both long and reach TitledRow in that order, so swapping them
     * compiles.
     */
    public final long startTime;
    public final long endTime;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int style;

    public ListItemContent(String title, androidx.compose.ui.Modifier modifier, String subtitle, String caption, androidx.compose.ui.graphics.vector.ImageVector colors, Integer maxLines, long startTime, long endTime, kotlin.jvm.functions.Function0 onClick, int style) {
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
        Composer comp = (Composer) composer;
        ((Integer) changed).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.style | 1);
        long endValue = this.endTime;
        kotlin.jvm.functions.Function0 shape = this.onClick;
        // The stored onClick reaches TitledRow through a local named shape. It is still the same
        // Function0.
        SharedWidgets.Companion.TitledRow(this.title, this.modifier, this.subtitle, this.caption, this.colors, this.maxLines, this.startTime, endValue, shape, comp, changedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
