/*
 * Exposes three shared composable lambdas, created once at class initialization, that wrap the
 * ActionContent constants ViewListings, ExportData and DeleteFile; the field names differ from
 * those constants, so the wrapped constant is what counts.
 */
package app.torvaza;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewLambdas {
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(1061940599, false, ActionContent.ViewListings);
    public static final ComposableLambda subtitleLambda = ComposableLambdaKt.composableLambdaInstance(-935338450, false, ActionContent.ExportData);
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(-184028433, false, ActionContent.DeleteFile);
}
