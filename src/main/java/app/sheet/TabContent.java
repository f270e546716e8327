/*
 * Captures the arguments of UiComponents.ImageReorderList and replays them when Compose invokes it
 * with a Composer. Both the mode-0 branch and the default branch make the same call, so the mode
 * value does not change what is drawn. The call gets the headers and rows lists, the enabled and
 * visible flags and three Function2 callbacks, followed by the Composer and the changed mask.
 * Because the constructor order differs from the field order, check the argument order when
 * editing.
 */
package app.sheet;

import app.ui.screens2.UiComponents;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TabContent implements kotlin.jvm.functions.Function2 {
    public final List headers;
    public final kotlin.jvm.functions.Function2 onHeaderClick;
    public final kotlin.jvm.functions.Function2 onRowClick;
    public final kotlin.jvm.functions.Function2 onFooterClick;
    public final boolean enabled;
    public final int changedBits;
    public final List rows;
    /**
     * Read only by the switch; both branches behave alike.
     */
    public final int mode;
    public final boolean visible;

    public TabContent(List headers, List rows, boolean enabled, boolean visible, kotlin.jvm.functions.Function2 onHeaderClick, kotlin.jvm.functions.Function2 onRowClick, kotlin.jvm.functions.Function2 onFooterClick, int changedBits, int mode) {
        this.mode = mode;
        this.headers = headers;
        this.rows = rows;
        this.enabled = enabled;
        this.visible = visible;
        this.onHeaderClick = onHeaderClick;
        this.onRowClick = onRowClick;
        this.onFooterClick = onFooterClick;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Mode 0 and any other value reach the same ImageReorderList call.
        switch (this.mode) {
        case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            // The incoming flags are dropped. The force bit is OR-ed in, e.g. 2 becomes 3, before
            // updateChangedFlags.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            // Arguments follow the constructor order: headers, rows, enabled, visible, then the
            // header, row and footer callbacks.
            UiComponents.ImageReorderList(this.headers, this.rows, this.enabled, this.visible, this.onHeaderClick, this.onRowClick, this.onFooterClick, composer, updatedFlags);
            return kotlin.Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            UiComponents.ImageReorderList(this.headers, this.rows, this.enabled, this.visible, this.onHeaderClick, this.onRowClick, this.onFooterClick, composer, updatedFlags);
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
