/*
 * Replays one of four composables chosen by kind. Kinds 0, 1 and 2 call ButtonRow's primary,
 * outlined and text buttons, and kind 3 calls UiComponents.FormatPickerDialog. Each constructor
 * fixes which type content holds. The two constructors also use index and flags differently, so
 * any new kind must pair its constructor with the branch that reads those fields the same way.
 */
package app.dashboard2;

import app.ui.listing.ButtonRow;
import app.ui.screens2.UiComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restarts one of several button composables with the stored arguments.
 */
public final class NavigationContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * content is an Object because it holds a Modifier for kinds 0 to 2 and a Function1 for kind
     * 3. Each branch casts it back to the type it expects.
     */
    public final Object content;
    public final boolean enabled;
    public final boolean selected;
    /**
     * For kinds 0 to 2, index is the changed word and flags is the final argument. For kind 3,
     * index is passed as data and flags is the changed word.
     */
    public final int index;
    public final int flags;

    /**
     * kind 0, 1 and 2 choose the primary, outlined or text button, and content must be an androidx.compose.ui.Modifier
     * modifier.
     */
    public NavigationContent(String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier content, boolean enabled, boolean selected, int index, int flags, int kind) {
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
     * This constructor always sets kind 3, where content is a kotlin.jvm.functions.Function1 and flags carries the flag
     * word.
     */
    public NavigationContent(int index, boolean enabled, String label, boolean selected, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function0 onClick, int flags) {
        // kind is not a parameter here, so this constructor always leads to the default branch.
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
        // Only 0, 1 and 2 are matched. Any other kind, including one given to the first
        // constructor, falls to default, whose Function1 cast fails on a stored Modifier.
        switch (this.kind) {
            case 0: {
                Composer comp = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                ButtonRow.showPrimary(this.label, this.onClick, (androidx.compose.ui.Modifier) this.content, this.enabled, this.selected, comp, changedFlags, this.flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer comp2 = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                ButtonRow.showOutlined(this.label, this.onClick, (androidx.compose.ui.Modifier) this.content, this.enabled, this.selected, comp2, changedFlags2, this.flags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer comp3 = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                ButtonRow.showText(this.label, this.onClick, (androidx.compose.ui.Modifier) this.content, this.enabled, this.selected, comp3, changedFlags3, this.flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer comp4 = (Composer) composer;
                ((Integer) changed).intValue();
                // Here flags, not index, gets bit 0 and the refresh, so a stored flags of 8
                // becomes 9 first.
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiComponents.FormatPickerDialog(this.index, this.enabled, this.label, this.selected, (kotlin.jvm.functions.Function1) this.content, this.onClick, comp4, changedFlags4);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
