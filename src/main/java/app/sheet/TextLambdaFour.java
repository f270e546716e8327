/*
 * Replays a labeled icon control with a stored label, icon, two flags and click callback. Kind 0
 * calls UiComponents.LabeledIconButton, and any other kind calls ScheduleScreenKt.OptionItem, with
 * the same arguments in the same order. The stored mask gets bit 0 set and passes through
 * updateChangedFlags before each call.
 */
package app.sheet;

import app.extraction.schedule.ScheduleScreenKt;
import app.ui.screens2.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// ── TextLambdaFour ──
public final class TextLambdaFour implements Function2 {
    public final int kind;
    public final String label;
    public final ImageVector icon;
    /**
     * isEnabled and showHelper are positional booleans passed third and fourth, and the targets
     * see them only in that order.
     */
    public final boolean isEnabled;
    public final boolean showHelper;
    /**
     * Handed to the target as is. invoke never calls it, so clicks reach it only through the
     * composable.
     */
    public final Function0 onClick;
    public final int changedBits;

    public TextLambdaFour(String label, ImageVector icon, boolean isEnabled, boolean showHelper, Function0 onClick, int changedBits, int kind) {
        this.kind = kind;
        this.label = label;
        this.icon = icon;
        this.isEnabled = isEnabled;
        this.showHelper = showHelper;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        switch (kind) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                UiComponents.LabeledIconButton(this.label, this.icon, this.isEnabled, this.showHelper, this.onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                ScheduleScreenKt.OptionItem(this.label, this.icon, this.isEnabled, this.showHelper, this.onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
