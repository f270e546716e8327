/*
 * Runs a user action by starting a coroutine in a ViewModel's viewModelScope and returning at
 * once, without waiting for it. The variant picks both the ViewModel type to cast to and the
 * coroutine class to start, and the captured delayMillis goes to that coroutine's constructor.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.calendar.CalendarLoadCoroutine;
import app.calendar.CalendarViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// User-action callback that launches a coroutine on the receiver ViewModel.
public final class LaunchCoroutineAction implements Function0 {
    /**
     * 0 pairs with a ContactDetailViewModel. Any other value takes default and needs a
     * CalendarViewModel, or the cast in invoke throws.
     */
    public final int variant;
    public final ViewModel viewModel;
    public final long delayMillis;

    public LaunchCoroutineAction(ViewModel viewModel, long delayMillis, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ContactDetailViewModel viewModel = (ContactDetailViewModel) this.viewModel;
                // Throws NullPointerException if the captured ViewModel is null, before anything
                // is launched.
                viewModel.getClass();
                long millis = this.delayMillis;
                // Launched in viewModelScope with the default start, so the work is scheduled
                // right away and is cancelled when the ViewModel is cleared.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReminderDeleteCoroutine(viewModel, millis, null));
                return Unit.INSTANCE;
            }
            default: {
                CalendarViewModel viewModel = (CalendarViewModel) this.viewModel;
                viewModel.getClass();
                long millis = this.delayMillis;
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CalendarLoadCoroutine(viewModel, millis, null));
                return Unit.INSTANCE;
            }
        }
    }
}
