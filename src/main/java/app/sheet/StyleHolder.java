package app.sheet;

public abstract class StyleHolder {
    /**
     * Each holder field is a shared composable singleton; the number is its stable key and must
     * not clash with another.
     */
    public static final W.a_2 buttonContent = new W.a_2(ComposableSingleton.Lambda1, false, 1001146563);
    public static final W.a_2 iconContent = new W.a_2(ComposableSingleton.Lambda2, false, -598688974);
    public static final W.a_2 textContent = new W.a_2(ComposableSingleton.Lambda3, false, -200564458);
    public static final W.a_2 labelContent = new W.a_2(ComposableSingleton.Lambda4, false, -1229839307);
    public static final W.a_2 subtitleContent = new W.a_2(ComposableSingleton.Lambda5, false, 376901977);
}
