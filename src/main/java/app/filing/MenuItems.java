package app.filing;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


/**
 * Holds 28 ComposableLambda wrappers built once at class initialization, each around a shared
 * DialogLambda or SearchDialogLambdas instance. It is abstract and has only static members, so it
 * is never instantiated.
 */
public abstract class MenuItems {
    /**
     * The field numbers do not follow wrap order. ItemSpec22 to ItemSpec27 are assigned between
     * ItemSpec7 and ItemSpec8, so look up the assignment below before reusing a field.
     */
    public static final ComposableLambda ItemSpec0;
    public static final ComposableLambda ItemSpec1;
    public static final ComposableLambda ItemSpec10;
    public static final ComposableLambda ItemSpec11;
    public static final ComposableLambda ItemSpec12;
    public static final ComposableLambda ItemSpec13;
    public static final ComposableLambda ItemSpec14;
    public static final ComposableLambda ItemSpec15;
    public static final ComposableLambda ItemSpec16;
    public static final ComposableLambda ItemSpec17;
    public static final ComposableLambda ItemSpec18;
    public static final ComposableLambda ItemSpec19;
    public static final ComposableLambda ItemSpec2;
    public static final ComposableLambda ItemSpec20;
    public static final ComposableLambda ItemSpec21;
    public static final ComposableLambda ItemSpec22;
    public static final ComposableLambda ItemSpec23;
    public static final ComposableLambda ItemSpec24;
    public static final ComposableLambda ItemSpec25;
    public static final ComposableLambda ItemSpec26;
    public static final ComposableLambda ItemSpec27;
    public static final ComposableLambda ItemSpec3;
    public static final ComposableLambda ItemSpec4;
    public static final ComposableLambda ItemSpec5;
    public static final ComposableLambda ItemSpec6;
    public static final ComposableLambda ItemSpec7;
    public static final ComposableLambda ItemSpec8;
    public static final ComposableLambda ItemSpec9;

    static {
        // Reading these static fields first forces SearchDialogLambdas and DialogLambda to
        // initialize, so every wrapper below receives a non-null block.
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
        // The first argument is the group key that identifies this lambda across recompositions,
        // so it must stay fixed. Passing false for tracked creates an untracked instance.
        ItemSpec0 = ComposableLambdaKt.composableLambdaInstance(-784426993, false, searchDialogLambdas);
        ItemSpec1 = ComposableLambdaKt.composableLambdaInstance(-1461309967, false, searchDialogLambdas2);
        // ItemSpec2 and ItemSpec3 wrap the "rename file" title and "file name" label. ItemSpec6
        // and ItemSpec7 wrap the "delete consultant listings" title and its warning.
        ItemSpec2 = ComposableLambdaKt.composableLambdaInstance(1581696332, false, dialogLambda);
        ItemSpec3 = ComposableLambdaKt.composableLambdaInstance(-433774127, false, dialogLambda2);
        ItemSpec4 = ComposableLambdaKt.composableLambdaInstance(1944903210, false, searchDialogLambdas3);
        ItemSpec5 = ComposableLambdaKt.composableLambdaInstance(596769640, false, searchDialogLambdas4);
        ItemSpec6 = ComposableLambdaKt.composableLambdaInstance(53094403, false, dialogLambda3);
        ItemSpec7 = ComposableLambdaKt.composableLambdaInstance(-620972382, false, dialogLambda4);
        ItemSpec22 = ComposableLambdaKt.composableLambdaInstance(1242307371, false, searchDialogLambdas5);
        ItemSpec23 = ComposableLambdaKt.composableLambdaInstance(-105826199, false, searchDialogLambdas6);
        // ItemSpec24 and ItemSpec25 wrap the title and warning for deleting hidden consultant
        // listings.
        ItemSpec24 = ComposableLambdaKt.composableLambdaInstance(-649501436, false, dialogLambda5);
        ItemSpec25 = ComposableLambdaKt.composableLambdaInstance(-1323568221, false, dialogLambda6);
        ItemSpec26 = ComposableLambdaKt.composableLambdaInstance(539711532, false, searchDialogLambdas7);
        ItemSpec27 = ComposableLambdaKt.composableLambdaInstance(-808422038, false, searchDialogLambdas8);
        // ItemSpec8 and ItemSpec9 wrap "save filter" and "filter name". ItemSpec10 wraps the
        // tinted menu icon, ItemSpec11 "rename", ItemSpec12 "delete consultant listings" and
        // ItemSpec13 the hidden-listings title.
        ItemSpec8 = ComposableLambdaKt.composableLambdaInstance(-1352097275, false, dialogLambda7);
        ItemSpec9 = ComposableLambdaKt.composableLambdaInstance(-1188957878, false, dialogLambda8);
        ItemSpec10 = ComposableLambdaKt.composableLambdaInstance(1108363907, false, dialogLambda9);
        ItemSpec11 = ComposableLambdaKt.composableLambdaInstance(350718859, false, dialogLambda10);
        ItemSpec12 = ComposableLambdaKt.composableLambdaInstance(207129638, false, dialogLambda11);
        ItemSpec13 = ComposableLambdaKt.composableLambdaInstance(2112835293, false, dialogLambda12);
        ItemSpec14 = ComposableLambdaKt.composableLambdaInstance(704971285, false, searchDialogLambdas9);
        ItemSpec15 = ComposableLambdaKt.composableLambdaInstance(1167386835, false, searchDialogLambdas10);
        ItemSpec16 = ComposableLambdaKt.composableLambdaInstance(1773161617, false, searchDialogLambdas11);
        // ItemSpec17 and ItemSpec18 wrap the duplicate "save filter" and "filter name" instances
        // (Variant8 and Variant9), each under its own key.
        ItemSpec17 = ComposableLambdaKt.composableLambdaInstance(-1214199444, false, dialogLambda13);
        ItemSpec18 = ComposableLambdaKt.composableLambdaInstance(491008113, false, dialogLambda14);
        ItemSpec19 = ComposableLambdaKt.composableLambdaInstance(396926856, false, searchDialogLambdas12);
        ItemSpec20 = ComposableLambdaKt.composableLambdaInstance(-1609661583, false, searchDialogLambdas13);
        ItemSpec21 = ComposableLambdaKt.composableLambdaInstance(813443984, false, searchDialogLambdas14);
    }
}
