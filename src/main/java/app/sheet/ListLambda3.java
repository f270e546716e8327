/*
 * Keeps the arguments of ContactScreens.ListScreen so Compose can run the list screen again.
 * invoke rebuilds two changed-flag words from flagsX and flagsY, ORing bit 0 into the first only.
 * It then forwards the sixteen stored values, the composer and both words.
 */
package app.sheet;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda of the contact list screen: calls it again with the captured arguments.
 */
public final class ListLambda3 implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final List sections;
    public final String header;
    /**
     * A boxed Long that is forwarded without unboxing, so a null value reaches ListScreen
     * unchanged.
     */
    public final Long count;
    /**
     * columns and rows go to ListScreen unchanged. flagsX and flagsY are the raw words for its two
     * flags parameters.
     */
    public final int columns, rows, flagsX, flagsY;
    public final kotlin.jvm.functions.Function0 leading, trailing, footer, padding;
    public final kotlin.jvm.functions.Function0 background, border, divider;
    public final kotlin.jvm.functions.Function1 content;
    public final kotlin.jvm.functions.Function1 overlay;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The parameter order mixes Function0 and Function1 values, with content after leading and
     * overlay after background. It follows the ListScreen call rather than the field declaration
     * order.
     */
    public ListLambda3(List items,
                List sections,
                String header,
                Long count,
                int columns,
                int rows,
                kotlin.jvm.functions.Function0 leading,
                kotlin.jvm.functions.Function1 content,
                kotlin.jvm.functions.Function0 trailing,
                kotlin.jvm.functions.Function0 footer,
                kotlin.jvm.functions.Function0 padding,
                kotlin.jvm.functions.Function0 background,
                kotlin.jvm.functions.Function1 overlay,
                kotlin.jvm.functions.Function0 border,
                kotlin.jvm.functions.Function0 divider,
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
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // These locals shadow the fields: a stored flagsX of 2 goes in as 3, while flagsY passes
        // through updateChangedFlags as stored.
        int flagsX = RecomposeScopeImplKt.updateChangedFlags(this.flagsX | 1);
        int flagsY = RecomposeScopeImplKt.updateChangedFlags(this.flagsY);
        // divider and modifier are copied to locals before the call, while the other values are
        // read straight from the fields.
        kotlin.jvm.functions.Function0 divider = this.divider;
        androidx.compose.ui.Modifier modifier = this.modifier;
        contacts.ContactScreens.ListScreen(items, sections, header, count, columns, rows, leading, content, trailing,
                footer, padding, background, overlay, border, divider, modifier, composer, flagsX,
                flagsY);
        return kotlin.Unit.INSTANCE;
    }
}
