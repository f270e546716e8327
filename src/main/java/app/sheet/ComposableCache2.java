package app.sheet;

import W.a_2;

/**
 * Each field wraps one shared lambda instance with a fixed int key. These keys must stay unique
 * and unchanged. The field numbers do not follow declaration order.
 */
public abstract class ComposableCache2 {
    public static final a_2 cache0;
    public static final a_2 cache1;
    public static final a_2 cache10;
    public static final a_2 cache11;
    public static final a_2 cache2;
    public static final a_2 cache3;
    public static final a_2 cache4;
    public static final a_2 cache5;
    public static final a_2 cache6;
    public static final a_2 cache7;
    public static final a_2 cache8;
    public static final a_2 cache9;

    static {
        // Referencing `LambdaSingleton`, `OptionLabelContent` and `SheetContent` here initializes
        // those classes first. Their fields must not read back from this class during their own
        // initialization.
        cache0 = new a_2(LambdaSingleton.singleton29, false, -1970920462);
        cache1 = new a_2(OptionLabelContent.Option0, false, -662204708);
        cache2 = new a_2(SheetContent.content10, false, 1841172020);
        cache3 = new a_2(OptionLabelContent.Option1, false, 925495887);
        cache4 = new a_2(SheetContent.content11, false, -873836273);
        cache5 = new a_2(SheetContent.content12, false, -508784329);
        cache6 = new a_2(SheetContent.content13, false, 1267593441);
        cache7 = new a_2(OptionLabelContent.Option2, false, 775267722);
        cache8 = new a_2(LambdaSingleton.singleton26, false, 1976409065);
        cache9 = new a_2(LambdaSingleton.singleton27, false, -737519103);
        cache10 = new a_2(LambdaSingleton.singleton28, false, -1786891104);
        cache11 = new a_2(SheetContent.content9, false, 2135701869);
    }
}
