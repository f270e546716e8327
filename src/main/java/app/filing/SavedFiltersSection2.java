/*
 * Content lambda for saved-filter UI, with three modes that draw from the same AdUiState holder
 * and view model. Mode 0 shows the current filters through
 * SavedFilterSheetContent.showFilterSheet, with a no-op value callback and an action keyed on the
 * filter name. Mode 1 lists saved filters through showSavedFilters, with select, pin and delete
 * callbacks. Any other mode draws a text button that runs another dataset action and is disabled
 * while the list is mutating. Each branch skips when Compose allows and keeps its callbacks in
 * remembered slots, so they stay stable across recompositions.
 */
package app.filing;

import androidx.compose.material3.ButtonKt;
import app.auth.DashboardItemRenderer;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SavedFiltersSection2 implements Function2 {
    public final int mode;
    public final ExportViewModel viewModel;
    public final String filterName;
    /**
     * Declared as State but built from a MutableState; the default branch casts it back to hand it
     * to the button's content renderer.
     */
    public final State stateHolder;

    public SavedFiltersSection2(ExportViewModel exportViewModel, String filterName, MutableState mutableState, int mode) {
        this.mode = mode;
        this.viewModel = exportViewModel;
        this.filterName = filterName;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int mode = this.mode;
        ExportViewModel exportViewModel = this.viewModel;
        State stateHolder = this.stateHolder;
        String filterName = this.filterName;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // skip recomposition when nothing changed
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading the holder here subscribes this scope, so a new AdUiState recomposes
                    // the sheet with the new filters.
                    FilterState filterState = ((AdUiState) stateHolder.getValue()).getFilters();
                    composer.startReplaceGroup(-1631083374);
                    Object cached = composer.rememberedValue();
                    // No keys: the singleton NoOpCallbacks.INSTANCE is stored once, on first
                    // composition, and then reused, because nothing it depends on can change.
                    if (cached == Composer.Companion.getEmpty()) {
                        cached = NoOpCallbacks.INSTANCE;
                        composer.updateRememberedValue(cached);
                    }
                    KFunction actionCallback = (KFunction) cached;
                    composer.endReplaceGroup();
                    // The sheet receives this no-op as its value callback, so changes reported
                    // through it do nothing in this branch.
                    Function1 valueCallback = (Function1) actionCallback;
                    composer.startReplaceGroup(-1631081309);
                    boolean changedInstance = composer.changed(exportViewModel) | composer.changedInstance(filterName);
                    Object cached2 = composer.rememberedValue();
                    if (changedInstance || cached2 == Composer.Companion.getEmpty()) {
                        // Selector 7 sets this action apart from the others; it is rebuilt when
                        // the view model or the filter name changes.
                        cached2 = new DatasetViewModelAction(exportViewModel, filterName, 7);
                        composer.updateRememberedValue(cached2);
                    }
                    Function0 function0 = (Function0) cached2;
                    composer.endReplaceGroup();
                    SavedFilterSheetContent.showFilterSheet(filterState, valueCallback, function0, null, composer, 48);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    List savedFilters = ((AdUiState) stateHolder.getValue()).getSavedFilters();
                    // The boxed id is passed through unchanged alongside the saved-filter list.
                    Long selectedFilterId = ((AdUiState) stateHolder.getValue()).getSavedFilterId();
                    composer2.startReplaceGroup(-1631097685);
                    // The non-short-circuit | keeps both changed calls running, so each one stores
                    // its value.
                    boolean changedInstance2 = composer2.changed(exportViewModel) | composer2.changedInstance(filterName);
                    Object cached3 = composer2.rememberedValue();
                    if (changedInstance2 || cached3 == Composer.Companion.getEmpty()) {
                        cached3 = new DatasetActionHandler(exportViewModel, filterName, 2);
                        composer2.updateRememberedValue(cached3);
                    }
                    Function1 onSelect = (Function1) cached3;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-1631094921);
                    boolean changedInstance3 = composer2.changed(exportViewModel);
                    Object cached4 = composer2.rememberedValue();
                    if (changedInstance3 || cached4 == Composer.Companion.getEmpty()) {
                        // Pin and delete take the filter id as a long, matching the
                        // pinSavedFilter(J)V and deleteSavedFilter(J)V signatures; both depend
                        // only on the view model, not on the filter name.
                        cached4 = new StateActionHandler(1, exportViewModel, ExportViewModel.class, "pinSavedFilter", "pinSavedFilter(J)V", 0, 4);
                        composer2.updateRememberedValue(cached4);
                    }
                    KFunction onPin = (KFunction) cached4;
                    composer2.endReplaceGroup();
                    Function1 onPinCallback = (Function1) onPin;
                    composer2.startReplaceGroup(-1631092678);
                    boolean changedInstance4 = composer2.changed(exportViewModel);
                    Object cached5 = composer2.rememberedValue();
                    if (changedInstance4 || cached5 == Composer.Companion.getEmpty()) {
                        cached5 = new StateActionHandler(1, exportViewModel, ExportViewModel.class, "deleteSavedFilter", "deleteSavedFilter(J)V", 0, 5);
                        composer2.updateRememberedValue(cached5);
                    }
                    KFunction onDelete = (KFunction) cached5;
                    composer2.endReplaceGroup();
                    // Each of the three callbacks comes from its own replace group, so their slots
                    // stay separate and each one is rebuilt only when its own keys change.
                    SavedFilterSheetContent.showSavedFilters(savedFilters, selectedFilterId, onSelect, onPinCallback, (Function1) onDelete, null, composer2, 0, 32);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObj;
                int changed3 = ((Number) changedObj).intValue();
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(-1589401239);
                    boolean changedInstance5 = composer3.changed(exportViewModel) | composer3.changedInstance(filterName);
                    Object cached6 = composer3.rememberedValue();
                    if (changedInstance5 || cached6 == Composer.Companion.getEmpty()) {
                        // A selector 8 action, keyed like mode 0 on the view model and the filter
                        // name.
                        cached6 = new DatasetViewModelAction(exportViewModel, filterName, 8);
                        composer3.updateRememberedValue(cached6);
                    }
                    Function0 function03 = (Function0) cached6;
                    composer3.endReplaceGroup();
                    // The enabled flag is the negation of isMutatingList, so the button is off
                    // while the list changes; because the state is read here, it comes back on
                    // once the change finishes. The content lambda, a DashboardItemRenderer over
                    // the same state holder, is kept across recompositions by
                    // rememberComposableLambda.
                    app.bridge.Material3Bridge.TextButton(function03, null, !((AdUiState) stateHolder.getValue()).isMutatingList(), null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1933649613, true, new DashboardItemRenderer(13, (MutableState) stateHolder), composer3, 54), composer3, 805306368, 506);
                }
                return Unit.INSTANCE;
        }
    }
}
