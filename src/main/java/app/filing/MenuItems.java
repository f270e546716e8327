package app.filing;

import W.a_2;

/**
 * Holds the composable item specs, each wrapping one lambda instance with a fixed integer key. The
 * names do not follow the order in which the specs are built.
 */
public abstract class MenuItems {
    public static final a_2 ItemSpec0;
    public static final a_2 ItemSpec1;
    public static final a_2 ItemSpec10;
    public static final a_2 ItemSpec11;
    public static final a_2 ItemSpec12;
    public static final a_2 ItemSpec13;
    public static final a_2 ItemSpec14;
    public static final a_2 ItemSpec15;
    public static final a_2 ItemSpec16;
    public static final a_2 ItemSpec17;
    public static final a_2 ItemSpec18;
    public static final a_2 ItemSpec19;
    public static final a_2 ItemSpec2;
    public static final a_2 ItemSpec20;
    public static final a_2 ItemSpec21;
    public static final a_2 ItemSpec22;
    public static final a_2 ItemSpec23;
    public static final a_2 ItemSpec24;
    public static final a_2 ItemSpec25;
    public static final a_2 ItemSpec26;
    public static final a_2 ItemSpec27;
    public static final a_2 ItemSpec3;
    public static final a_2 ItemSpec4;
    public static final a_2 ItemSpec5;
    public static final a_2 ItemSpec6;
    public static final a_2 ItemSpec7;
    public static final a_2 ItemSpec8;
    public static final a_2 ItemSpec9;

    static {
        // All lambda instances are read into locals before any spec is built, so every spec below
        // refers to an already-initialized shared instance.
        SearchDialogLambdas searchDialogLambdas = SearchDialogLambdas.lambda0;
        SearchDialogLambdas searchDialogLambdas2 = SearchDialogLambdas.lambda4;
        DialogLambda dialogLambda = DialogLambda.Variant10;
        DialogLambda dialogLambda2 = DialogLambda.Variant11;
        SearchDialogLambdas searchDialogLambdas3 = SearchDialogLambdas.lambda11;
        SearchDialogLambdas searchDialogLambdas4 = SearchDialogLambdas.lambda12;
        DialogLambda dialogLambda3 = DialogLambda.Variant12;
        DialogLambda dialogLambda4 = DialogLambda.Variant13;
        SearchDialogLambdas searchDialogLambdas5 = SearchDialogLambdas.lambda13;
        SearchDialogLambdas searchDialogLambdas6 = SearchDialogLambdas.lambda1;
        DialogLambda dialogLambda5 = DialogLambda.Variant0;
        DialogLambda dialogLambda6 = DialogLambda.Variant1;
        SearchDialogLambdas searchDialogLambdas7 = SearchDialogLambdas.lambda2;
        SearchDialogLambdas searchDialogLambdas8 = SearchDialogLambdas.lambda3;
        DialogLambda dialogLambda7 = DialogLambda.Variant2;
        DialogLambda dialogLambda8 = DialogLambda.Variant3;
        DialogLambda dialogLambda9 = DialogLambda.Variant4;
        DialogLambda dialogLambda10 = DialogLambda.Variant5;
        DialogLambda dialogLambda11 = DialogLambda.Variant6;
        DialogLambda dialogLambda12 = DialogLambda.Variant7;
        SearchDialogLambdas searchDialogLambdas9 = SearchDialogLambdas.lambda5;
        SearchDialogLambdas searchDialogLambdas10 = SearchDialogLambdas.lambda6;
        SearchDialogLambdas searchDialogLambdas11 = SearchDialogLambdas.lambda7;
        DialogLambda dialogLambda13 = DialogLambda.Variant8;
        DialogLambda dialogLambda14 = DialogLambda.Variant9;
        SearchDialogLambdas searchDialogLambdas12 = SearchDialogLambdas.lambda8;
        SearchDialogLambdas searchDialogLambdas13 = SearchDialogLambdas.lambda9;
        SearchDialogLambdas searchDialogLambdas14 = SearchDialogLambdas.lambda10;
        // Each spec pairs one lambda with false and a distinct fixed integer. Keep these integers
        // unique and unchanged, because they identify each spec.
        ItemSpec0 = new a_2(searchDialogLambdas, false, -784426993);
        ItemSpec1 = new a_2(searchDialogLambdas2, false, -1461309967);
        ItemSpec2 = new a_2(dialogLambda, false, 1581696332);
        ItemSpec3 = new a_2(dialogLambda2, false, -433774127);
        ItemSpec4 = new a_2(searchDialogLambdas3, false, 1944903210);
        ItemSpec5 = new a_2(searchDialogLambdas4, false, 596769640);
        ItemSpec6 = new a_2(dialogLambda3, false, 53094403);
        ItemSpec7 = new a_2(dialogLambda4, false, -620972382);
        // ItemSpec22 through ItemSpec27 are built here, between ItemSpec7 and ItemSpec8. The
        // trailing number in a name does not follow the build order.
        ItemSpec22 = new a_2(searchDialogLambdas5, false, 1242307371);
        ItemSpec23 = new a_2(searchDialogLambdas6, false, -105826199);
        ItemSpec24 = new a_2(dialogLambda5, false, -649501436);
        ItemSpec25 = new a_2(dialogLambda6, false, -1323568221);
        ItemSpec26 = new a_2(searchDialogLambdas7, false, 539711532);
        ItemSpec27 = new a_2(searchDialogLambdas8, false, -808422038);
        // ItemSpec8 to ItemSpec13 use DialogLambda variants 2 to 7 in order.
        ItemSpec8 = new a_2(dialogLambda7, false, -1352097275);
        ItemSpec9 = new a_2(dialogLambda8, false, -1188957878);
        ItemSpec10 = new a_2(dialogLambda9, false, 1108363907);
        ItemSpec11 = new a_2(dialogLambda10, false, 350718859);
        ItemSpec12 = new a_2(dialogLambda11, false, 207129638);
        ItemSpec13 = new a_2(dialogLambda12, false, 2112835293);
        ItemSpec14 = new a_2(searchDialogLambdas9, false, 704971285);
        ItemSpec15 = new a_2(searchDialogLambdas10, false, 1167386835);
        ItemSpec16 = new a_2(searchDialogLambdas11, false, 1773161617);
        ItemSpec17 = new a_2(dialogLambda13, false, -1214199444);
        ItemSpec18 = new a_2(dialogLambda14, false, 491008113);
        ItemSpec19 = new a_2(searchDialogLambdas12, false, 396926856);
        ItemSpec20 = new a_2(searchDialogLambdas13, false, -1609661583);
        ItemSpec21 = new a_2(searchDialogLambdas14, false, 813443984);
    }
}
