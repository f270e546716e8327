/*
 * Parameterless action that launches one job in the TeamHubViewModel's viewModelScope and returns
 * without waiting. Variant 0 starts a RoomLoadJob, and any other variant starts a RoomRefreshJob.
 */
package app.team.ui;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;

public final class ViewModelTasks implements Function0 {
    // Selects which job invoke() launches.
    public final int variant;
    public final TeamHubViewModel viewModel;

    public ViewModelTasks(TeamHubViewModel teamHubViewModel, int i) {
        this.variant = i;
        this.viewModel = teamHubViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    TeamHubViewModel teamHubViewModel = this.viewModel;
                    // Each invoke starts a separate job, and the returned Job is not kept, so
                    // earlier jobs are neither cancelled nor awaited.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(teamHubViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoomLoadJob(teamHubViewModel, false, null));
                    return Unit.INSTANCE;
                }
            default:
                {
                    TeamHubViewModel teamHubViewModel = this.viewModel;
                    // An empty context and default start mean the job runs on the scope's own
                    // dispatcher and is scheduled at once.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(teamHubViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoomRefreshJob(teamHubViewModel, null));
                    return Unit.INSTANCE;
                }
        }
    }
}
