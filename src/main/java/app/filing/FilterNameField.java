/*
 * Draws a text field bound to one string in the view model's AdUiState: mode 0 edits the rename
 * draft through onRenameDraftChange, and any other mode edits the save-filter name through
 * onSaveFilterNameChange. Each pass reads the current text from the shared state holder, remembers
 * a bound method reference keyed on the view model, and hands both to the bridged TextField. Each
 * edit therefore goes to the view model and comes back as the new state value.
 */
package app.filing;

import kotlin.reflect.KFunction;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class FilterNameField implements Function2 {
    public final int mode;
    public final ExportViewModel viewModel;
    /**
     * Only read here; its value is cast to AdUiState, so the holder must carry that type.
     */
    public final State stateHolder;

    public FilterNameField(ExportViewModel viewModel, MutableState mutableState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int mode = this.mode;
        ExportViewModel exportViewModel = this.viewModel;
        State stateHolder = this.stateHolder;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // skip recomposition when nothing changed
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading the state value during composition subscribes this scope, so a new
                    // AdUiState carrying another draft recomposes the field with it.
                    String renameDraft = ((AdUiState) stateHolder.getValue()).getRenameText();
                    composer.startReplaceGroup(-1589410783);
                    boolean changedInstance = composer.changed(exportViewModel);
                    Object cached = composer.rememberedValue();
                    // Rebuilt only on first composition or when a different view model arrives;
                    // otherwise the same reference stays as onValueChange, which lets the field
                    // skip.
                    if (changedInstance || cached == Composer.Companion.getEmpty()) {
                        cached = new StateActionHandler(1, exportViewModel, ExportViewModel.class, "onRenameDraftChange", "onRenameDraftChange(Ljava/lang/String;)V", 0, 1);
                        composer.updateRememberedValue(cached);
                    }
                    KFunction onRenameDraftChange = (KFunction) cached;
                    composer.endReplaceGroup();
                    Modifier modifierWeight = app.bridge.FoundationBridge.weight(androidx.compose.ui.Modifier.Companion, 1.0f);
                    // The remembered reference is cast to Function1, so StateActionHandler must
                    // implement it; ItemSpec3 is this mode's slot content, a role that ItemSpec15
                    // plays in the other mode.
                    app.bridge.Material3Bridge.TextField(renameDraft, (Function1) onRenameDraftChange, modifierWeight, false, false, null, MenuItems.ItemSpec3, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same flow as mode 0, but reading and writing the save-filter name instead of
                    // the rename draft.
                    String saveFilterName = ((AdUiState) stateHolder.getValue()).getSaveFilterName();
                    composer2.startReplaceGroup(-1589335260);
                    boolean changedInstance2 = composer2.changed(exportViewModel);
                    Object cached2 = composer2.rememberedValue();
                    if (changedInstance2 || cached2 == Composer.Companion.getEmpty()) {
                        cached2 = new StateActionHandler(1, exportViewModel, ExportViewModel.class, "onSaveFilterNameChange", "onSaveFilterNameChange(Ljava/lang/String;)V", 0, 2);
                        composer2.updateRememberedValue(cached2);
                    }
                    KFunction onSaveFilterNameChange = (KFunction) cached2;
                    composer2.endReplaceGroup();
                    Modifier modifierWeight2 = app.bridge.FoundationBridge.weight(androidx.compose.ui.Modifier.Companion, 1.0f);
                    app.bridge.Material3Bridge.TextField(saveFilterName, (Function1) onSaveFilterNameChange, modifierWeight2, false, false, null, MenuItems.ItemSpec15, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer2, 1573248, 12582912, 0, 8257464);
                }
                return Unit.INSTANCE;
        }
    }
}
