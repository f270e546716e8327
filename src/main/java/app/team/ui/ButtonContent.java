/*
 * Re-runs a ComposeUi.button call with the nine values captured at construction: badge, label,
 * padding, minimum sizes, modifier, click handler and the changed flags. A recomposition can
 * restart that button on its own with the same arguments.
 */
package app.team.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.ui.screens2.ComposeUi;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonContent implements Function2 {
    public final Integer badge;
    public final String label;
    public final int paddingHorizontal;
    public final int paddingVertical;
    public final int minWidth;
    public final int minHeight;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int next;

    public ButtonContent(Integer num, String str, int i, int i2, int i3, int i4, Modifier modifier3, Function0 function0, int i5) {
        this.badge = num;
        this.label = str;
        this.paddingHorizontal = i;
        this.paddingVertical = i2;
        this.minWidth = i3;
        this.minHeight = i4;
        this.modifier = modifier3;
        this.onClick = function0;
        this.next = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags are unboxed and ignored, and the stored next value is used instead.
        // Bit 1 is set before updateChangedFlags so the restarted button runs rather than skips.
        ComposeUi.button(this.badge, this.label, this.paddingHorizontal, this.paddingVertical, this.minWidth, this.minHeight, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.next | 1));
        return Unit.INSTANCE;
    }
}
