/*
 * Click-style action that starts one coroutine in the AdvisorViewModel's viewModelScope for the
 * captured invitation and returns at once without waiting. Variant 0 launches an
 * InvitationLoadJob, and every other variant launches a CancelRequestJob.
 */
package app.team.ui;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import network.dto.AgencyInvitationDto;
import kotlin.jvm.functions.Function0;

public final class DelayedLaunch implements Function0 {
    // Selects which job invoke() launches.
    public final int variant;
    public final AdvisorViewModel holder;
    public final AgencyInvitationDto invitation;

    public DelayedLaunch(AdvisorViewModel advisorViewModel, AgencyInvitationDto agencyInvitationDto, int i) {
        this.variant = i;
        this.holder = advisorViewModel;
        this.invitation = agencyInvitationDto;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // The id is read when invoke() runs, not at construction.
                    long id = this.invitation.getId();
                    AdvisorViewModel holder = this.holder;
                    // An empty context and CoroutineStart.DEFAULT keep the scope's own dispatcher
                    // and schedule the job immediately. The returned Job is dropped, so nothing
                    // here can cancel or await it.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(holder), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InvitationLoadJob(holder, id, null));
                    return Unit.INSTANCE;
                }
            default:
                {
                    long id = this.invitation.getId();
                    AdvisorViewModel holder = this.holder;
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(holder), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CancelRequestJob(holder, id, null));
                    return Unit.INSTANCE;
                }
        }
    }
}
