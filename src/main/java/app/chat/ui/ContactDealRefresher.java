package app.chat.ui;

import app.dossier.share.ActionHolder;

/**
 * A {@link kotlin.jvm.functions.Function0} implementation that dismisses the popover and
 * triggers a {@link ContactDetailViewModel} action, or loads the data.
 */
public final class ContactDealRefresher implements kotlin.jvm.functions.Function0 {

    /** UI state that controls popover dismissal. */
    public final ActionHolder tracker;

    /** ViewModel whose action is triggered. */
    public final ContactDetailViewModel viewModel;

    /** Identifies which action to perform. */
    public final int kind;

    /**
     * Constructs a refresher for the given {@code viewModel} and action {@code kind}.
     *
     * @param tracker   callback to collapse the popover
     * @param viewModel ViewModel whose action is triggered
     * @param kind      identifier for which action to perform
     */
    public ContactDealRefresher(ActionHolder tracker, ContactDetailViewModel viewModel, int kind) {
        this.tracker = tracker;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * Executes the configured action: dismiss the panel then start search or
     * editing, or load the data when it is not loaded yet.
     *
     * @return {@link kotlin.Unit#INSTANCE} always
     */
    @Override
    public final Object invoke() {
        // Kinds 0 and 1 close the popover first; every other kind dispatches 0 to the holder
        // instead of dismissing it.
        switch (kind) {
            case 0:
                tracker.onDismiss();
                viewModel.setSearching(true);
                return kotlin.Unit.INSTANCE;
            case 1:
                tracker.onDismiss();
                viewModel.setEditing(true);
                return kotlin.Unit.INSTANCE;
            default:
                {
                    tracker.dispatch(0);
                    ContactDetailViewModel vm = viewModel;
                    // Loading starts only while the UI state is not yet loaded, so repeated taps
                    // after a load launch no new job; taps made before the first job sets the flag
                    // can still each start one.
                    if (!((ContactDetailUiState) vm.getState().getValue()).getSaving()) {
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitStateContinuation(vm, null));
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
