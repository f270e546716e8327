package app.filing;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


/**
 * Wraps the eight filter-field labels, DialogLambda.Variant14 through Variant21, in
 * ComposableLambda objects, one per field, in field order. They run from neighborhood name through
 * "year to".
 */
public abstract class MenuItemsExtra {
    public static final ComposableLambda ExtraSpec0;
    public static final ComposableLambda ExtraSpec1;
    public static final ComposableLambda ExtraSpec2;
    public static final ComposableLambda ExtraSpec3;
    public static final ComposableLambda ExtraSpec4;
    public static final ComposableLambda ExtraSpec5;
    public static final ComposableLambda ExtraSpec6;
    public static final ComposableLambda ExtraSpec7;

    static {
        // Reading these fields first initializes DialogLambda, so each wrapper gets a ready
        // instance.
        DialogLambda dialogLambda = DialogLambda.Variant14;
        DialogLambda dialogLambda2 = DialogLambda.Variant15;
        DialogLambda dialogLambda3 = DialogLambda.Variant16;
        DialogLambda dialogLambda4 = DialogLambda.Variant17;
        DialogLambda dialogLambda5 = DialogLambda.Variant18;
        DialogLambda dialogLambda6 = DialogLambda.Variant19;
        DialogLambda dialogLambda7 = DialogLambda.Variant20;
        DialogLambda dialogLambda8 = DialogLambda.Variant21;
        // Each int is a fixed group key, and false makes the wrapper untracked. ExtraSpec0 through
        // ExtraSpec7 line up one to one with Variant14 through Variant21.
        ExtraSpec0 = ComposableLambdaKt.composableLambdaInstance(-754373200, false, dialogLambda);
        ExtraSpec1 = ComposableLambdaKt.composableLambdaInstance(1824995505, false, dialogLambda2);
        ExtraSpec2 = ComposableLambdaKt.composableLambdaInstance(-406048664, false, dialogLambda3);
        ExtraSpec3 = ComposableLambdaKt.composableLambdaInstance(-118490986, false, dialogLambda4);
        ExtraSpec4 = ComposableLambdaKt.composableLambdaInstance(-1574041587, false, dialogLambda5);
        ExtraSpec5 = ComposableLambdaKt.composableLambdaInstance(109396914, false, dialogLambda6);
        ExtraSpec6 = ComposableLambdaKt.composableLambdaInstance(-2078587059, false, dialogLambda7);
        ExtraSpec7 = ComposableLambdaKt.composableLambdaInstance(-703376124, false, dialogLambda8);
    }
}
