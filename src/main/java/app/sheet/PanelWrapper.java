/*
 * Re-issues a stored ComposeUi.infoPanel call each time it is invoked with a Composer, ignoring
 * the Integer argument's value. The stored arguments are the title, style code, timeout, subtitle,
 * two switches, close callback, modifier and tag.
 */
package app.sheet;

import app.ui.screens2.ComposeUi;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PanelWrapper implements kotlin.jvm.functions.Function2 {
    public final String title;
    /**
     * An int code forwarded unchanged; no range is checked here.
     */
    public final int style;
    public final long timeoutMillis;
    public final String subtitle;
    public final boolean expanded;
    public final boolean dismissible;
    public final kotlin.jvm.functions.Function0 onClose;
    public final androidx.compose.ui.Modifier modifier;
    public final String tag;
    /**
     * Covers all nine infoPanel parameters, which fit in one changed word, so this is the only
     * word rewritten by updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Forwarded raw, the treatment a default-argument mask gets.
     */
    public final int defaultFlags;

    public PanelWrapper(String title, int style, long timeoutMillis, String subtitle, boolean expanded, boolean dismissible, kotlin.jvm.functions.Function0 onClose, androidx.compose.ui.Modifier modifier, String tag, int changedFlags, int defaultFlags) {
        this.title = title;
        this.style = style;
        this.timeoutMillis = timeoutMillis;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.dismissible = dismissible;
        this.onClose = onClose;
        this.modifier = modifier;
        this.tag = tag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlags has bit 1 set and goes through RecomposeScopeImplKt.updateChangedFlags; defaultFlags is passed unchanged.
        ComposeUi.infoPanel(this.title, this.style, this.timeoutMillis, this.subtitle, this.expanded, this.dismissible, this.onClose, this.modifier, this.tag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
