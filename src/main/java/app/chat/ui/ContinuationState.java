/*
 * Holds resume state for CustomerFormViewModel.submitForm: each resume stores the result, sets the
 * top bit of label and calls submitForm again with this object.
 */
package app.chat.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for CustomerFormViewModel.submitForm
public final class ContinuationState extends ContinuationImpl {
    public int label;
    public Object result;
    public CustomerFormViewModel state;
    public final CustomerFormViewModel owner;
    public ContinuationState(CustomerFormViewModel vm, Continuation cont) {
        super(cont);
        owner = vm;
    }


    @Override
    public Object invokeSuspend(Object param1Object) {
        result = param1Object;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay as they were.
        label |= Integer.MIN_VALUE;
        return owner.submitForm(null, 0L, null, this);
    }
}
