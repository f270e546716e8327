package app.chat.ui;

/**
 * A {@link kotlin.jvm.functions.Function0} that invokes a {@link ContactDetailViewModel} method
 * selected by {@link #kind}.
 */
public final class ContactViewActionRunner implements kotlin.jvm.functions.Function0 {

    /** ViewModel whose method this runner calls. */
    public final ContactDetailViewModel viewModel;

    /** Identifies which {@link ContactDetailViewModel} method to invoke. */
    public final int kind;

    /**
     * Constructs a runner bound to the given {@code viewModel} that will invoke
     * the method identified by {@code kind} when {@link #invoke()} is called.
     *
     * @param viewModel the target ViewModel instance
     * @param kind      identifier for which ViewModel method to execute
     */
    public ContactViewActionRunner(ContactDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * Invokes the ViewModel method identified by {@link #kind}.
     *
     * @return {@link kotlin.Unit#INSTANCE} always
     */
    @Override
    public final Object invoke() {
        // Each kind selects one branch; kinds 8 to 16 repeat the calls of earlier kinds, so one
        // action can be built under more than one kind number without changing what it does.
        switch (kind) {
            case 0:
                viewModel.setSearching(false);
                return kotlin.Unit.INSTANCE;
            case 1:
                // The status change gets a fixed Persian label and the value 2; kind 2 passes null
                // and 3 instead, so the helper has to accept a null label.
                ContactDetailViewModel.handleStatusChange(viewModel, "بازدید", 2);
                return kotlin.Unit.INSTANCE;
            case 2:
                ContactDetailViewModel.handleStatusChange(viewModel, null, 3);
                return kotlin.Unit.INSTANCE;
            case 3:
                viewModel.setExpanded(true);
                return kotlin.Unit.INSTANCE;
            case 4:
                viewModel.setEditing(true);
                return kotlin.Unit.INSTANCE;
            case 5:
                viewModel.setSaving(true);
                return kotlin.Unit.INSTANCE;
            case 6: {
                ContactDetailViewModel cm = viewModel;
                // The update runs as a coroutine in the ViewModel scope, so it is cancelled when
                // the ViewModel is cleared and this call returns before the update finishes.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(cm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StateUpdateJob(cm, "assign", null));
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                ContactDetailViewModel cm2 = viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(cm2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StateUpdateJob(cm2, "transfer", null));
                return kotlin.Unit.INSTANCE;
            }
            case 8:
                viewModel.setSaving(false);
                return kotlin.Unit.INSTANCE;
            case 9:
                viewModel.setEditing(false);
                return kotlin.Unit.INSTANCE;
            case 10:
                viewModel.resetInitialization();
                return kotlin.Unit.INSTANCE;
            case 11:
                viewModel.clearAssetOptionsError();
                return kotlin.Unit.INSTANCE;
            case 12:
                viewModel.setExpanded(false);
                return kotlin.Unit.INSTANCE;
            case 13:
                viewModel.setSaving(false);
                return kotlin.Unit.INSTANCE;
            case 14:
                viewModel.setEditing(false);
                return kotlin.Unit.INSTANCE;
            case 15:
                viewModel.resetInitialization();
                return kotlin.Unit.INSTANCE;
            case 16:
                viewModel.clearAssetOptionsError();
                return kotlin.Unit.INSTANCE;
            // Any kind above 16, and any negative kind, falls through to fetching matches, so an
            // unknown kind still does something rather than failing.
            default:
                viewModel.setMatchesLoading(true);
                return kotlin.Unit.INSTANCE;
        }
    }
}
