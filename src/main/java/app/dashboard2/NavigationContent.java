package app.dashboard2;

import app.ui.listing.ButtonRow;
import app.ui.screens2.UiComponents;

/**
 * Restarts one of several button composables with the stored arguments.
 */
public final class NavigationContent implements v4.e_2 {
    public final int kind;
    public final String label;
    public final v4.a_2 onClick;
    public final Object content;
    public final boolean enabled;
    public final boolean selected;
    public final int index;
    public final int flags;

    /**
     * kind 0, 1 and 2 choose the primary, outlined or text button, and content must be an androidx.compose.ui.Modifier
     * modifier.
     */
    public NavigationContent(String label, v4.a_2 onClick, androidx.compose.ui.Modifier content, boolean enabled, boolean selected, int index, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.index = index;
        this.flags = flags;
    }

    /**
     * This constructor always sets kind 3, where content is a v4.c_2 and flags carries the flag
     * word.
     */
    public NavigationContent(int index, boolean enabled, String label, boolean selected, v4.c_2 content, v4.a_2 onClick, int flags) {
        this.kind = 3;
        this.index = index;
        this.enabled = enabled;
        this.label = label;
        this.selected = selected;
        this.content = content;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                O.q_2 comp = (O.q_2) composer;
                ((Integer) changed).intValue();
                // Button branches use index as the flag word with bit 0 set and pass flags as
                // defaults. For example, index 0 becomes 1.
                int changedFlags = O.d_2.b0(this.index | 1);
                ButtonRow.showPrimary(this.label, this.onClick, (androidx.compose.ui.Modifier) this.content, this.enabled, this.selected, comp, changedFlags, this.flags);
                return h4.B_2.a;
            }
            case 1: {
                O.q_2 comp2 = (O.q_2) composer;
                ((Integer) changed).intValue();
                int changedFlags2 = O.d_2.b0(this.index | 1);
                ButtonRow.showOutlined(this.label, this.onClick, (androidx.compose.ui.Modifier) this.content, this.enabled, this.selected, comp2, changedFlags2, this.flags);
                return h4.B_2.a;
            }
            case 2: {
                O.q_2 comp3 = (O.q_2) composer;
                ((Integer) changed).intValue();
                int changedFlags3 = O.d_2.b0(this.index | 1);
                ButtonRow.showText(this.label, this.onClick, (androidx.compose.ui.Modifier) this.content, this.enabled, this.selected, comp3, changedFlags3, this.flags);
                return h4.B_2.a;
            }
            default: {
                O.q_2 comp4 = (O.q_2) composer;
                ((Integer) changed).intValue();
                // For the dialog, flags is the flag word instead of index, so the two fields swap
                // roles.
                int changedFlags4 = O.d_2.b0(this.flags | 1);
                // The cast matches the second constructor, which is the only one that sets kind 3.
                UiComponents.FormatPickerDialog(this.index, this.enabled, this.label, this.selected, (v4.c_2) this.content, this.onClick, comp4, changedFlags4);
                return h4.B_2.a;
            }
        }
    }
}
