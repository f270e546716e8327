/*
 * Holds one shared composable wrapper around FormLabelComposables.formLabel3, created once when
 * the class initialises.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class ReportLambdaCache {

    public static final ComposableLambda instance = ComposableLambdaKt.composableLambdaInstance(-1559145307, false, FormLabelComposables.formLabel3);

}
