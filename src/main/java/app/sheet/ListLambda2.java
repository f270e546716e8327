/*
 * Restartable composable lambda that replays AppNavigation.StageColumnsChart with the captured
 * items, title, click callback, modifier and selection.
 */
package app.sheet;

import app.filter.ui.AppNavigation;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListLambda2 implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final int kind;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final int flags;
    public final List selection;

    /**
     * items and selection are both Lists, so swapping them at a call site compiles but renders the
     * wrong data.
     */
    public ListLambda2(List items, String title, kotlin.jvm.functions.Function1 onItemClick, androidx.compose.ui.Modifier modifier, List selection, int flags, int kind) {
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
        // Every kind makes the same call, so kind does not change the output. The lowest bit of
        // flags is set before updateChangedFlags; for example, 4 becomes 5.
        switch (this.kind) {
            case 0:
                AppNavigation.StageColumnsChart(this.items, this.title, this.onItemClick, this.modifier, this.selection, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                AppNavigation.StageColumnsChart(this.items, this.title, this.onItemClick, this.modifier, this.selection, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
