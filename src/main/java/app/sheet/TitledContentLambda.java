/*
 * Captures the arguments of AppNavigation.SelectableChip: a title, an ImageVector, a long, two
 * flags, a hint string and a Function1. It replays that call whenever Compose invokes it with a
 * Composer.
 */
package app.sheet;

import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.filter.ui.AppNavigation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TitledContentLambda implements Function2 {
    public final String title;
    public final ImageVector style;
    public final long duration;
    public final boolean enabled;
    public final boolean checked;
    public final String hint;
    public final Function1 content;
    public final int changedFlags;

    public TitledContentLambda(String title, ImageVector style, long duration, boolean enabled, boolean checked, String hint, Function1 content, int changedFlags) {
        this.title = title;
        this.style = style;
        this.duration = duration;
        this.enabled = enabled;
        this.checked = checked;
        this.hint = hint;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is cast and dropped. SelectableChip receives the saved flags
        // with the low bit set, adjusted by updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AppNavigation.SelectableChip(title, style, duration, enabled, checked, hint, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
