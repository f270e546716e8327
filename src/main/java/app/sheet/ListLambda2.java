package app.sheet;

import app.filter.ui.AppNavigation;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListLambda2 implements v4.e_2 {
    public final List items;
    public final a0.q_2 modifier;
    public final String title;
    public final int kind;
    public final v4.c_2 onItemClick;
    public final int flags;
    public final List selection;

    public ListLambda2(List items, String title, v4.c_2 onItemClick, a0.q_2 modifier, List selection, int flags, int kind) {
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
        Composer $composer = (Composer) p0;
        switch (this.kind) {
            // Both kinds render the same chart, so kind has no effect on the output.
            case 0:
                AppNavigation.StageColumnsChart(this.items, this.title, this.onItemClick, this.modifier, this.selection, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return h4.B_2.a;
            default:
                AppNavigation.StageColumnsChart(this.items, this.title, this.onItemClick, this.modifier, this.selection, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return h4.B_2.a;
        }
    }
}
