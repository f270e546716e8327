/*
 * Switches the view model's enabled state when invoked: mode 1 sets it to true, and mode 0 and
 * every other mode set it to false.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanAction implements Function0 {
    public final int mode;
    public final DealFinanceViewModel target;
    public BooleanAction(DealFinanceViewModel target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                target.setEnabled(false);
                return Unit.INSTANCE;
            case 1:
                target.setEnabled(true);
                return Unit.INSTANCE;
            // Any unknown mode falls back to disabling.
            default:
                target.setEnabled(false);
                return Unit.INSTANCE;
        }
    }
}
