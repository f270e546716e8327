/*
 * Captures every argument of one InfoCard.showActionContent call so the composable can be run
 * again later with the same values. The constructor stores them in final fields. invoke, given a
 * Composer, rebuilds the two changed words and repeats the call with the fields in constructor
 * order, followed by the composer and the two words. The Integer passed to invoke is only cast and
 * its value is never read, so the stored words alone decide the flags.
 */
package app.dashboard2;

import app.ui.listing.InfoCard;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restarts the composable with the stored arguments.
 */
public final class ActionContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.Modifier modifier;
    public final String contentDescription;
    public final Integer iconRes;
    public final int count;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean enabled;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    /**
     * changed and changed1 are the flag words of the captured call. They are not forwarded as they
     * are, but are refreshed through updateChangedFlags in invoke.
     */
    public final int changed;
    public final int changed1;

    public ActionContent(String title, String subtitle, androidx.compose.ui.Modifier modifier, String contentDescription, Integer iconRes, int count, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onDismiss, boolean enabled, androidx.compose.ui.graphics.vector.ImageVector icon, int changed, int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.iconRes = iconRes;
        this.count = count;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.icon = icon;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        ((Integer) changed).getClass();
        // Only the first word gets bit 0 set before the refresh, so a stored changed of 6 becomes
        // 7. changed1 goes through updateChangedFlags without that bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        boolean isEnabled = this.enabled;
        androidx.compose.ui.graphics.vector.ImageVector painter = this.icon;
        // The three lambdas are all kotlin.jvm.functions.Function0, so swapping onClick, onLongClick or onDismiss would
        // still compile and change behavior.
        InfoCard.showActionContent(this.title, this.subtitle, this.modifier, this.contentDescription, this.iconRes, this.count, this.onClick, this.onLongClick, this.onDismiss, isEnabled, painter, comp, changedFlags, changedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
