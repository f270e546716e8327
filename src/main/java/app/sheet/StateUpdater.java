/*
 * Runs one of six fixed reactions on a shared MutableState and a callback, chosen by kind. It can
 * pass null and set the state false, collapse through ComposeUi.setExpanded and then report 1, 3
 * or 7, report the trimmed string held in the state, or report the state's value as a Map.
 */
package app.sheet;

import app.ui.screens2.ComposeUi;
import androidx.compose.runtime.MutableState;

public final class StateUpdater implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final MutableState state;

    /**
     * Unlike the sibling callbacks, kind comes first here, and state precedes callback.
     */
    public StateUpdater(int kind, MutableState state, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.callback.invoke(null);
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Kinds 1, 2 and 3 collapse first and call the callback afterwards, so the
                // callback runs against an already collapsed state.
                ComposeUi.setExpanded(this.state, false);
                this.callback.invoke(1);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ComposeUi.setExpanded(this.state, false);
                this.callback.invoke(3);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ComposeUi.setExpanded(this.state, false);
                this.callback.invoke(7);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // The state must hold a String here; it goes through StringsKt.trim and then toString.
                this.callback.invoke(kotlin.text.StringsKt.trim((String) this.state.getValue()).toString());
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 to 4 lands here. A non-Map value throws
                // ClassCastException, while null passes through.
                this.callback.invoke((java.util.Map) this.state.getValue());
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
