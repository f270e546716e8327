/*
 * Runs one property-list filter action, chosen by kind, against a single view model. Kinds 0 to 2
 * toggle the extras panel, and kinds 3 and 4 each run a begin-then-complete pair.
 */
package app.chat.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FilterDialogAction implements Function0 {

    public final int kind;
    public final PropertyListViewModel viewModel;

    public FilterDialogAction(PropertyListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 and 2 both show the extras; kind 0 and any unknown kind hide them.
        switch (kind) {
            case 0:
                this.viewModel.setExtrasVisible(false);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setExtrasVisible(true);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setExtrasVisible(true);
                return Unit.INSTANCE;
            case 3: {
                PropertyListViewModel first = this.viewModel;
                // Both calls run, in this order, on every invocation.
                first.beginFirstAction();
                first.completeFirstAction();
                return Unit.INSTANCE;
            }
            case 4: {
                PropertyListViewModel second = this.viewModel;
                // Mirrors kind 3 for the second action: begin, then complete.
                second.beginSecondAction();
                second.completeSecondAction();
                return Unit.INSTANCE;
            }
            default:
                this.viewModel.setExtrasVisible(false);
                return Unit.INSTANCE;
        }
    }
}
