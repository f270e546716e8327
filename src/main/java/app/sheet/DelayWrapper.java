/*
 * Replays a ComposeUi.iconAction call with a stored icon vector, tag, two millisecond durations
 * and a completion callback each time it is invoked with a Composer. The Integer argument is read
 * but its value is unused.
 */
package app.sheet;

import app.ui.screens2.ComposeUi;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelayWrapper implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector content;
    public final String tag;
    public final long delayMillis;
    public final kotlin.jvm.functions.Function0 onDone;
    public final long timeoutMillis;
    /**
     * One word is enough because iconAction takes five parameters, fewer than the ten a changed
     * word covers.
     */
    public final int changedFlags;
    /**
     * Unlike changedFlags, this word is forwarded untouched, the handling a default-argument mask
     * gets rather than a changed word.
     */
    public final int defaultFlags;

    public DelayWrapper(androidx.compose.ui.graphics.vector.ImageVector content, String tag, long delayMillis, kotlin.jvm.functions.Function0 onDone, long timeoutMillis, int changedFlags, int defaultFlags) {
        this.content = content;
        this.tag = tag;
        this.delayMillis = delayMillis;
        this.onDone = onDone;
        this.timeoutMillis = timeoutMillis;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fails with ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changedFlags goes through RecomposeScopeImplKt.updateChangedFlags with the low bit set; defaultFlags is passed
        // raw.
        ComposeUi.iconAction(this.content, this.tag, this.delayMillis, this.onDone, this.timeoutMillis, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
