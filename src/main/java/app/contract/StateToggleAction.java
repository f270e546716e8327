package app.contract;

import app.filter.ui.AppNavigation;
import app.ui.screens2.ComposeUi;
import androidx.compose.runtime.MutableState;

// Click actions that set, clear or toggle one state, selected by id.
public final class StateToggleAction implements v4.a_2 {
    public final int id;

    /**
     * The toggle cases cast the value to Boolean. The state must hold a non-null Boolean for those
     * ids, or unboxing throws NullPointerException.
     */
    public final MutableState state;

    public StateToggleAction(int id, MutableState state) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object a() {
        int id = this.id;
        switch (id) {
            case 0: {
                AppNavigation.setCheckedState(state, true);
                return h4.B_2.a;
            }
            case 1: {
                AppNavigation.setCheckedState(state, false);
                return h4.B_2.a;
            }
            case 2: {
                // The value is read, then written. XOR with true flips it: true becomes false and
                // false becomes true.
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return h4.B_2.a;
            }
            case 3: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return h4.B_2.a;
            }
            case 4: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return h4.B_2.a;
            }
            case 5: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return h4.B_2.a;
            }
            case 6: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return h4.B_2.a;
            }
            case 7: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return h4.B_2.a;
            }
            case 8: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return h4.B_2.a;
            }
            case 9: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return h4.B_2.a;
            }
            case 10: {
                // These cases set a fixed value whatever the current one is, so a repeated click
                // has no further effect.
                state.setValue(false);
                return h4.B_2.a;
            }
            case 11: {
                state.setValue(false);
                return h4.B_2.a;
            }
            case 12: {
                state.setValue(true);
                return h4.B_2.a;
            }
            case 13: {
                state.setValue(true);
                return h4.B_2.a;
            }
            case 14: {
                state.setValue(true);
                return h4.B_2.a;
            }
            case 15: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return h4.B_2.a;
            }
            case 16: {
                state.setValue(false);
                return h4.B_2.a;
            }
            case 17: {
                state.setValue(true);
                return h4.B_2.a;
            }
            case 18: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return h4.B_2.a;
            }
            case 19: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return h4.B_2.a;
            }
            case 20: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return h4.B_2.a;
            }
            case 21: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return h4.B_2.a;
            }
            case 22: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return h4.B_2.a;
            }
            case 23: {
                state.setValue(true);
                return h4.B_2.a;
            }
            case 24: {
                state.setValue(false);
                return h4.B_2.a;
            }
            case 25: {
                state.setValue(false);
                return h4.B_2.a;
            }
            case 26: {
                // This is the only case that writes null. A state used with this id must not also
                // be used with a toggle id, or the next toggle throws.
                state.setValue(null);
                return h4.B_2.a;
            }
            case 27: {
                state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
                return h4.B_2.a;
            }
            case 28: {
                // For ids 28 and above, including any unlisted id, the flag is set through
                // ComposeUi, not written directly.
                ComposeUi.setFlag(state, true);
                return h4.B_2.a;
            }
            default: {
                ComposeUi.setFlag(state, false);
                return h4.B_2.a;
            }
        }
    }
}
