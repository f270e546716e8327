/*
 * Serves two roles. As an OkHttp Callback, it resumes a suspended coroutine with the call's
 * response or its failure; as a Function1, it runs the action chosen by kind. Kind 0 postpones a
 * today-screen task, and any other kind cancels the target Call. The untyped fields change meaning
 * with the role: continuation holds either a Continuation or a TodayTaskEntry, and target holds
 * either a TodayViewModel or a Call.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModelKt;

import app.sheet.TodayTaskEntry;

import network.dto.ContactDto;
import network.dto.ReminderDto;

import okhttp3.Callback;
import okhttp3.Response;

import okhttp3.Call;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.io.IOException;

public final class ResultCallback implements Function1, Callback {

    public final int kind;
    public final Object target;
    public final Object continuation;

    public ResultCallback(Object target, int kind, Object continuation) {
        this.kind = kind;
        this.target = target;
        this.continuation = continuation;
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((Continuation) continuation).resumeWith(response);
    }

    @Override
    public void onFailure(Call call, IOException error) {
        // Failures of a cancelled call are dropped; only other IO errors resume the coroutine with
        // an exception.
        if (!call.isCanceled()) {
            ((Continuation) continuation).resumeWith(ResultKt.createFailure(error));
        }
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                // The argument is read as an int and passed unchanged to ApplyDateRangeAction.
                int priceValue = ((Number) object).intValue();
                TodayTaskEntry entry = (TodayTaskEntry) continuation;

                ContactDto contact = entry.getItem().getContact();
                Long contactId;
                if (contact != null) {
                    contactId = contact.getId();
                } else {
                    contactId = null;
                }

                ReminderDto reminder = entry.getItem().getReminder();
                Long followupId;
                if (reminder != null) {
                    followupId = reminder.getId();
                } else {
                    followupId = null;
                }

                TodayViewModel viewModel = (TodayViewModel) target;
                // For example, a task with no contact and a reminder with id 42 gets followupId 42
                // and is postponed; only when both ids are missing does the state get a message
                // instead.
                if (contactId == null && followupId == null) {
                    MutableStateFlow flow = viewModel.getState();

                    Object value;
                    TodayUiState newState;
                    do {
                        value = flow.getValue();
                        // The copy is rebuilt from the latest state until compareAndSet succeeds,
                        // so no concurrent update is lost; the message is a fixed user-facing
                        // text.
                        newState = TodayUiState.copy((TodayUiState) value, null, null, false, false, false, "این کار قابل تعویق نیست", null, false, null, null, null, 0L, false, 16351);
                    } while (!flow.compareAndSet(value, newState));
                } else {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyDateRangeAction(viewModel, contactId, followupId, priceValue, null));
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable err = (Throwable) object;

                // The cancel call must not throw back into the caller, so any Throwable is
                // swallowed.
                try {
                    ((Call) target).cancel();
                } catch (Throwable ignore) {
                }

                return Unit.INSTANCE;
            }
        }
    }
}
