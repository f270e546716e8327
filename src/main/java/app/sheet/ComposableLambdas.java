/*
 * Builds five shared ComposableLambda instances once, when the class initializes, and exposes them
 * as static fields. Three wrap LabelContentLambda rows 15 to 17, and label and placeholder wrap
 * ComposableSingleton.Lambda28 and Lambda29.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class ComposableLambdas {
    /**
     * Each field is assigned only in the static block, so all callers share the same instance.
     */
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;
    /** The rooms field's label and placeholder (FilterSheetContent): the contact form's ComposableSingleton 28 and 29. */
    public static final ComposableLambda label;
    public static final ComposableLambda placeholder;

    static {
        LabelContentLambda labelContentLambda = LabelContentLambda.ROW_15;
        // The int is the key the composer uses for this lambda's group, and false turns off
        // tracking. The keys in this class all differ.
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-1295041895, false, labelContentLambda);
        LabelContentLambda labelContentLambda2 = LabelContentLambda.ROW_16;
        secondLambda = ComposableLambdaKt.composableLambdaInstance(-1654770942, false, labelContentLambda2);
        LabelContentLambda labelContentLambda3 = LabelContentLambda.ROW_17;
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(1304822625, false, labelContentLambda3);
        // Keyed like the others, with tracking off; the wrapped blocks come from
        // ComposableSingleton rather than LabelContentLambda.
        label = ComposableLambdaKt.composableLambdaInstance(-1295041896, false, ComposableSingleton.Lambda28);
        placeholder = ComposableLambdaKt.composableLambdaInstance(-1295041897, false, ComposableSingleton.Lambda29);
    }
}
