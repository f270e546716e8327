/*
 * A composable slot lambda tied to a FilterViewModel, whose mode picks the button it draws. Mode 0
 * draws a TextButton that calls saveCurrentFilter, and mode 1 draws one that calls
 * dismissSaveFilterDialog. Any other mode draws a LabeledButton with the add icon that calls
 * openCreateDeal. In each mode the click action is remembered in the composer, so one action
 * object survives recompositions until the view model instance changes.
 */
package app.chat.ui;

import app.dossier.share.Typography;
import app.ui.listing.ButtonRow;
import androidx.compose.runtime.Composer;

public final class FilterDialogActions implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final FilterViewModel viewModel;


    public FilterDialogActions(FilterViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                final Composer composer = (Composer) obj;
                final int n = ((Number) obj2).intValue();
                // When the low two bits of the change mask equal 2 and the composer allows
                // skipping, the body is skipped. For example, n = 2 skips, while n = 0 or n = 3
                // draws the button.
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Each mode uses its own group key, so the three remembered actions occupy
                // separate slots and cannot be mistaken for one another.
                composer.startReplaceGroup(-2043663470);
                final FilterViewModel viewModel = this.viewModel;
                final boolean changed = composer.changedInstance(viewModel);
                Object action = composer.rememberedValue();
                // The action is rebuilt on first composition, when the slot is still empty, or
                // when a different view model instance arrives. Otherwise the stored object is
                // reused, so the button does not see a new lambda on every recomposition.
                if (changed || action == Composer.Companion.getEmpty()) {
                    // The reference records the view model, its class, and the name and signature
                    // of saveCurrentFilter. Renaming that method requires updating these strings.
                    action = new ScreenActionReference(0, viewModel, FilterViewModel.class, "saveCurrentFilter", "saveCurrentFilter()V", 0, 20);
                    composer.updateRememberedValue(action);
                }
                composer.endReplaceGroup();
                // The remembered action becomes the button's click handler, and
                // ActivityKind.saveButtonContent supplies the content.
                androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) action, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ActivityKind.saveButtonContent, composer, 805306368, 510);

                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer) obj;
                final int n2 = ((Number) obj2).intValue();
                if ((n2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                composer2.startReplaceGroup(-2043659304);
                final FilterViewModel viewModel2 = this.viewModel;
                final boolean changed2 = composer2.changedInstance(viewModel2);
                Object action2 = composer2.rememberedValue();
                if (changed2 || action2 == Composer.Companion.getEmpty()) {
                    // This mirrors mode 0, but the reference targets dismissSaveFilterDialog.
                    action2 = new ScreenActionReference(0, viewModel2, FilterViewModel.class, "dismissSaveFilterDialog", "dismissSaveFilterDialog()V", 0, 21);
                    composer2.updateRememberedValue(action2);
                }
                composer2.endReplaceGroup();
                androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) action2, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ActivityKind.dismissButtonContent, composer2, 805306368, 510);

                return kotlin.Unit.INSTANCE;
            }
            default: {
                final Composer composer3 = (Composer) obj;
                final int n3 = ((Number) obj2).intValue();
                if ((n3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                final androidx.compose.ui.graphics.vector.ImageVector icon = Typography.addIcon;
                composer3.startReplaceGroup(-2043647722);
                final FilterViewModel viewModel3 = this.viewModel;
                final boolean changed3 = composer3.changedInstance(viewModel3);
                Object action3 = composer3.rememberedValue();
                if (changed3 || action3 == Composer.Companion.getEmpty()) {
                    // A plain lambda captures viewModel3 directly; because it is remembered, a new
                    // view model instance must trigger rebuilding it.
                    action3 = (kotlin.jvm.functions.Function0) () -> { viewModel3.openCreateDeal(); return kotlin.Unit.INSTANCE; };
                    composer3.updateRememberedValue(action3);
                }
                composer3.endReplaceGroup();
                // The literal label is shown next to Typography.addIcon.
                ButtonRow.LabeledButton("\u0645\u0639\u0627\u0645\u0644\u0647 \u062c\u062f\u06cc\u062f", icon, (kotlin.jvm.functions.Function0) action3, null, null, composer3, 54, 24);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
