package app.sheet;

import app.filter.ui.AppNavigation;
import java.util.List;

public final class ListLambda2 implements v4.e_2 {
    public final List items;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final int kind;
    public final v4.c_2 onItemClick;
    public final int flags;
    public final List selection;

    public ListLambda2(List items, String title, v4.c_2 onItemClick, androidx.compose.ui.Modifier modifier, List selection, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.title = title;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.selection = selection;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        O.q_2 $composer = (O.q_2) p0;
        switch (this.kind) {
            // Both kinds render the same chart, so kind has no effect on the output.
            case 0:
                AppNavigation.StageColumnsChart(this.items, this.title, this.onItemClick, this.modifier, this.selection, $composer, O.d_2.b0(this.flags | 1));
                return h4.B_2.a;
            default:
                AppNavigation.StageColumnsChart(this.items, this.title, this.onItemClick, this.modifier, this.selection, $composer, O.d_2.b0(this.flags | 1));
                return h4.B_2.a;
        }
    }
}
