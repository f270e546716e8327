package app.sheet;

public abstract class ThemeHolder {
    /**
     * Each variant is wrapped once, with a fixed key, so that recompositions reuse the same
     * composable instance.
     */
    public static final W.a_2 titleContent = new W.a_2(TextButtonContent.Variant0, false, -1902758724);
    public static final W.a_2 headerContent = new W.a_2(TextButtonContent.Variant1, false, -1830194971);
    public static final W.a_2 bodyContent = new W.a_2(TextButtonContent.Variant2, false, -1837575292);
    public static final W.a_2 footerContent = new W.a_2(TextButtonContent.Variant3, false, -1334450598);
    public static final W.a_2 actionContent = new W.a_2(TextButtonContent.Variant4, false, 467506098);
    public static final W.a_2 menuContent = new W.a_2(TextButtonContent.Variant5, false, -571235785);
    public static final W.a_2 dividerContent = new W.a_2(TextButtonContent.Variant6, false, 95161567);
}
