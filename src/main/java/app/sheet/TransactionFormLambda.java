/*
 * Replays one of two composables whenever Compose restarts this slot: kind 0 calls
 * ComposeUi.TransactionForm and kind 1 calls SharedWidgets.Companion.ConfirmDialog. Each
 * constructor fixes the kind and packs its own types into the shared fields, which invoke casts
 * back for that kind. The count field is passed on without any flag processing.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.screens2.ComposeUi;
import app.ui.listing.SharedWidgets;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.ArrayList;

public final class TransactionFormLambda implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final String key;

    public final String hint;
    /**
     * Holds a Function1 for kind 0 and a Function0 for kind 1, so it is declared as the common
     * supertype Function.
     */
    public final Function onSelect;
    /**
     * Holds an ArrayList for kind 0 and a Function0 for kind 1.
     */
    public final Object items;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Holds a Function1 for kind 0 and an ImageVector for kind 1.
     */
    public final Object onChange;
    public final int flags;
    public final int count;

    /**
     * The argument order matches the TransactionForm call, so items and both callbacks arrive in
     * the same positions they leave in.
     */
    public TransactionFormLambda(String title, String subtitle, String hint, ArrayList items, Function1 onSelect, Function1 onChange, Modifier modifier, boolean enabled, boolean readOnly, String key, int flags, int count) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.items = items;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.key = key;
        this.flags = flags;
        this.count = count;
    }

    /**
     * The argument order matches ConfirmDialog: the two Function0 values come third and fourth,
     * and the icon arrives in onChange.
     */
    public TransactionFormLambda(String title, String subtitle, Function0 items, Function0 onSelect, Modifier modifier, String hint, String key, boolean enabled, boolean readOnly, ImageVector onChange, int flags, int count) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.hint = hint;
        this.key = key;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onChange = onChange;
        this.flags = flags;
        this.count = count;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int i7 = this.count;
                // The stored flags get bit 1 and pass through updateChangedFlags, but count is
                // passed raw as the final int.
                ComposeUi.TransactionForm(this.title, this.subtitle, this.hint, (ArrayList) this.items, (Function1) this.onSelect, (Function1) this.onChange, this.modifier, this.enabled, this.readOnly, this.key, composer, updateChangedFlags, i7);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // ConfirmDialog receives the processed flags, then a literal 0, then count in the
                // last slot.
                SharedWidgets.Companion.ConfirmDialog(this.title, this.subtitle, (Function0) this.items, (Function0) this.onSelect, this.modifier, this.hint, this.key, this.enabled, this.readOnly, (ImageVector) this.onChange, composer2, updateChangedFlags2, 0, this.count);
                return Unit.INSTANCE;
        }
    }
}
