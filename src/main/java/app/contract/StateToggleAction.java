/*
 * Each instance pairs an id with one MutableState; invoke takes no arguments and chooses its
 * single write by id. One group of ids flips the current Boolean; others write a fixed true, false
 * or null. Ids 0, 1, 28 and every unlisted id hand a fixed boolean to a helper on another class
 * instead. Only the flip cases read the current value before writing.
 */
package app.contract;

import app.filter.ui.AppNavigation;
import app.ui.screens2.ComposeUi;
import androidx.compose.runtime.MutableState;

// Click actions that set, clear or toggle one state, selected by id.
public final class StateToggleAction implements kotlin.jvm.functions.Function0 {
    /**
     * Ids 0 to 28 have their own cases; 29 and up and negative ids take the default.
     */
    public final int id;

    /**
     * For the flip cases this must hold a non-null Boolean, since they cast and unbox the current
     * value.
     */
    public final MutableState state;

    public StateToggleAction(int id, MutableState state) {
        this.id = id;
        this.state = state;
    }

    /**
     * Returns Unit after one write; no case uses anything but this state.
     */
    @Override
    public final Object invoke() {
        int id = this.id;
        switch (id) {
            case 0: {
                // Ids 0 and 1 pass the state to AppNavigation.setCheckedState, with true and false
                // respectively, rather than writing it here.
                AppNavigation.setCheckedState(state, true);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                AppNavigation.setCheckedState(state, false);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // XOR with true negates: true becomes false and false becomes true. A null value
                // throws NullPointerException on unboxing and a non-Boolean throws
                // ClassCastException, leaving the state unchanged. Ids 2 to 9, 15, 18 to 22 and 27
                // all flip the same way.
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                // Ids 10, 11, 16, 24 and 25 set false without reading, so they work whatever the
                // state held before.
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                // Ids 12, 13, 14, 17 and 23 set true, likewise without reading.
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                // Only id 26 writes null; a flip id run on this state afterwards would throw on
                // unboxing.
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                // Id 28 and the default pass true and false to ComposeUi.setFlag instead of
                // writing directly.
                ComposeUi.setFlag(state, true);
                return kotlin.Unit.INSTANCE;
            }
            // Any id not listed, negatives included, ends here and passes false.
            default: {
                ComposeUi.setFlag(state, false);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
