package app.sheet;

import java.util.List;

/**
 * Restart lambda of the contact list screen: calls it again with the captured arguments.
 */
public final class ListLambda3 implements v4.e_2 {
    public final List items;
    public final List sections;
    public final String header;
    public final Long count;
    public final int columns, rows, flagsX, flagsY;
    public final v4.a_2 leading, trailing, footer, padding;
    public final v4.a_2 background, border, divider;
    public final v4.c_2 content;
    public final v4.c_2 overlay;
    public final androidx.compose.ui.Modifier modifier;

    public ListLambda3(List items,
                List sections,
                String header,
                Long count,
                int columns,
                int rows,
                v4.a_2 leading,
                v4.c_2 content,
                v4.a_2 trailing,
                v4.a_2 footer,
                v4.a_2 padding,
                v4.a_2 background,
                v4.c_2 overlay,
                v4.a_2 border,
                v4.a_2 divider,
                androidx.compose.ui.Modifier modifier,
                int flagsX,
                int flagsY) {
        this.items = items;
        this.sections = sections;
        this.header = header;
        this.count = count;
        this.columns = columns;
        this.rows = rows;
        this.leading = leading;
        this.content = content;
        this.trailing = trailing;
        this.footer = footer;
        this.padding = padding;
        this.background = background;
        this.overlay = overlay;
        this.border = border;
        this.divider = divider;
        this.modifier = modifier;
        this.flagsX = flagsX;
        this.flagsY = flagsY;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        O.q_2 composer = (O.q_2) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first mask gets bit 0 set; the second goes through b0 as it is.
        int flagsX = O.d_2.b0(this.flagsX | 1);
        int flagsY = O.d_2.b0(this.flagsY);
        v4.a_2 divider = this.divider;
        androidx.compose.ui.Modifier modifier = this.modifier;
        // Arguments follow ListScreen's parameter order, which differs from the field declaration
        // order, so content and overlay must stay in their slots.
        contacts.ContactScreens.ListScreen(items, sections, header, count, columns, rows, leading, content, trailing,
                footer, padding, background, overlay, border, divider, modifier, composer, flagsX,
                flagsY);
        return h4.B_2.a;
    }
}
