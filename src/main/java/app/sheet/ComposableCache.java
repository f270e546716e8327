package app.sheet;

/**
 * Composable lambdas built once around the {@link ComposableSingleton} instances.
 */
public abstract class ComposableCache {
    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda6}. */
    public static final W.a_2 lambda6;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda17}. */
    public static final W.a_2 lambda17;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda19}. */
    public static final W.a_2 lambda19;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda20}. */
    public static final W.a_2 lambda20;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda21}. */
    public static final W.a_2 lambda21;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda22}. */
    public static final W.a_2 lambda22;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda23}. */
    public static final W.a_2 lambda23;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda24}. */
    public static final W.a_2 lambda24;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda25}. */
    public static final W.a_2 lambda25;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda7}. */
    public static final W.a_2 lambda7;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda8}. */
    public static final W.a_2 lambda8;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda9}. */
    public static final W.a_2 lambda9;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda10}. */
    public static final W.a_2 lambda10;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda11}. */
    public static final W.a_2 lambda11;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda12}. */
    public static final W.a_2 lambda12;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda13}. */
    public static final W.a_2 lambda13;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda14}. */
    public static final W.a_2 lambda14;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda15}. */
    public static final W.a_2 lambda15;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda16}. */
    public static final W.a_2 lambda16;

    /** Top-level cached {@code ComposableLambda} for {@link ComposableSingleton#Lambda18}. */
    public static final W.a_2 lambda18;

    static {
        // Each singleton is wrapped once in class initialisation, so every caller shares one
        // instance per lambda.
        ComposableSingleton ComposableSingleton0 = ComposableSingleton.Lambda6;
        // The false flag and the integer key are fixed per lambda. Each key must stay unchanged
        // and distinct from the others, because two entries with the same key could be confused
        // with each other.
        lambda6 = new W.a_2(ComposableSingleton0, false, -1448729786);
        // The build order is unrelated to the numbering. Each field pairs only with its own
        // singleton, so reordering these lines has no effect on behaviour.
        ComposableSingleton composableSingleton1 = ComposableSingleton.Lambda17;
        lambda17 = new W.a_2(composableSingleton1, false, 396632452);
        ComposableSingleton composableSingleton2 = ComposableSingleton.Lambda19;
        lambda19 = new W.a_2(composableSingleton2, false, -962081155);
        ComposableSingleton composableSingleton3 = ComposableSingleton.Lambda20;
        lambda20 = new W.a_2(composableSingleton3, false, -1390463685);
        ComposableSingleton composableSingleton4 = ComposableSingleton.Lambda21;
        lambda21 = new W.a_2(composableSingleton4, false, -1485593026);
        ComposableSingleton composableSingleton5 = ComposableSingleton.Lambda22;
        lambda22 = new W.a_2(composableSingleton5, false, -1699784291);
        ComposableSingleton composableSingleton6 = ComposableSingleton.Lambda23;
        lambda23 = new W.a_2(composableSingleton6, false, -1936921283);
        ComposableSingleton composableSingleton7 = ComposableSingleton.Lambda24;
        lambda24 = new W.a_2(composableSingleton7, false, 2143854748);
        ComposableSingleton composableSingleton8 = ComposableSingleton.Lambda25;
        lambda25 = new W.a_2(composableSingleton8, false, 1344178977);
        ComposableSingleton composableSingleton9 = ComposableSingleton.Lambda7;
        lambda7 = new W.a_2(composableSingleton9, false, -718458816);
        ComposableSingleton composableSingleton10 = ComposableSingleton.Lambda8;
        lambda8 = new W.a_2(composableSingleton10, false, -678540200);
        ComposableSingleton composableSingleton11 = ComposableSingleton.Lambda9;
        lambda9 = new W.a_2(composableSingleton11, false, 1401431479);
        ComposableSingleton composableSingleton12 = ComposableSingleton.Lambda10;
        lambda10 = new W.a_2(composableSingleton12, false, 1875945140);
        ComposableSingleton composableSingleton13 = ComposableSingleton.Lambda11;
        lambda11 = new W.a_2(composableSingleton13, false, -2098397613);
        ComposableSingleton composableSingleton14 = ComposableSingleton.Lambda12;
        lambda12 = new W.a_2(composableSingleton14, false, 1292210741);
        ComposableSingleton composableSingleton15 = ComposableSingleton.Lambda13;
        lambda13 = new W.a_2(composableSingleton15, false, 1612835284);
        ComposableSingleton composableSingleton16 = ComposableSingleton.Lambda14;
        lambda14 = new W.a_2(composableSingleton16, false, 708476342);
        ComposableSingleton composableSingleton17 = ComposableSingleton.Lambda15;
        lambda15 = new W.a_2(composableSingleton17, false, 1029100885);
        ComposableSingleton composableSingleton18 = ComposableSingleton.Lambda16;
        lambda16 = new W.a_2(composableSingleton18, false, 420617151);
        ComposableSingleton composableSingleton19 = ComposableSingleton.Lambda18;
        // Lambda18 is wrapped last, after Lambda16; it was not skipped.
        lambda18 = new W.a_2(composableSingleton19, false, 206425886);
    }
}
