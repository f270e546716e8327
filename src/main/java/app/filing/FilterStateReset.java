/*
 * Sets a captured boolean state to false and switches the view model's UI state in one of three
 * ways. Each mode then atomically replaces the AdUiState in the view model's MutableStateFlow with
 * a copy that turns one flag on. Mode 0 also carries a name taken from the current dataset into
 * that copy.
 */
package app.filing;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import network.dto.DatasetDto;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class FilterStateReset implements Function0 {
    public final int mode;
    public final ExportViewModel viewModel;
    public final MutableState stateHolder;

    public FilterStateReset(ExportViewModel exportViewModel, MutableState mutableState, int mode) {
        this.mode = mode;
        this.viewModel = exportViewModel;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        Object value;
        int mode = this.mode;
        ExportViewModel exportViewModel = this.viewModel;
        MutableState mutableState = this.stateHolder;
        switch (mode) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                MutableStateFlow mutableStateFlow = exportViewModel.mutableState;
                DatasetDto datasetDto = ((AdUiState) mutableStateFlow.getValue()).getDataset();
                String name = datasetDto != null ? datasetDto.getName() : null;
                // The name falls back from the dataset's name to the state's datasetName, then to
                // an empty string; for example, no dataset and a datasetName of "Q3" gives "Q3".
                if (name == null && (name = ((AdUiState) mutableStateFlow.getValue()).getDatasetName()) == null) {
                    name = "";
                }
                // retry until the state is swapped atomically
                do {
                    // If another writer replaced the value between getValue and compareAndSet, the
                    // swap fails and the copy is rebuilt from the newer value, so no concurrent
                    // update is overwritten.
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, AdUiState.copy((AdUiState) value, null, null, null, null, null, 0, false, false, false, false, false, false, false, false, null, true, name, false, false, null, null, null, null, null, null, null, null, false, null, 536772607)));
                break;
            case 1:
                // Mode 1 turns a different flag on in the copy and passes no name.
                mutableState.setValue(Boolean.FALSE);
                MutableStateFlow mutableStateFlow2 = exportViewModel.mutableState;
                do {
                    value = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value, AdUiState.copy((AdUiState) value, null, null, null, null, null, 0, false, false, false, false, false, false, false, false, null, false, null, true, false, null, null, null, null, null, null, null, null, false, null, 536739839)));
                break;
            default:
                // Any other mode turns a third flag on, also without a name.
                mutableState.setValue(Boolean.FALSE);
                MutableStateFlow mutableStateFlow3 = exportViewModel.mutableState;
                do {
                    value = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value, AdUiState.copy((AdUiState) value, null, null, null, null, null, 0, false, false, false, false, false, false, false, false, null, false, null, false, true, null, null, null, null, null, null, null, null, false, null, 536608767)));
                break;
        }
        return Unit.INSTANCE;
    }
}
