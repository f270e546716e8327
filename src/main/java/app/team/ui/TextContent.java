/*
 * Restarts a ComposeUi.text call with the captured text, modifier, float and color. It passes next
 * with bit 1 set as the changed flags and passes total unchanged as the final argument.
 */
package app.team.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.ui.screens2.ComposeUi;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextContent implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final int next;
    public final float pauseMultiplier;
    public final String text;
    public final int total;

    public TextContent(String str, Modifier modifier3, float f, long j, int i, int i2) {
        this.text = str;
        this.modifier = modifier3;
        this.pauseMultiplier = f;
        this.color = j;
        this.next = i;
        this.total = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming changed flags are ignored, so each restart replays the original flags plus
        // the force bit.
        ComposeUi.text(this.text, this.modifier, this.pauseMultiplier, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.next | 1), this.total);
        return Unit.INSTANCE;
    }
}
