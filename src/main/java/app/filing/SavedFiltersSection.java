/*
 * Provides three composable slots of the filing search screen in one lambda class chosen by kind.
 * Kind 0 shows the active-filters bar with a clear action, kind 1 shows the saved-filters sheet
 * with apply, pin and delete actions, and any other value shows the text field for naming a filter
 * to save. Each branch reads the current FilingSearchUiState from the shared state holder during
 * composition, so a change to the held state recomposes the slot. View model methods are passed as
 * remembered callbacks, rebuilt only when the view model instance changes or their slot is empty.
 */
package app.filing;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material3.TextFieldKt;
import kotlin.reflect.KFunction;
import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SavedFiltersSection implements Function2 {
    /**
     * Selects the branch; any value other than 0 or 1 falls to the name field.
     */
    public final int kind;
    public final FilingSearchViewModel viewModel;
    /**
     * Read by every branch and written by none of them.
     */
    public final State stateHolder;

    public SavedFiltersSection(FilingSearchViewModel filingSearchViewModel, MutableState mutableState, int kind) {
        this.kind = kind;
        this.viewModel = filingSearchViewModel;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        int intValue;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // Skips the group when the low two bits of flags equal 2 and the composer allows
                // skipping.
                if ((((Number) flags).intValue() & 3) != 2 || !composer.getSkipping()) {
                    FilterState filterText = ((FilingSearchUiState) this.stateHolder.getValue()).filters;
                    composer.startReplaceGroup(-2089571868);
                    Object object = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The default callback is remembered with no key, so it is stored on first
                    // composition and then kept whatever the view model is.
                    if (object == empty) {
                        object = FilterCallbacks.defaultCallback;
                        composer.updateRememberedValue(object);
                    }
                    KFunction filterCallback = (KFunction) object;
                    composer.endReplaceGroup();
                    Function1 onFilterCallback = (Function1) filterCallback;
                    composer.startReplaceGroup(-2089569689);
                    FilingSearchViewModel clearTarget = this.viewModel;
                    boolean clearChanged = composer.changedInstance(clearTarget);
                    Object clearObject = composer.rememberedValue();
                    // The clearFilters reference is rebuilt only when the view model instance
                    // changes; the empty marker fetched once above serves both checks in this
                    // branch.
                    if (clearChanged || clearObject == empty) {
                        ViewModelActionReference clearReference = new ViewModelActionReference(0, clearTarget, FilingSearchViewModel.class, "clearFilters", "clearFilters()V", 0, 17);
                        composer.updateRememberedValue(clearReference);
                        clearObject = clearReference;
                    }
                    KFunction clearFilters = (KFunction) clearObject;
                    composer.endReplaceGroup();
                    FilingComponents.ActiveFiltersBar(filterText, onFilterCallback, (Function0) clearFilters, null, composer, 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) composerObj;
                intValue = ((Number) flags).intValue() & 3;
                if (intValue != 2 || !composer2.getSkipping()) {
                    State stateHolder = this.stateHolder;
                    // The sheet gets the saved filter list and the active saved filter id from the
                    // current state; the id is a boxed Long and is passed on as it stands, null
                    // included.
                    List list = ((FilingSearchUiState) stateHolder.getValue()).savedFilters;
                    Long activeSavedFilterId = ((FilingSearchUiState) stateHolder.getValue()).activeSavedFilterId;
                    composer2.startReplaceGroup(-2089586645);
                    FilingSearchViewModel applyTarget = this.viewModel;
                    boolean applyChanged = composer2.changedInstance(applyTarget);
                    Object applyObject = composer2.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // Apply, pin and delete each keep their own remembered dispatcher in a
                    // separate replace group, in this fixed order, and each is rebuilt only when
                    // the view model instance changes.
                    if (applyChanged || applyObject == emptyMarker) {
                        // applySavedFilter takes a saved filter object, while pin and delete below
                        // take a long id, so the sheet's three callbacks receive different
                        // argument types.
                        applyObject = new ActionDispatcher(1, applyTarget, FilingSearchViewModel.class, "applySavedFilter", "applySavedFilter(Lcom/example/app/core/network/SavedFilterDto;)V", 0, 26);
                        composer2.updateRememberedValue(applyObject);
                    }
                    Function1 valueCallback = (Function1) ((KFunction) applyObject);
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-2089584311);
                    FilingSearchViewModel pinTarget = this.viewModel;
                    boolean pinChanged = composer2.changedInstance(pinTarget);
                    Object pinObject = composer2.rememberedValue();
                    if (pinChanged || pinObject == emptyMarker) {
                        pinObject = new ActionDispatcher(1, pinTarget, FilingSearchViewModel.class, "pinSavedFilter", "pinSavedFilter(J)V", 0, 27);
                        composer2.updateRememberedValue(pinObject);
                    }
                    Function1 valueCallback2 = (Function1) ((KFunction) pinObject);
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-2089581940);
                    FilingSearchViewModel deleteTarget = this.viewModel;
                    boolean deleteChanged = composer2.changedInstance(deleteTarget);
                    Object deleteObject = composer2.rememberedValue();
                    if (deleteChanged || deleteObject == emptyMarker) {
                        ActionDispatcher deleteReference = new ActionDispatcher(1, deleteTarget, FilingSearchViewModel.class, "deleteSavedFilter", "deleteSavedFilter(J)V", 0, 28);
                        composer2.updateRememberedValue(deleteReference);
                        deleteObject = deleteReference;
                    }
                    KFunction deleteAction = (KFunction) deleteObject;
                    composer2.endReplaceGroup();
                    // Delete is cast to Function1 at the call, as apply and pin were above, since
                    // all three are one-argument actions.
                    FilingComponents.SavedFiltersSheet(list, activeSavedFilterId, valueCallback, valueCallback2, (Function1) deleteAction, null, composer2, 0, 32);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer3 = (Composer) composerObj;
                intValue = ((Number) flags).intValue() & 3;
                if (intValue != 2 || !composer3.getSkipping()) {
                    // The field shows the name held in state and sends each edit to
                    // onSaveFilterNameChange, so typed text shows only once the view model writes
                    // it back into state.
                    String saveFilterName = ((FilingSearchUiState) this.stateHolder.getValue()).saveFilterName;
                    composer3.startReplaceGroup(-225022218);
                    FilingSearchViewModel nameTarget = this.viewModel;
                    boolean nameChanged = composer3.changedInstance(nameTarget);
                    Object nameObject = composer3.rememberedValue();
                    if (nameChanged || nameObject == Composer.Companion.getEmpty()) {
                        ActionDispatcher nameReference = new ActionDispatcher(1, nameTarget, FilingSearchViewModel.class, "onSaveFilterNameChange", "onSaveFilterNameChange(Ljava/lang/String;)V", 0, 29);
                        composer3.updateRememberedValue(nameReference);
                        nameObject = nameReference;
                    }
                    Function1 valueCallback3 = (Function1) ((KFunction) nameObject);
                    composer3.endReplaceGroup();
                    // The field spans the full available width.
                    Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                    app.bridge.Material3Bridge.TextField(saveFilterName, valueCallback3, modifier, false, false, null, FilingComposables.saveFilterNameLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer3, 1573248, 12582912, 0, 8257464);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
