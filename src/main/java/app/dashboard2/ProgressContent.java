/*
 * Replays one SharedWidgets.Companion.ScrollableSheet call with stored arguments, including a
 * Function2 content and a ComposableLambda shape. invoke refreshes two flag words from width and
 * height, passes padding unchanged as the last argument, and returns Unit. The Integer it receives
 * is only cast.
 */
package app.dashboard2;

import app.ui.listing.SharedWidgets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Restarts the composable with the stored arguments.
 */
public final class ProgressContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final String subtitle;
    public final String caption;
    public final androidx.compose.ui.graphics.vector.ImageVector colors;
    public final Integer maxLines;
    /**
     * startTime and endTime are both long, so swapping them in the constructor compiles.
     */
    public final long startTime;
    public final long endTime;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    /**
     * progress is a float passed through unchanged, in the slot just before content.
     */
    public final float progress;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function3 shape;
    public final int width;
    public final int height;
    public final int padding;

    /**
     * shape is typed ComposableLambda here but stored as kotlin.jvm.functions.Function3; width, height and padding carry the call's
     * flag words, not sizes.
     */
    public ProgressContent(String title, androidx.compose.ui.Modifier modifier, String subtitle, String caption, androidx.compose.ui.graphics.vector.ImageVector colors, Integer maxLines, long startTime, long endTime, kotlin.jvm.functions.Function0 onClick, boolean enabled, float progress, kotlin.jvm.functions.Function2 content, ComposableLambda shape, int width, int height, int padding) {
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
        Composer comp = (Composer) composer;
        ((Integer) changed).getClass();
        // width gets bit 0 before the refresh, so 2 becomes 3. height is refreshed as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.height);
        int paddingValue = this.padding;
        // The cast back to ComposableLambda holds because the constructor only accepts a ComposableLambda.
        ComposableLambda shape = (ComposableLambda) this.shape;
        // The shape, recast to Function3, fills the slot after content. The composer and the three
        // words come last, in that order.
        SharedWidgets.Companion.ScrollableSheet(this.title, this.modifier, this.subtitle, this.caption, this.colors, this.maxLines, this.startTime, this.endTime, this.onClick, this.enabled, this.progress, this.content, (kotlin.jvm.functions.Function3) shape, comp, changedFlags, changedFlags2, paddingValue);
        return kotlin.Unit.INSTANCE;
    }
}
