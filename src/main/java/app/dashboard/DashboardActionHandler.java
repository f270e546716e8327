/*
 * Click handler for the app-update controls. Each call reads the current AppUpdateUiState from the
 * shared Compose state and chooses an AppUpdateManager action from the phase ordinal, so it acts
 * on the latest phase, not the phase at construction. The state, context and manager are fixed
 * when the handler is built. As a Function0 callback it always returns Unit.
 */
package app.dashboard;

import androidx.activity.ComponentActivity;

import android.content.Context;

import app.update.AppUpdateUiState;
import app.update.AppUpdateManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


public final class DashboardActionHandler implements Function0 {
    /**
     * Chooses a switch branch in invoke. Any value other than 0 or 1 takes the default branch,
     * which applies the same phase mapping.
     */
    public final int kind;
    public final AppUpdateManager viewModel;
    public final Context context;
    /**
     * Read again on every invoke and never cached, so a phase change between two clicks is seen by
     * the next click.
     */
    public final State state;

    /**
     * The MutableState is stored only as a read-only State. This handler never writes the phase.
     */
    public DashboardActionHandler(int kind, MutableState state, Context context, AppUpdateManager viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
        this.state = state;
    }

    // Every kind runs the action that fits the current update phase.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Phase ordinal 2 or 8 starts the update, 5 retries, and 3 opens the install
                // intent. Other phases do nothing. Reordering the phase enum changes this mapping.
                // The context must be a ComponentActivity, or the cast throws.
                int ordinal = ((AppUpdateUiState) this.state.getValue()).phase.ordinal();
                AppUpdateManager updateViewModel = this.viewModel;
                // Example trace: ordinal 8 fails the test for 2, passes the not-3 test, fails the
                // test for 5 and matches 8, so it also calls startUpdate.
                if (ordinal == 2) {
                    updateViewModel.startUpdate();
                } else if (ordinal != 3) {
                    if (ordinal == 5) {
                        updateViewModel.retry();
                    } else if (ordinal == 8) {
                        updateViewModel.startUpdate();
                    }
                } else {
                    ((ComponentActivity) this.context).startActivity(updateViewModel.installIntent());
                }
                return Unit.INSTANCE;
            case 1:
                // Same mapping as kind 0, checked against the state value at the moment of this
                // call.
                int ordinal2 = ((AppUpdateUiState) this.state.getValue()).phase.ordinal();
                AppUpdateManager updateViewModel2 = this.viewModel;
                if (ordinal2 == 2) {
                    updateViewModel2.startUpdate();
                } else if (ordinal2 != 3) {
                    if (ordinal2 == 5) {
                        updateViewModel2.retry();
                    } else if (ordinal2 == 8) {
                        updateViewModel2.startUpdate();
                    }
                } else {
                    ((ComponentActivity) this.context).startActivity(updateViewModel2.installIntent());
                }
                return Unit.INSTANCE;
            default:
                // Every kind that is not 0 or 1 lands here and gets the same phase mapping.
                int ordinal3 = ((AppUpdateUiState) this.state.getValue()).phase.ordinal();
                AppUpdateManager updateViewModel3 = this.viewModel;
                if (ordinal3 == 2) {
                    updateViewModel3.startUpdate();
                } else if (ordinal3 != 3) {
                    if (ordinal3 == 5) {
                        updateViewModel3.retry();
                    } else if (ordinal3 == 8) {
                        updateViewModel3.startUpdate();
                    }
                } else {
                    ((ComponentActivity) this.context).startActivity(updateViewModel3.installIntent());
                }
                return Unit.INSTANCE;
        }
    }
}
