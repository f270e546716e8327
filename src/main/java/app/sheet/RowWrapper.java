package app.sheet;

import app.ui.screens2.ScreenComposablesKt;

/**
 * kind 0 draws folderOrderList; every other value draws folderOrderScreen with the same arguments.
 */
public final class RowWrapper implements v4.e_2 {
    public final int kind;
    public final java.util.List items;
    public final boolean enabled;
    public final v4.c_2 onPress;
    public final v4.c_2 onLongPress;
    public final v4.c_2 onHover;
    public final v4.c_2 onDrag;
    public final v4.c_2 onDrop;
    public final v4.a_2 leading;
    public final v4.a_2 trailing;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    /**
     * kind comes last here although it is the first field; callers pass it after changedFlags.
     */
    public RowWrapper(java.util.List items, boolean enabled, v4.c_2 onPress, v4.c_2 onLongPress, v4.c_2 onHover, v4.c_2 onDrag, v4.c_2 onDrop, v4.a_2 leading, v4.a_2 trailing, androidx.compose.ui.Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.enabled = enabled;
        this.onPress = onPress;
        this.onLongPress = onLongPress;
        this.onHover = onHover;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.leading = leading;
        this.trailing = trailing;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                O.Composer composer = (O.Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 1 is forced on in changedFlags before O.d_2.b0, the same as in the other
                // branch.
                x4.LayoutDirectionUtils.folderOrderList(this.items, this.enabled, this.onPress, this.onLongPress, this.onHover, this.onDrag, this.onDrop, this.leading, this.trailing, this.modifier, composer, O.d_2.b0(this.changedFlags | 1));
                return h4.Unit.a;
            }
            default: {
                O.Composer composer = (O.Composer) obj;
                ((Integer) obj2).intValue();
                ScreenComposablesKt.folderOrderScreen(this.items, this.enabled, this.onPress, this.onLongPress, this.onHover, this.onDrag, this.onDrop, this.leading, this.trailing, this.modifier, composer, O.d_2.b0(this.changedFlags | 1));
                return h4.Unit.a;
            }
        }
    }
}
