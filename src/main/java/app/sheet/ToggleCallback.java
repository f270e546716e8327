/*
 * Handles a Boolean toggle for one ContactChannelDef. It first reports the state's key and the new
 * value to onChanged, for true or false. Then, for true only, it passes the key and text to onSave
 * when enabled is set, text is non-blank and excludedText is blank.
 */
package app.sheet;

import kotlin.text.StringsKt;
import app.chat.ui.ContactChannelDef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleCallback implements Function1 {
    public final Function2 onChanged;
    public final ContactChannelDef state;
    public final boolean enabled;
    public final String text;
    public final String excludedText;
    public final Function2 onSave;

    public ToggleCallback(Function2 suspendFunction2, ContactChannelDef contactChannelDef, boolean z, String str, String str2, Function2 suspendFunction22) {
        this.onChanged = suspendFunction2;
        this.state = contactChannelDef;
        this.enabled = z;
        this.text = str;
        this.excludedText = str2;
        this.onSave = suspendFunction22;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        // A null argument fails here, before onChanged runs.
        boolean zBooleanValue = value.booleanValue();
        String str = this.state.getKey();
        this.onChanged.invoke(str, value);
        // Saves the text only when it is set and the other text is still blank.
        if (zBooleanValue && this.enabled && !StringsKt.isBlank(this.text) && StringsKt.isBlank(this.excludedText)) {
            // For example, true with text "x" and excludedText "  " saves "x", because isBlank
            // treats whitespace-only text as blank.
            this.onSave.invoke(this.state.getKey(), this.text);
        }
        return Unit.INSTANCE;
    }
}
