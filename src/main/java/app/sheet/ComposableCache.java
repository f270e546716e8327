package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas built once around the {@link ComposableSingleton} instances.
 */
public abstract class ComposableCache {
    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda6}. */
    public static final ComposableLambda lambda6;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda17}. */
    public static final ComposableLambda lambda17;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda19}. */
    public static final ComposableLambda lambda19;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda20}. */
    public static final ComposableLambda lambda20;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda21}. */
    public static final ComposableLambda lambda21;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda22}. */
    public static final ComposableLambda lambda22;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda23}. */
    public static final ComposableLambda lambda23;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda24}. */
    public static final ComposableLambda lambda24;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda25}. */
    public static final ComposableLambda lambda25;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda7}. */
    public static final ComposableLambda lambda7;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda8}. */
    public static final ComposableLambda lambda8;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda9}. */
    public static final ComposableLambda lambda9;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda10}. */
    public static final ComposableLambda lambda10;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda11}. */
    public static final ComposableLambda lambda11;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda12}. */
    public static final ComposableLambda lambda12;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda13}. */
    public static final ComposableLambda lambda13;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda14}. */
    public static final ComposableLambda lambda14;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda15}. */
    public static final ComposableLambda lambda15;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda16}. */
    public static final ComposableLambda lambda16;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda18}. */
    public static final ComposableLambda lambda18;

    static {
        // Each singleton is wrapped once in class initialisation, so every caller shares one
        // instance per lambda.
        ComposableSingleton ComposableSingleton0 = ComposableSingleton.Lambda6;
        // The false flag and the integer key are fixed per lambda. Each key must stay unchanged
        // and distinct from the others, because two entries with the same key could be confused
        // with each other.
        lambda6 = ComposableLambdaKt.composableLambdaInstance(-1448729786, false, ComposableSingleton0);
        // The build order is unrelated to the numbering. Each field pairs only with its own
        // singleton, so reordering these lines has no effect on behaviour.
        ComposableSingleton composableSingleton1 = ComposableSingleton.Lambda17;
        lambda17 = ComposableLambdaKt.composableLambdaInstance(396632452, false, composableSingleton1);
        ComposableSingleton composableSingleton2 = ComposableSingleton.Lambda19;
        lambda19 = ComposableLambdaKt.composableLambdaInstance(-962081155, false, composableSingleton2);
        ComposableSingleton composableSingleton3 = ComposableSingleton.Lambda20;
        lambda20 = ComposableLambdaKt.composableLambdaInstance(-1390463685, false, composableSingleton3);
        ComposableSingleton composableSingleton4 = ComposableSingleton.Lambda21;
        lambda21 = ComposableLambdaKt.composableLambdaInstance(-1485593026, false, composableSingleton4);
        ComposableSingleton composableSingleton5 = ComposableSingleton.Lambda22;
        lambda22 = ComposableLambdaKt.composableLambdaInstance(-1699784291, false, composableSingleton5);
        ComposableSingleton composableSingleton6 = ComposableSingleton.Lambda23;
        lambda23 = ComposableLambdaKt.composableLambdaInstance(-1936921283, false, composableSingleton6);
        ComposableSingleton composableSingleton7 = ComposableSingleton.Lambda24;
        lambda24 = ComposableLambdaKt.composableLambdaInstance(2143854748, false, composableSingleton7);
        ComposableSingleton composableSingleton8 = ComposableSingleton.Lambda25;
        lambda25 = ComposableLambdaKt.composableLambdaInstance(1344178977, false, composableSingleton8);
        ComposableSingleton composableSingleton9 = ComposableSingleton.Lambda7;
        lambda7 = ComposableLambdaKt.composableLambdaInstance(-718458816, false, composableSingleton9);
        ComposableSingleton composableSingleton10 = ComposableSingleton.Lambda8;
        lambda8 = ComposableLambdaKt.composableLambdaInstance(-678540200, false, composableSingleton10);
        ComposableSingleton composableSingleton11 = ComposableSingleton.Lambda9;
        lambda9 = ComposableLambdaKt.composableLambdaInstance(1401431479, false, composableSingleton11);
        ComposableSingleton composableSingleton12 = ComposableSingleton.Lambda10;
        lambda10 = ComposableLambdaKt.composableLambdaInstance(1875945140, false, composableSingleton12);
        ComposableSingleton composableSingleton13 = ComposableSingleton.Lambda11;
        lambda11 = ComposableLambdaKt.composableLambdaInstance(-2098397613, false, composableSingleton13);
        ComposableSingleton composableSingleton14 = ComposableSingleton.Lambda12;
        lambda12 = ComposableLambdaKt.composableLambdaInstance(1292210741, false, composableSingleton14);
        ComposableSingleton composableSingleton15 = ComposableSingleton.Lambda13;
        lambda13 = ComposableLambdaKt.composableLambdaInstance(1612835284, false, composableSingleton15);
        ComposableSingleton composableSingleton16 = ComposableSingleton.Lambda14;
        lambda14 = ComposableLambdaKt.composableLambdaInstance(708476342, false, composableSingleton16);
        ComposableSingleton composableSingleton17 = ComposableSingleton.Lambda15;
        lambda15 = ComposableLambdaKt.composableLambdaInstance(1029100885, false, composableSingleton17);
        ComposableSingleton composableSingleton18 = ComposableSingleton.Lambda16;
        lambda16 = ComposableLambdaKt.composableLambdaInstance(420617151, false, composableSingleton18);
        ComposableSingleton composableSingleton19 = ComposableSingleton.Lambda18;
        // Lambda18 is wrapped last, after Lambda16; it was not skipped.
        lambda18 = ComposableLambdaKt.composableLambdaInstance(206425886, false, composableSingleton19);
    }
}
