/*
 * Holds the arguments of ComposeUi.ClickableLabel: an ImageVector, a long, a string, an enabled
 * flag and a click callback. It replays that call whenever Compose invokes it with a Composer, and
 * only casts the second argument to Integer.
 */
package app.sheet;

import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.screens2.ComposeUi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ClickableLabelLambda implements Function2 {
    public final ImageVector style;
    public final long elevation;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;

    public ClickableLabelLambda(ImageVector style, long elevation, String text, boolean enabled, Function0 onClick, int changedFlags) {
        this.style = style;
        this.elevation = elevation;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The saved flags, with the low bit set, take the place of the incoming changed value.
        // updateChangedFlags adjusts them before they reach ClickableLabel.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComposeUi.ClickableLabel(style, elevation, text, enabled, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
