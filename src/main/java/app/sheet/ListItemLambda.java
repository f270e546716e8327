/*
 * Holds the ten values a Tabs call needs and replays that call whenever Compose restarts the
 * enclosing scope. The constructor stores each value as given. invoke then hands them back to
 * TabsComposable.Tabs in the same order, together with the stored flags.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.tabs.TabsComposable;

public final class ListItemLambda implements Function2 {
    public final List items;
    public final Long selectedId;
    public final String query;
    public final long timestamp;
    public final boolean expanded;
    public final Function1 onSelect;
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int flags;

    /**
     * The parameter order matches the argument order of Tabs. If one changes without the other,
     * values go to the wrong parameters, and the two Function0 slots or any two Function1 slots
     * would swap silently because they share a type.
     */
    public ListItemLambda(
            List items,
            Long selectedId,
            String query,
            long timestamp,
            boolean expanded,
            Function1 onSelect,
            Function1 onDelete,
            Function1 onEdit,
            Function0 primaryAction,
            Function0 secondaryAction,
            int flags) {
        this.items = items;
        this.selectedId = selectedId;
        this.query = query;
        this.timestamp = timestamp;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerInstance = (Composer) composer;
        ((Integer) flags).intValue();

        // The mask given in flags is unboxed and discarded. The stored mask, with bit 1 set and
        // passed through updateChangedFlags, is what makes Tabs run again.
        int i6 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        TabsComposable.Tabs(
                this.items,
                this.selectedId,
                this.query,
                this.timestamp,
                this.expanded,
                this.onSelect,
                this.onDelete,
                this.onEdit,
                this.primaryAction,
                this.secondaryAction,
                composerInstance,
                i6);

        return Unit.INSTANCE;
    }
}
