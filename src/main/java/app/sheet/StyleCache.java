package app.sheet;

/**
 * Composable lambdas built once around {@link ComposableSingleton} and
 * {@link FormLabelComposables} instances.
 */
public abstract class StyleCache {
    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda26}. */
    public static final W.a_2 lambda26;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda27}. */
    public static final W.a_2 lambda27;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda28}. */
    public static final W.a_2 lambda28;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda29}. */
    public static final W.a_2 lambda29;

    /** Top-level cached {@code ComposableLambda} for {@link FormLabelComposables#formLabel0}. */
    public static final W.a_2 formLabelLambda0;

    /** Top-level cached {@code ComposableLambda} for {@link FormLabelComposables#formLabel1}. */
    public static final W.a_2 formLabelLambda1;

    /** Top-level cached {@code ComposableLambda} for {@link FormLabelComposables#formLabel2}. */
    public static final W.a_2 formLabelLambda2;

    static {
        // These are built once at class load, so every user shares the same wrapper instances.
        ComposableSingleton ComposableSingleton0 = ComposableSingleton.Lambda26;
        lambda26 = new W.a_2(ComposableSingleton0, false, 2030768952);
        ComposableSingleton composableSingleton1 = ComposableSingleton.Lambda27;
        lambda27 = new W.a_2(composableSingleton1, false, -1952092137);
        ComposableSingleton composableSingleton2 = ComposableSingleton.Lambda28;
        lambda28 = new W.a_2(composableSingleton2, false, -1521162176);
        ComposableSingleton composableSingleton3 = ComposableSingleton.Lambda29;
        lambda29 = new W.a_2(composableSingleton3, false, -1817204961);
        // The form labels are wrapped the same way as the singletons. Each key must stay fixed and
        // unique among the cached lambdas.
        FormLabelComposables formLabel0 = FormLabelComposables.formLabel0;
        formLabelLambda0 = new W.a_2(formLabel0, false, 885728748);
        FormLabelComposables formLabel1 = FormLabelComposables.formLabel1;
        formLabelLambda1 = new W.a_2(formLabel1, false, 1281428668);
        FormLabelComposables formLabel2 = FormLabelComposables.formLabel2;
        formLabelLambda2 = new W.a_2(formLabel2, false, -906022299);
    }
}
