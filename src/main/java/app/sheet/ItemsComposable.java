/*
 * Stores the arguments of one DealComponents.dealItem call and repeats that call when invoked with
 * a Composer and an Integer, returning Unit. The constructor copies its seven parameters into
 * final fields. invoke reads them back, adjusts the stored changed flags and passes everything
 * else on unchanged.
 */
package app.sheet;

import java.util.List;

import kotlin.Unit;
import app.deal.components.DealComponents;
import network.dto.PropertyDto;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemsComposable implements Function2 {
    public final int kind;
    public final PropertyDto state;
    public final List items;
    public final boolean enabled;
    public final Function2 content;
    public final Modifier modifier;
    public final int index;

    /**
     * Parameter names do not match the fields: name becomes state, label becomes items, value
     * becomes enabled, onValueChange becomes content, seen becomes index and keyExpression becomes
     * kind.
     */
    public ItemsComposable(PropertyDto name, List label, boolean value, Function2 onValueChange, Modifier modifier, int seen, int keyExpression) {
        this.kind = keyExpression;
        this.state = name;
        this.items = label;
        this.enabled = value;
        this.content = onValueChange;
        this.modifier = modifier;
        this.index = seen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same dealItem call, so kind does not change the result; any kind
        // other than 0 takes the default branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only cast and checked for null through getClass, and its
                // value is never read. The stored flags get bit 0 set before
                // RecomposeScopeImplKt.updateChangedFlags produces the flags that dealItem
                // receives.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                Function2 content = this.content;
                Modifier modifier = this.modifier;
                DealComponents.dealItem(this.state, this.items, this.enabled, content, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                Function2 content2 = this.content;
                Modifier modifier2 = this.modifier;
                DealComponents.dealItem(this.state, this.items, this.enabled, content2, modifier2, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
