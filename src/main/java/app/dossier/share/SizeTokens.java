package app.dossier.share;

import B.d_2;
import B.e_2;

/**
 * Rounded corner shapes shared across the app's composables.
 */
public abstract class SizeTokens {

    /**
     * Shapes are built in declaration order, so ShapeSmall uses an int literal that widens to the
     * same float 10f.
     */
    public static final d_2 ShapeMedium = B.e_2.a(16f);
    public static final d_2 RoundedSmall = B.e_2.a(12f);
    public static final d_2 RoundedRegular = B.e_2.a(14f);
    public static final d_2 RoundedLarge = B.e_2.a(24f);
    public static final d_2 RoundedRegularSecond = B.e_2.a(14f);
    public static final d_2 ShapeSmall = B.e_2.a(10);

    static {
        // This check runs once during class init and always passes with 50, so it never throws.
        float percent = 50;
        if (percent < 0.0F || percent > 100.0F) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    public static final d_2 ShapeLarge = B.e_2.a(24f);
    /**
     * Both arguments are 20, so this shape has equal values in its two positions.
     */
    public static final d_2 RoundedPair = B.e_2.c(20f, 20f);
    public static final d_2 RoundedMediumSecond = B.e_2.a(16f);
    public static final d_2 RoundedRegularThird = B.e_2.a(14f);
    public static final d_2 RoundedSmallSecond = B.e_2.a(12f);
    public static final d_2 RoundedRegularFourth = B.e_2.a(14f);
    public static final d_2 RoundedPairLarge = B.e_2.c(24f, 24f);
    public static final d_2 RoundedSmallThird = B.e_2.a(12f);
}
