/*
 * Click handler for a filter form with two behaviours chosen by mode. Mode 0 assembles a
 * FilterState from the form holder and six text fields and passes it to the callback. Any other
 * mode clears the holder and all six fields, then calls the callback with no argument.
 */
package app.filing;

import kotlin.Function;
import kotlin.Unit;
import app.ui2.ScreenComponentsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class FilterFormController implements Function0 {
    public final int mode;
    /**
     * Typed as plain Function because its arity depends on mode; a callback of the wrong kind for
     * the mode fails with ClassCastException at the cast.
     */
    public final Function callback;
    /**
     * Holds the current FilterState; mode 0 reads it and the other modes replace it.
     */
    public final MutableState formState;
    public final MutableState firstField;
    public final MutableState secondField;
    public final MutableState thirdField;
    public final MutableState fourthField;
    public final MutableState fifthField;
    public final MutableState sixthField;

    public FilterFormController(Function filterCallback, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, int mode) {
        this.mode = mode;
        this.callback = filterCallback;
        this.formState = mutableState;
        this.firstField = mutableState2;
        this.secondField = mutableState3;
        this.thirdField = mutableState4;
        this.fourthField = mutableState5;
        this.fifthField = mutableState6;
        this.sixthField = mutableState7;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Function filterCallback = this.callback;
        switch (mode) {
            case 0:
                // Builds the state from the form holder and the six text fields; the callback must
                // be a Function1 in this mode.
                FilterState state = ScreenComponentsKt.buildFormState(this.formState, this.firstField, this.secondField, this.thirdField, this.fourthField, this.fifthField, this.sixthField);
                ((Function1) filterCallback).invoke(state);
                return Unit.INSTANCE;
            default:
                // reset the form to its empty state
                FilterState filterState = new FilterState();
                // The holder gets a fresh FilterState and each field the empty string before the
                // callback runs, so anything the callback reads from these states already sees the
                // cleared form.
                this.formState.setValue(filterState);
                this.firstField.setValue("");
                this.secondField.setValue("");
                this.thirdField.setValue("");
                this.fourthField.setValue("");
                this.fifthField.setValue("");
                this.sixthField.setValue("");
                ((Function0) filterCallback).invoke();
                return Unit.INSTANCE;
        }
    }
}
