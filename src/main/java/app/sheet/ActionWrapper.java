package app.sheet;

import app.ui.screens2.ComposeUi;
import network.dto.TodayItemDto;

/**
 * Captures the arguments of one todayItemRow call so it can be run again with a fresh composer.
 */
public final class ActionWrapper implements v4.e_2 {
    public final TodayItemDto state;
    public final boolean enabled;
    public final boolean checked;
    public final v4.a_2 onOpen;
    public final v4.a_2 onClose;
    public final v4.a_2 onSave;
    public final v4.a_2 onReset;
    public final v4.c_2 onChange;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public ActionWrapper(TodayItemDto state, boolean enabled, boolean checked, v4.a_2 onOpen, v4.a_2 onClose, v4.a_2 onSave, v4.a_2 onReset, v4.c_2 onChange, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.state = state;
        this.enabled = enabled;
        this.checked = checked;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSave = onSave;
        this.onReset = onReset;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        O.Composer composer = (O.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is always set on the stored changedFlags before O.d_2.b0 is applied.
        ComposeUi.todayItemRow(this.state, this.enabled, this.checked, this.onOpen, this.onClose, this.onSave, this.onReset, this.onChange, this.modifier, composer, O.d_2.b0(this.changedFlags | 1));
        return h4.Unit.a;
    }
}
