package app.sheet;

import app.ui.screens2.ComposeUi;

/**
 * Captures one iconAction call so it can be repeated with a fresh composer.
 */
public final class DelayWrapper implements v4.e_2 {
    public final androidx.compose.ui.graphics.vector.ImageVector content;
    public final String tag;
    public final long delayMillis;
    public final v4.a_2 onDone;
    public final long timeoutMillis;
    public final int changedFlags;
    public final int defaultFlags;

    public DelayWrapper(androidx.compose.ui.graphics.vector.ImageVector content, String tag, long delayMillis, v4.a_2 onDone, long timeoutMillis, int changedFlags, int defaultFlags) {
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
        O.Composer composer = (O.Composer) obj;
        ((Integer) obj2).intValue();
        // Only changedFlags goes through O.d_2.b0 with the low bit set; defaultFlags is passed
        // raw.
        ComposeUi.iconAction(this.content, this.tag, this.delayMillis, this.onDone, this.timeoutMillis, composer, O.d_2.b0(this.changedFlags | 1), this.defaultFlags);
        return h4.Unit.a;
    }
}
