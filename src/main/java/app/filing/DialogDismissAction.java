/*
 * Renders one dismiss text button for a dialog, chosen by mode: modes 0 and 1 bind the view
 * model's dismissDeleteConsultantsConfirm, mode 2 binds dismissSaveFilterDialog, and any other
 * mode binds dismissRenameDialog, each with its own MenuItems label. Every branch follows the same
 * path. It honours Compose skipping; otherwise it opens a replace group, reuses or rebuilds a
 * remembered click handler keyed on the view model, closes the group, and passes the handler and
 * label to the bridged TextButton. The view model is the only state the branches share.
 */
package app.filing;

import androidx.compose.material3.ButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DialogDismissAction implements Function2 {
    /**
     * Fixed at construction, so a given instance always draws the same one of the four buttons;
     * any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int mode;
    public final ExportViewModel viewModel;

    public DialogDismissAction(ExportViewModel exportViewModel, int mode) {
        this.mode = mode;
        this.viewModel = exportViewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int mode = this.mode;
        ExportViewModel exportViewModel = this.viewModel;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // skip recomposition when nothing changed
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    // When the low two bits of changed equal 2, no argument has changed; together
                    // with getSkipping, the composer lets the earlier output stand, so the whole
                    // body is jumped over.
                    composer.skipToGroupEnd();
                } else {
                    // Opens the group that holds the remembered handler slot; rememberedValue and
                    // updateRememberedValue must run between this call and endReplaceGroup, or the
                    // slot table would fall out of step.
                    composer.startReplaceGroup(-1589370483);
                    boolean changedInstance = composer.changed(exportViewModel);
                    Object cached = composer.rememberedValue();
                    // A new handler is made only on first composition, when the slot is still
                    // empty, or when a different view model arrives; otherwise the cached one is
                    // reused, which keeps onClick stable so TextButton can skip.
                    if (changedInstance || cached == Composer.Companion.getEmpty()) {
                        cached = new ViewModelActionReference(0, exportViewModel, ExportViewModel.class, "dismissDeleteConsultantsConfirm", "dismissDeleteConsultantsConfirm()V", 0, 23);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 function0 = (Function0) cached;
                    composer.endReplaceGroup();
                    // Clicking calls the remembered reference, which runs
                    // dismissDeleteConsultantsConfirm on the captured view model.
                    app.bridge.Material3Bridge.TextButton(function0, null, false, null, null, null, null, null, null, MenuItems.ItemSpec5, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            // Same action as mode 0; only the group key and the ItemSpec9 label differ.
            case 1:
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-1589348307);
                    boolean changedInstance2 = composer2.changed(exportViewModel);
                    Object cached2 = composer2.rememberedValue();
                    if (changedInstance2 || cached2 == Composer.Companion.getEmpty()) {
                        cached2 = new ViewModelActionReference(0, exportViewModel, ExportViewModel.class, "dismissDeleteConsultantsConfirm", "dismissDeleteConsultantsConfirm()V", 0, 25);
                        composer2.updateRememberedValue(cached2);
                    }
                    Function0 function02 = (Function0) cached2;
                    composer2.endReplaceGroup();
                    app.bridge.Material3Bridge.TextButton(function02, null, false, null, null, null, null, null, null, MenuItems.ItemSpec9, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                int changed3 = ((Number) changedObj).intValue();
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(-1589321659);
                    boolean changedInstance3 = composer3.changed(exportViewModel);
                    Object cached3 = composer3.rememberedValue();
                    if (changedInstance3 || cached3 == Composer.Companion.getEmpty()) {
                        // The only mode that targets dismissSaveFilterDialog, labelled with
                        // ItemSpec13.
                        cached3 = new ViewModelActionReference(0, exportViewModel, ExportViewModel.class, "dismissSaveFilterDialog", "dismissSaveFilterDialog()V", 0, 27);
                        composer3.updateRememberedValue(cached3);
                    }
                    Function0 function03 = (Function0) cached3;
                    composer3.endReplaceGroup();
                    app.bridge.Material3Bridge.TextButton(function03, null, false, null, null, null, null, null, null, MenuItems.ItemSpec13, composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerObj;
                int changed4 = ((Number) changedObj).intValue();
                if ((changed4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    composer4.startReplaceGroup(-1589391327);
                    boolean changedInstance4 = composer4.changed(exportViewModel);
                    Object cached4 = composer4.rememberedValue();
                    if (changedInstance4 || cached4 == Composer.Companion.getEmpty()) {
                        // Unlike the other branches, the reference here is an AdEditActionRunner,
                        // bound to dismissRenameDialog.
                        cached4 = new AdEditActionRunner(0, exportViewModel, ExportViewModel.class, "dismissRenameDialog", "dismissRenameDialog()V", 0, 3);
                        composer4.updateRememberedValue(cached4);
                    }
                    Function0 function04 = (Function0) cached4;
                    composer4.endReplaceGroup();
                    app.bridge.Material3Bridge.TextButton(function04, null, false, null, null, null, null, null, null, MenuItems.ItemSpec1, composer4, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
