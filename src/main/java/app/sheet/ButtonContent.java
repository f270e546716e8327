/*
 * Stores an ActivityDto and two booleans, and draws them through ContentBuilder.activityCard when
 * Compose invokes it with a Composer.
 */
package app.sheet;

import app.scheduling.ContentBuilder;
import network.dto.ActivityDto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonContent implements kotlin.jvm.functions.Function2 {
    public final ActivityDto state;
    public final boolean enabled;
    public final boolean visible;
    /**
     * Changed mask from the original call; invoke sets its low bit before use.
     */
    public final int changedBits;

    public ButtonContent(ActivityDto state, boolean enabled, boolean visible, int changedBits) {
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The incoming flags are unboxed and ignored; the saved mask with the force bit set, e.g.
        // 2 becoming 3, is passed to activityCard instead.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ContentBuilder.activityCard(this.state, this.enabled, this.visible, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
