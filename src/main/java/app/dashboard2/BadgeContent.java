/*
 * Stores the arguments of one InfoCard.showBadge call and replays that call when invoked with a
 * Composer. invoke ignores the value of its second argument and turns the two stored flag words
 * into fresh changed words. It then forwards every field in constructor order, with the composer
 * and the two words last.
 */
package app.dashboard2;

import app.ui.listing.InfoCard;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restarts the composable with the stored arguments.
 */
public final class BadgeContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final String caption;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final Integer count;
    public final androidx.compose.ui.graphics.Color textStyle;
    /**
     * startTime, endTime and duration are all long, so the compiler will not catch them being
     * passed in the wrong order to the constructor or on to showBadge.
     */
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final Screen screen;
    public final boolean selected;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int changed1;

    public BadgeContent(String title, String subtitle, String caption, androidx.compose.ui.graphics.vector.ImageVector icon, Integer count, androidx.compose.ui.graphics.Color textStyle, long startTime, long endTime, long duration, Screen screen, boolean selected, androidx.compose.ui.Modifier modifier, int changed, int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.icon = icon;
        this.count = count;
        this.textStyle = textStyle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.screen = screen;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 0 is set on the first word only, so a stored 4 becomes 5 before the refresh.
        // changed1 passes through updateChangedFlags without it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        boolean isSelected = this.selected;
        androidx.compose.ui.Modifier badgeModifier = this.modifier;
        InfoCard.showBadge(this.title, this.subtitle, this.caption, this.icon, this.count, this.textStyle, this.startTime, this.endTime, this.duration, this.screen, isSelected, badgeModifier, comp, changedFlags, changedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
