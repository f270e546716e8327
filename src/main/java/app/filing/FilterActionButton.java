/*
 * Renders one text button whose click runs a DatasetViewModelAction built from the view model and
 * the captured filter name. The mode picks the action's selector and the label: 1 with ItemSpec4
 * for mode 0, 2 with ItemSpec8 for mode 1, and 3 with ItemSpec12 otherwise. Each branch skips when
 * Compose allows. Otherwise it remembers the action inside a replace group keyed on both the view
 * model and the name, then passes it to the bridged TextButton.
 */
package app.filing;

import androidx.compose.material3.ButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class FilterActionButton implements Function2 {
    public final int mode;
    public final ExportViewModel viewModel;
    /**
     * Captured into the remembered action, so a new name produces a new action on the next
     * composition instead of reusing one that holds the old name.
     */
    public final String filterName;

    public FilterActionButton(ExportViewModel exportViewModel, String filterName, int mode) {
        this.mode = mode;
        this.viewModel = exportViewModel;
        this.filterName = filterName;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int mode = this.mode;
        ExportViewModel exportViewModel = this.viewModel;
        String filterName = this.filterName;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // skip recomposition when nothing changed
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1589376396);
                    // The non-short-circuit | makes both checks run; each changed call also stores
                    // the current value in the composer, so skipping the second one when the first
                    // is true would leave its stored name out of date for later compositions.
                    boolean changedInstance = composer.changed(exportViewModel) | composer.changedInstance(filterName);
                    Object cached = composer.rememberedValue();
                    if (changedInstance || cached == Composer.Companion.getEmpty()) {
                        // Selector 1 is what separates this action from the ones built in the
                        // other modes; the action is only constructed here and runs when the
                        // button is clicked.
                        cached = new DatasetViewModelAction(exportViewModel, filterName, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 function0 = (Function0) cached;
                    composer.endReplaceGroup();
                    app.bridge.Material3Bridge.TextButton(function0, null, false, null, null, null, null, null, null, MenuItems.ItemSpec4, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            // Mode 1 uses selector 2 with the ItemSpec8 label, following the same
            // remember-then-render steps.
            case 1:
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-1589354499);
                    boolean changedInstance2 = composer2.changed(exportViewModel) | composer2.changedInstance(filterName);
                    Object cached2 = composer2.rememberedValue();
                    if (changedInstance2 || cached2 == Composer.Companion.getEmpty()) {
                        cached2 = new DatasetViewModelAction(exportViewModel, filterName, 2);
                        composer2.updateRememberedValue(cached2);
                    }
                    Function0 function02 = (Function0) cached2;
                    composer2.endReplaceGroup();
                    app.bridge.Material3Bridge.TextButton(function02, null, false, null, null, null, null, null, null, MenuItems.ItemSpec8, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            // Any mode other than 0 or 1 lands here: selector 3 with the ItemSpec12 label.
            default:
                Composer composer3 = (Composer) composerObj;
                int changed3 = ((Number) changedObj).intValue();
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(-1589326259);
                    boolean changedInstance3 = composer3.changed(exportViewModel) | composer3.changedInstance(filterName);
                    Object cached3 = composer3.rememberedValue();
                    if (changedInstance3 || cached3 == Composer.Companion.getEmpty()) {
                        cached3 = new DatasetViewModelAction(exportViewModel, filterName, 3);
                        composer3.updateRememberedValue(cached3);
                    }
                    Function0 function03 = (Function0) cached3;
                    composer3.endReplaceGroup();
                    app.bridge.Material3Bridge.TextButton(function03, null, false, null, null, null, null, null, null, MenuItems.ItemSpec12, composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
