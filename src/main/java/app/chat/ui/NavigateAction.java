/*
 * Starts a contact-reminder coroutine in the contact view model's scope for the stored id: kind 0
 * launches SetTimestampCoroutine, and any other kind launches SnoozeReminderCoroutine.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {

    public final int kind;
    public final long id;
    public final ContactDetailViewModel viewModel;

    public NavigateAction(ContactDetailViewModel viewModel, long id, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ContactDetailViewModel contactDetailViewModel = viewModel;
                // launch returns at once, so invoke finishes before the work does; because the
                // work runs in viewModelScope, it is cancelled when the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(contactDetailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetTimestampCoroutine(contactDetailViewModel, id, null));
                return Unit.INSTANCE;
            }
            default: {
                ContactDetailViewModel contactDetailViewModel2 = viewModel;
                // Every kind other than 0 reaches this branch.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(contactDetailViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SnoozeReminderCoroutine(contactDetailViewModel2, id, 1, null));
                return Unit.INSTANCE;
            }
        }
    }
}
