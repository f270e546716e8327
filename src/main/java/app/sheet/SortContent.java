/*
 * Captures the arguments of SessionGateComposables.ContactSuggestionDialog and replays them when
 * Compose invokes it with a Composer. Mode 0 and the default branch make the same call with the
 * same arguments, so mode does not change the result. The call gets enabled, the
 * PropertyContactMatchesData, selected, checked, the check callback and the Function2 content,
 * followed by the Composer and the changed mask with its force bit set.
 */
package app.sheet;

import app.futures.SessionGateComposables;
import network.dto.PropertyContactMatchesData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SortContent implements kotlin.jvm.functions.Function2 {
    public final PropertyContactMatchesData model;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onCheck;
    public final kotlin.jvm.functions.Function2 content;
    public final int changedBits;
    public final boolean selected;
    public final boolean checked;
    /**
     * Read only by the switch in invoke, where both branches behave alike.
     */
    public final int mode;

    public SortContent(boolean enabled, PropertyContactMatchesData model, boolean selected, boolean checked, kotlin.jvm.functions.Function0 onCheck, kotlin.jvm.functions.Function2 content, int changedBits, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.model = model;
        this.selected = selected;
        this.checked = checked;
        this.onCheck = onCheck;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Case 0 and every other value run identical code.
        switch (this.mode) {
        case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            // The incoming flags are unboxed and ignored. The stored mask gets bit 0, so
            // changedBits 6 becomes 7 and the dialog does not skip.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            SessionGateComposables.ContactSuggestionDialog(this.enabled, this.model, this.selected, this.checked, this.onCheck, this.content, composer, updatedFlags);
            return kotlin.Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            SessionGateComposables.ContactSuggestionDialog(this.enabled, this.model, this.selected, this.checked, this.onCheck, this.content, composer, updatedFlags);
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
