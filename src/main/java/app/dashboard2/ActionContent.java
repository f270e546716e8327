package app.dashboard2;

import app.ui.listing.InfoCard;

/**
 * Restarts the composable with the stored arguments.
 */
public final class ActionContent implements v4.e_2 {
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.Modifier modifier;
    public final String contentDescription;
    public final Integer iconRes;
    public final int count;
    public final v4.a_2 onClick;
    public final v4.a_2 onLongClick;
    public final v4.a_2 onDismiss;
    public final boolean enabled;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final int changed;
    public final int changed1;

    /**
     * changed and changed1 are the two flag words of showActionContent, stored for the restart.
     */
    public ActionContent(String title, String subtitle, androidx.compose.ui.Modifier modifier, String contentDescription, Integer iconRes, int count, v4.a_2 onClick, v4.a_2 onLongClick, v4.a_2 onDismiss, boolean enabled, androidx.compose.ui.graphics.vector.ImageVector icon, int changed, int changed1) {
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
        O.q_2 comp = (O.q_2) composer;
        ((Integer) changed).getClass();
        // Only the first word is ORed with 1. For example, 8 becomes 9 before b0.
        int changedFlags = O.d_2.b0(this.changed | 1);
        int changedFlags2 = O.d_2.b0(this.changed1);
        boolean isEnabled = this.enabled;
        androidx.compose.ui.graphics.vector.ImageVector painter = this.icon;
        // The three lambdas are all v4.a_2, so swapping onClick, onLongClick or onDismiss would
        // still compile and change behavior.
        InfoCard.showActionContent(this.title, this.subtitle, this.modifier, this.contentDescription, this.iconRes, this.count, this.onClick, this.onLongClick, this.onDismiss, isEnabled, painter, comp, changedFlags, changedFlags2);
        return h4.B_2.a;
    }
}
