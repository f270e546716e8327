/*
 * Reads the current PropertiesUiState when invoked and forwards the item being edited to the view
 * model. Mode 0 sends editingCabinet to setCabinet, and any other mode sends editingFolder to
 * setFolder.
 */
package app.chat.ui;

import network.dto.PropertyCabinetDto;
import network.dto.PropertyFolderDto;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ResultHandler implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final PropertyListViewModel listener;
    public final State state;

    public ResultHandler(PropertyListViewModel listener, MutableState state, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:{
                // The state is read at invoke time, so the value reflects the latest edit rather
                // than the one present when the handler was created.
                final PropertyCabinetDto editingCabinet = ((PropertiesUiState)state.getValue()).getEditingCabinet();
                // When nothing is being edited, the call is skipped and the action does nothing.
                if (editingCabinet != null) {
                    listener.setCabinet(editingCabinet);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:{
                final PropertyFolderDto editingFolder = ((PropertiesUiState)state.getValue()).getEditingFolder();
                if (editingFolder != null) {
                    listener.setFolder(editingFolder);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
