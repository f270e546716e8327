/*
 * Captures the arguments of one DealFormContent.show call and repeats that call when invoked with
 * a Composer and an Integer. invoke uses the Integer only for its cast. It sets bit 0 of the
 * stored flags, runs them through RecomposeScopeImplKt.updateChangedFlags, and passes the list,
 * content lambda and modifier on unchanged.
 */
package app.sheet;

import java.util.List;

import app.ui.screens2.DealFormContent;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListContentComposable implements Function2 {
    public final int kind;
    public final List items;
    public final Function2 content;
    public final Modifier modifier;
    public final int index;

    /**
     * userState is stored as items, text as content, flags as index and keyExpression as kind.
     */
    public ListContentComposable(List userState, Function2 text, Modifier modifier, int flags, int keyExpression) {
        this.kind = keyExpression;
        this.items = userState;
        this.content = text;
        this.modifier = modifier;
        this.index = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches make the same show call, so kind does not change the outcome; any value
        // other than 0 uses the default branch.
        switch (kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                Function2 content = this.content;
                Modifier modifier = this.modifier;
                DealFormContent.show(this.items, content, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                Function2 content2 = this.content;
                Modifier modifier2 = this.modifier;
                DealFormContent.show(this.items, content2, modifier2, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
