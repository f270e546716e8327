/*
 * Holds the arguments of one ListingScreens.d call, including a ListingFeatureProfileDto and a
 * list, and replays the call when invoked with a composer. Both kind branches make the same call,
 * so kind never changes the output. The mask in initial gets bit 0 set and passes through
 * updateChangedFlags, while label3 is forwarded untouched as the last argument.
 */
package app.dashboard2;

import app.ui.listing.ListingScreens;

import network.dto.ListingFeatureProfileDto;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelLambda implements kotlin.jvm.functions.Function2 {
    public final ListingFeatureProfileDto flags;
    public final List mode;
    public final String style;
    public final String icon;
    public final androidx.compose.ui.Modifier options;
    public final String label;
    public final int initial;
    public final int kind;
    public final boolean value;

    /**
     * The trailing int parameters fill different fields: startInput becomes initial, endInput
     * becomes label3, and args becomes kind.
     */
    public LabelLambda(
        ListingFeatureProfileDto snapshot, List buttons, String rangeStart, String rangeEnd, androidx.compose.ui.Modifier iconProvider, String labelText, boolean selectableItems, int startInput, int endInput, int args
    ) {
        this.kind = args;
        this.flags = snapshot;
        this.mode = buttons;
        this.style = rangeStart;
        this.icon = rangeEnd;
        this.options = iconProvider;
        this.label = labelText;
        this.value = selectableItems;
        this.initial = startInput;
        // label3 is declared below the constructor, which Java allows because a field's position
        // in the class does not affect assignment.
        this.label3 = endInput;
    }
    public final int label3;

    @Override
    public final Object invoke(Object obj, Object compArg) {
        switch (this.kind) {
            case 0:
                ((Integer) compArg).intValue();
                // Example: initial 2 becomes 3 before updateChangedFlags. The field itself is not
                // modified, so repeated invocations start from the same value.
                int changedInt = RecomposeScopeImplKt.updateChangedFlags(this.initial | 1);
                // Passed as is, with no bit set and no updateChangedFlags, unlike initial.
                int labelHash = this.label3;
                 ListingScreens.d(
                       this.flags,
                       this.mode,
                      this.style,
                      this.icon,
                     this.options,
                       this.label,
                      this.value,
                  (Composer) obj,
                  changedInt,
                      labelHash
                );
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 lands here. The composer cast happens inside the argument
            // list, so a wrong type fails only when ListingScreens.d is called.
            default:
                ((Integer) compArg).intValue();
                changedInt = RecomposeScopeImplKt.updateChangedFlags(this.initial | 1);
                labelHash = this.label3;
                 ListingScreens.d(
                       this.flags,
                       this.mode,
                      this.style,
                      this.icon,
                     this.options,
                       this.label,
                      this.value,
                  (Composer) obj,
                  changedInt,
                      labelHash
                  );
                return kotlin.Unit.INSTANCE;
        }
    }
}
