/*
 * Supplies the two button slots of the save-filter dialog as one composable lambda whose kind
 * selects the content. Kind 0 draws the confirm text button bound to the view model's
 * saveCurrentFilter, and every other kind draws the dismiss button bound to
 * dismissSaveFilterDialog. Each branch remembers its method reference in the composition, keyed on
 * the view model instance, so the button gets the same callback object across recompositions.
 */
package app.filing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material3.ButtonKt;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.Composer;

public final class SaveFilterDialogActions implements Function2 {
    /**
     * Fixed at construction; only 0 selects the confirm branch, and any other value falls to the
     * dismiss branch.
     */
    public final int kind;
    public final FilingSearchViewModel viewModel;

    public SaveFilterDialogActions(FilingSearchViewModel filingSearchViewModel, int kind) {
        this.kind = kind;
        this.viewModel = filingSearchViewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // Draws unless the low two bits of flags equal 2 and the composer reports it may
                // skip; in that case the whole group is skipped and the earlier output stays.
                if ((((Number) flags).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-225013231);
                    FilingSearchViewModel saveTarget = this.viewModel;
                    boolean saveChanged = composer.changedInstance(saveTarget);
                    Object object = composer.rememberedValue();
                    // A new reference is built when the view model instance differs from the one
                    // last seen, or on first composition when the slot holds the empty marker;
                    // otherwise the stored one is reused, which keeps the button's click callback
                    // stable.
                    if (saveChanged || object == Composer.Companion.getEmpty()) {
                        ViewModelActionReference saveReference = new ViewModelActionReference(0, saveTarget, FilingSearchViewModel.class, "saveCurrentFilter", "saveCurrentFilter()V", 0, 20);
                        composer.updateRememberedValue(saveReference);
                        object = saveReference;
                    }
                    KFunction saveAction = (KFunction) object;
                    composer.endReplaceGroup();
                    // The label comes from the shared FilingComposables constant, and the trailing
                    // integers are passed to the bridge as they stand.
                    app.bridge.Material3Bridge.TextButton((Function0) saveAction, null, false, null, null, null, null, null, null, FilingComposables.saveFilterConfirmText, composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-225009065);
                    FilingSearchViewModel dismissTarget = this.viewModel;
                    boolean dismissChanged = composer2.changedInstance(dismissTarget);
                    Object dismissObject = composer2.rememberedValue();
                    // Same caching rule as the confirm branch, applied to the dismiss reference
                    // inside its own replace group.
                    if (dismissChanged || dismissObject == Composer.Companion.getEmpty()) {
                        ViewModelActionReference dismissReference = new ViewModelActionReference(0, dismissTarget, FilingSearchViewModel.class, "dismissSaveFilterDialog", "dismissSaveFilterDialog()V", 0, 21);
                        composer2.updateRememberedValue(dismissReference);
                        dismissObject = dismissReference;
                    }
                    KFunction dismissAction = (KFunction) dismissObject;
                    composer2.endReplaceGroup();
                    app.bridge.Material3Bridge.TextButton((Function0) dismissAction, null, false, null, null, null, null, null, null, FilingComposables.saveFilterDismissText, composer2, 805306368, 510);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
