/*
 * Seven composable lambdas, one for each TextButtonContent variant 0 to 6, built once at class
 * load under their own fixed keys and made untracked by the false argument. The fields are static
 * and final, so every read returns the same instance and passing one as content never hands over a
 * different lambda between compositions.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeHolder {
    public static final ComposableLambda titleContent = ComposableLambdaKt.composableLambdaInstance(-1902758724, false, TextButtonContent.Variant0);
    public static final ComposableLambda headerContent = ComposableLambdaKt.composableLambdaInstance(-1830194971, false, TextButtonContent.Variant1);
    public static final ComposableLambda bodyContent = ComposableLambdaKt.composableLambdaInstance(-1837575292, false, TextButtonContent.Variant2);
    public static final ComposableLambda footerContent = ComposableLambdaKt.composableLambdaInstance(-1334450598, false, TextButtonContent.Variant3);
    public static final ComposableLambda actionContent = ComposableLambdaKt.composableLambdaInstance(467506098, false, TextButtonContent.Variant4);
    public static final ComposableLambda menuContent = ComposableLambdaKt.composableLambdaInstance(-571235785, false, TextButtonContent.Variant5);
    public static final ComposableLambda dividerContent = ComposableLambdaKt.composableLambdaInstance(95161567, false, TextButtonContent.Variant6);
}
