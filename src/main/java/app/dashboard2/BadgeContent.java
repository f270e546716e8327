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
    public final n0.e_2 icon;
    public final Integer count;
    public final h0.u_2 textStyle;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final Screen screen;
    public final boolean selected;
    public final a0.q_2 modifier;
    public final int changed;
    public final int changed1;

    /**
     * Arguments are in the parameter order of InfoCard.showBadge, followed by its two flag words.
     */
    public BadgeContent(String title, String subtitle, String caption, n0.e_2 icon, Integer count, h0.u_2 textStyle, long startTime, long endTime, long duration, Screen screen, boolean selected, a0.q_2 modifier, int changed, int changed1) {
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
        // The first flag word gets bit 0 set to force recomposition. For example, 2 becomes 3
        // before b0. The second is only passed through b0.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        boolean isSelected = this.selected;
        a0.q_2 badgeModifier = this.modifier;
        // selected and modifier come after screen in showBadge's parameter order, so this order
        // must be kept.
        InfoCard.showBadge(this.title, this.subtitle, this.caption, this.icon, this.count, this.textStyle, this.startTime, this.endTime, this.duration, this.screen, isSelected, badgeModifier, comp, changedFlags, changedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
