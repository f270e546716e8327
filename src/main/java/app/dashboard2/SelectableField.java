/*
 * Records every argument of one InfoCard.showSelectableField call and replays it with a Composer.
 * HeaderContent calls the same method with a null modifier, Screen.Hub and fixed flag words,
 * whereas this class passes its own modifier, screen and flag words. The incoming Integer is only
 * cast. The three stored changed words are refreshed, and defaults is passed unchanged.
 */
package app.dashboard2;

import app.ui.listing.InfoCard;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restarts the composable with the stored arguments.
 */
public final class SelectableField implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final String subtitle;
    public final String caption;
    public final androidx.compose.ui.graphics.vector.ImageVector colors;
    public final Integer count;
    public final androidx.compose.ui.graphics.Color textStyle;
    /**
     * startTime and endTime are long while textStyle is a boxed Color, so the two longs can be
     * swapped without a compile error.
     */
    public final long startTime;
    public final long endTime;
    public final String testTag;
    public final int variant;
    /**
     * onClick, onLongClick and onSelect share the type Function0, so only their position keeps
     * them apart.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final boolean selected;
    public final Screen screen;
    /**
     * checked is a nullable Boolean, unlike the primitive selected, enabled and visible flags
     * beside it.
     */
    public final Boolean checked;
    public final boolean enabled;
    public final boolean visible;
    public final kotlin.jvm.functions.Function3 content;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    public SelectableField(String title, androidx.compose.ui.Modifier modifier, String subtitle, String caption, androidx.compose.ui.graphics.vector.ImageVector colors, Integer count, androidx.compose.ui.graphics.Color textStyle, long startTime, long endTime, String testTag, int variant, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onSelect, androidx.compose.ui.graphics.vector.ImageVector icon, boolean selected, Screen screen, Boolean checked, boolean enabled, boolean visible, kotlin.jvm.functions.Function3 content, int changed, int changed1, int changed2, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.caption = caption;
        this.colors = colors;
        this.count = count;
        this.textStyle = textStyle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.testTag = testTag;
        this.variant = variant;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.icon = icon;
        this.selected = selected;
        this.screen = screen;
        this.checked = checked;
        this.enabled = enabled;
        this.visible = visible;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is set on changed alone, so a stored 16 becomes 17 before the refresh. changed1
        // and changed2 are refreshed as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        InfoCard.showSelectableField(this.title, this.modifier, this.subtitle, this.caption, this.colors, this.count, this.textStyle, this.startTime, this.endTime, this.testTag, this.variant, this.onClick, this.onLongClick, this.onSelect, this.icon, this.selected, this.screen, this.checked, this.enabled, this.visible, this.content, comp, changedFlags, changedFlags2, changedFlags3, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
