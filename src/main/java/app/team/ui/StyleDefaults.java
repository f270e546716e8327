/*
 * Holds one shared ComposableLambda, created once at class load, that wraps the read-all button
 * content through RuntimeBridge.plainContent.
 */
package app.team.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class StyleDefaults {
    public static final ComposableLambda defaultStyle = ComposableLambdaKt.composableLambdaInstance(-27059522, false, app.bridge.RuntimeBridge.plainContent(ReadAllButtonLambdaKt.getReadAllButton()));
}
