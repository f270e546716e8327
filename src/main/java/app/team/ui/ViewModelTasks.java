package app.team.ui;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;

/**
 * Launches a room job in the view model's scope; variant 0 loads rooms, any other value refreshes.
 */
public final class ViewModelTasks implements Function0 {
    // Selects which job invoke() launches.
    public final int variant;
    public final TeamViewModel2 viewModel;

    public ViewModelTasks(TeamViewModel2 teamViewModel2, int i) {
        this.variant = i;
        this.viewModel = teamViewModel2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    TeamViewModel2 teamViewModel2 = this.viewModel;
                    // false is passed to RoomLoadJob for this load.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(teamViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoomLoadJob(teamViewModel2, false, null));
                    return Unit.INSTANCE;
                }
            default:
                {
                    TeamViewModel2 teamViewModel22 = this.viewModel;
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(teamViewModel22), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoomRefreshJob(teamViewModel22, null));
                    return Unit.INSTANCE;
                }
        }
    }
}
