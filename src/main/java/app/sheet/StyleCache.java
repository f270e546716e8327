package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas built once around {@link ComposableSingleton} and
 * {@link FormLabelComposables} instances.
 */
public abstract class StyleCache {
    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda26}. */
    public static final ComposableLambda lambda26;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda27}. */
    public static final ComposableLambda lambda27;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda28}. */
    public static final ComposableLambda lambda28;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda29}. */
    public static final ComposableLambda lambda29;

    /** Top-level cached {@code ComposableLambda} for {@link FormLabelComposables#formLabel0}. */
    public static final ComposableLambda formLabelLambda0;

    /** Top-level cached {@code ComposableLambda} for {@link FormLabelComposables#formLabel1}. */
    public static final ComposableLambda formLabelLambda1;

    /** Top-level cached {@code ComposableLambda} for {@link FormLabelComposables#formLabel2}. */
    public static final ComposableLambda formLabelLambda2;

    static {
        // These are built once at class load, so every user shares the same wrapper instances.
        ComposableSingleton ComposableSingleton0 = ComposableSingleton.Lambda26;
        lambda26 = ComposableLambdaKt.composableLambdaInstance(2030768952, false, ComposableSingleton0);
        ComposableSingleton composableSingleton1 = ComposableSingleton.Lambda27;
        lambda27 = ComposableLambdaKt.composableLambdaInstance(-1952092137, false, composableSingleton1);
        ComposableSingleton composableSingleton2 = ComposableSingleton.Lambda28;
        lambda28 = ComposableLambdaKt.composableLambdaInstance(-1521162176, false, composableSingleton2);
        ComposableSingleton composableSingleton3 = ComposableSingleton.Lambda29;
        lambda29 = ComposableLambdaKt.composableLambdaInstance(-1817204961, false, composableSingleton3);
        // The form labels are wrapped the same way as the singletons. Each key must stay fixed and
        // unique among the cached lambdas.
        FormLabelComposables formLabel0 = FormLabelComposables.formLabel0;
        formLabelLambda0 = ComposableLambdaKt.composableLambdaInstance(885728748, false, formLabel0);
        FormLabelComposables formLabel1 = FormLabelComposables.formLabel1;
        formLabelLambda1 = ComposableLambdaKt.composableLambdaInstance(1281428668, false, formLabel1);
        FormLabelComposables formLabel2 = FormLabelComposables.formLabel2;
        formLabelLambda2 = ComposableLambdaKt.composableLambdaInstance(-906022299, false, formLabel2);
    }
}
