/*
 * Turns a whole-number percentage into a boxed Float fraction when invoked. Modes 0 and 1 divide
 * by 100 as is; any other mode clamps to 0..100 first.
 */
package app.sheet;

import app.scheduling.ContentBuilder;
import kotlin.jvm.functions.Function0;

public final class PercentValueAction implements Function0 {
    public final int mode;
    public final int percent;

    public PercentValueAction(int percent, int mode) {
        this.mode = mode;
        this.percent = percent;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // No clamping here: percent 150 gives 1.5f and -20 gives -0.2f. The float divisor
                // keeps 50 from truncating to 0.
                return percent / 100f;
            case 1:
                return percent / 100f;
            default:
                // Clamped to 0..100 before converting to a fraction.
                return kotlin.ranges.RangesKt.coerceIn(percent, 0, 100) / 100f;
        }
    }
}
