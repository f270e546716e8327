/*
 * Turns a two-argument function into a no-argument one by fixing an int and a boolean. Kinds 0 to
 * 2 call target with the stored value and false. Kinds 3, 4, 5 and any other value pass true. The
 * result of target is discarded and Unit is returned.
 */
package app.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThunkAdapter implements Function0 {

    public final int kind;

    public final Function2 target;

    public final int value;

    /**
     * Argument order is target, value, kind.
     */
    public ThunkAdapter(Function2 suspendFunction2, int i, int i2) {
        this.kind = i2;
        this.target = suspendFunction2;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.invoke(Integer.valueOf(this.value), false);
                break;
            case 1:
                this.target.invoke(Integer.valueOf(this.value), false);
                break;
            case 2:
                this.target.invoke(Integer.valueOf(this.value), false);
                break;
            case 3:
                this.target.invoke(Integer.valueOf(this.value), true);
                break;
            case 4:
                this.target.invoke(Integer.valueOf(this.value), true);
                break;
            default:
                this.target.invoke(Integer.valueOf(this.value), true);
                break;
        }
        return Unit.INSTANCE;
    }
}
