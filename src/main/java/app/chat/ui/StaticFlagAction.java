/*
 * Defers a reload of a customer form view model until invoke, choosing by index whether reloadForm
 * receives true or false. Indices 1, 2 and 3 pass true. Index 0 passes false, and so does any
 * value outside 0 to 3, through the default branch. All five helpers make the same static call and
 * differ only in that boolean, so an instance's effect is fixed when it is built.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StaticFlagAction implements Function0 {

    public final int caseIndex;
    public final CustomerFormViewModel state;

    public StaticFlagAction(CustomerFormViewModel viewModel, int i) {
        this.caseIndex = i;
        this.state = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return reloadWithoutFlag(this.state);
            case 1:
                return reloadWithFlag(this.state);
            case 2:
                return refreshWithFlag(this.state);
            case 3:
                return retryWithFlag(this.state);
            default:
                return refreshWithoutFlag(this.state);
        }
    }

    private static final Unit reloadWithoutFlag(CustomerFormViewModel customerFormViewModel) {
        // reloadForm is called statically, with the model passed as its first argument rather than
        // used as the call's receiver.
        CustomerFormViewModel.reloadForm(customerFormViewModel, false);
        return Unit.INSTANCE;
    }

    private static final Unit reloadWithFlag(CustomerFormViewModel customerFormViewModel) {
        CustomerFormViewModel.reloadForm(customerFormViewModel, true);
        return Unit.INSTANCE;
    }

    private static final Unit refreshWithFlag(CustomerFormViewModel customerFormViewModel) {
        CustomerFormViewModel.reloadForm(customerFormViewModel, true);
        return Unit.INSTANCE;
    }

    private static final Unit retryWithFlag(CustomerFormViewModel customerFormViewModel) {
        CustomerFormViewModel.reloadForm(customerFormViewModel, true);
        return Unit.INSTANCE;
    }

    private static final Unit refreshWithoutFlag(CustomerFormViewModel customerFormViewModel) {
        CustomerFormViewModel.reloadForm(customerFormViewModel, false);
        return Unit.INSTANCE;
    }
}
