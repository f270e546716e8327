package app.filing;

import B4.ActionCallback;
import K.FilterTextField;
import O.Composer;
import O.ComposerDefaults;
import O.MutableState;
import O.StateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SpacerKt;
import h4.Unit;
import v4.SuspendFunction2;
import v4.ValueCallback;

/**
 * Composable body shared by two text fields; mode 0 edits the rename draft, any other mode edits
 * the save-filter name.
 */
public final class FilterNameField implements SuspendFunction2 {
    public final int mode;
    public final ExportViewModel viewModel;
    public final StateHolder stateHolder;

    public FilterNameField(ExportViewModel viewModel, MutableState mutableState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int mode = this.mode;
        ExportViewModel exportViewModel = this.viewModel;
        StateHolder stateHolder = this.stateHolder;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // skip recomposition when nothing changed
                if ((changed & 3) == 2 && composer.canSkip()) {
                    composer.skipCurrent();
                } else {
                    String renameDraft = ((ListingsState) stateHolder.getValue()).renameDraft;
                    composer.startGroup(-1589410783);
                    // The handler is rebuilt only when the view model instance changes or the slot
                    // is still empty, so the text field keeps the same callback across
                    // recompositions.
                    boolean changedInstance = composer.changed(exportViewModel);
                    Object cached = composer.nextSlot();
                    if (changedInstance || cached == ComposerDefaults.Empty) {
                        // The handler is bound to the view model method named here; renaming that
                        // method means updating both the name and its signature string.
                        cached = new StateActionHandler(1, exportViewModel, ExportViewModel.class, "onRenameDraftChange", "onRenameDraftChange(Ljava/lang/String;)V", 0, 1);
                        composer.updateSlot(cached);
                    }
                    ActionCallback onRenameDraftChange = (ActionCallback) cached;
                    // Every startGroup must be matched by endGroup before the next call, or the
                    // composer's slot table goes out of step.
                    composer.endGroup(false);
                    // A weight of 1.0 lets the field take the space left in its row.
                    Modifier modifierWeight = app.bridge.FoundationBridge.weight(androidx.compose.ui.Modifier.Companion, 1.0f);
                    FilterTextField.show(renameDraft, (ValueCallback) onRenameDraftChange, modifierWeight, false, false, null, MenuItems.ItemSpec3, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                if ((changed2 & 3) == 2 && composer2.canSkip()) {
                    composer2.skipCurrent();
                } else {
                    String saveFilterName = ((ListingsState) stateHolder.getValue()).saveFilterName;
                    composer2.startGroup(-1589335260);
                    boolean changedInstance2 = composer2.changed(exportViewModel);
                    Object cached2 = composer2.nextSlot();
                    if (changedInstance2 || cached2 == ComposerDefaults.Empty) {
                        cached2 = new StateActionHandler(1, exportViewModel, ExportViewModel.class, "onSaveFilterNameChange", "onSaveFilterNameChange(Ljava/lang/String;)V", 0, 2);
                        composer2.updateSlot(cached2);
                    }
                    ActionCallback onSaveFilterNameChange = (ActionCallback) cached2;
                    composer2.endGroup(false);
                    Modifier modifierWeight2 = app.bridge.FoundationBridge.weight(androidx.compose.ui.Modifier.Companion, 1.0f);
                    FilterTextField.show(saveFilterName, (ValueCallback) onSaveFilterNameChange, modifierWeight2, false, false, null, MenuItems.ItemSpec15, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer2, 1573248, 12582912, 0, 8257464);
                }
                return Unit.INSTANCE;
        }
    }
}
