/*
 * Returns numerator divided by denominator as a boxed Float. Any denominator below 1 is clamped to
 * 1, so a zero or negative value never reaches the division. Both kinds compute the same thing.
 */
package app.sheet;

import kotlin.jvm.functions.Function0;

// -- RatioLambda --
public final class RatioLambda implements Function0 {
    public final int kind;
    public final int numerator;
    public final int denominator;

    public RatioLambda(int numerator, int denominator, int kind) {
        this.kind = kind;
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int safeRatio = this.denominator;
                if (safeRatio < 1) {
                    safeRatio = 1;
                }
                // For example, 3 over 4 gives 0.75f, while 3 over 0 or 3 over -2 gives 3.0f.
                return Float.valueOf((float) this.numerator / safeRatio);
            }
            default: {
                int safeRatio = this.denominator;
                if (safeRatio < 1) {
                    safeRatio = 1;
                }
                return Float.valueOf((float) this.numerator / safeRatio);
            }
        }
    }
}
