package app.filing;

import W.a_2;

/**
 * Holds the specs for DialogLambda variants 14 to 21, one per variant, in index order.
 */
public abstract class MenuItemsExtra {
    public static final a_2 ExtraSpec0;
    public static final a_2 ExtraSpec1;
    public static final a_2 ExtraSpec2;
    public static final a_2 ExtraSpec3;
    public static final a_2 ExtraSpec4;
    public static final a_2 ExtraSpec5;
    public static final a_2 ExtraSpec6;
    public static final a_2 ExtraSpec7;

    static {
        DialogLambda dialogLambda = DialogLambda.Variant14;
        DialogLambda dialogLambda2 = DialogLambda.Variant15;
        DialogLambda dialogLambda3 = DialogLambda.Variant16;
        DialogLambda dialogLambda4 = DialogLambda.Variant17;
        DialogLambda dialogLambda5 = DialogLambda.Variant18;
        DialogLambda dialogLambda6 = DialogLambda.Variant19;
        DialogLambda dialogLambda7 = DialogLambda.Variant20;
        DialogLambda dialogLambda8 = DialogLambda.Variant21;
        // Each spec has its own fixed integer key. These must stay distinct from each other and
        // from the keys in MenuItems.
        ExtraSpec0 = new a_2(dialogLambda, false, -754373200);
        ExtraSpec1 = new a_2(dialogLambda2, false, 1824995505);
        ExtraSpec2 = new a_2(dialogLambda3, false, -406048664);
        ExtraSpec3 = new a_2(dialogLambda4, false, -118490986);
        ExtraSpec4 = new a_2(dialogLambda5, false, -1574041587);
        ExtraSpec5 = new a_2(dialogLambda6, false, 109396914);
        ExtraSpec6 = new a_2(dialogLambda7, false, -2078587059);
        ExtraSpec7 = new a_2(dialogLambda8, false, -703376124);
    }
}
