/*
 * Holds one shared composable wrapper around FormLabelComposables.formLabel4, built once when the
 * class initialises and keyed by a fixed integer.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class SummaryLambdaCache {

    public static final ComposableLambda instance = ComposableLambdaKt.composableLambdaInstance(-1628230731, false, FormLabelComposables.formLabel4);

}
