/*
 * A no-argument action that sets the flag state to false and then writes a reset value into the
 * filter state. Mode 0 writes an empty String, mode 1 writes FilterType.All, and any other mode
 * writes FilterType.Overdue. For mode 0 the filter state therefore holds a String, and otherwise
 * it holds a FilterType.
 */
package app.chat.ui;

import app.sheet.FilterType;
import androidx.compose.runtime.MutableState;

public final class ResetFilterState implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final MutableState flag;
    public final MutableState filter;


    public ResetFilterState(MutableState flag, MutableState filter, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // In every mode the flag is cleared before the filter value is replaced.
                Boolean value = false;
                flag.setValue(value);
                String value2 = "";
                filter.setValue(value2);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Boolean value = false;
                flag.setValue(value);
                final FilterType value3 = FilterType.All;
                filter.setValue(value3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Boolean value = false;
                flag.setValue(value);
                final FilterType value4 = FilterType.Overdue;
                filter.setValue(value4);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
