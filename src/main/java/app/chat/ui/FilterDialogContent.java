/*
 * Provides three composable slots for the property filter dialog, chosen by kind. Kind 0 is a
 * TextButton that saves the current filter, kind 1 is a TextButton that dismisses the save dialog,
 * and any other kind is a labeled button that shows the extras panel. Each slot remembers its
 * click handler keyed on the view model instance, so recompositions reuse the same handler object.
 * The text buttons take their content from PropertyFilterDialogComposableSingletons.
 */
package app.chat.ui;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KFunction;

import androidx.compose.material3.ButtonKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.dossier.share.AppIcons;

import app.ui.listing.ButtonRow;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class FilterDialogContent implements Function2 {

    public final int kind;
    public final PropertyListViewModel viewModel;

    public FilterDialogContent(PropertyListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips when the parent reports unchanged input (2 in the low two bits) and the
                // composer can skip.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-1989456426);
                    PropertyListViewModel target = this.viewModel;
                    // changedInstance compares by identity, so a different view model instance
                    // yields a fresh handler, while the same instance keeps the remembered one.
                    boolean changed = composer.changedInstance(target);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Wraps saveCurrentFilter as a function reference bound to target; the
                        // reference must also be a Function0 for the cast to onClick to succeed.
                        remembered = new DossierActionRunner(0, target, PropertyListViewModel.class, "saveCurrentFilter", "saveCurrentFilter()V", 0, 7);
                        composer.updateRememberedValue(remembered);
                    }

                    KFunction onSave = (KFunction) remembered;
                    composer.endReplaceGroup();
                    // The remembered reference becomes onClick, and the singleton lambda supplies
                    // the button's content.
                    ButtonKt.TextButton((Function0) onSave, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) PropertyFilterDialogComposableSingletons.stateValue, composer, 805306368,
                            510);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-1989452260);
                    PropertyListViewModel target = this.viewModel;
                    boolean changed = composer.changedInstance(target);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Same pattern as kind 0, bound to dismissSaveFilterDialog instead.
                        remembered = new DossierActionRunner(0, target, PropertyListViewModel.class, "dismissSaveFilterDialog", "dismissSaveFilterDialog()V", 0,
                                8);
                        composer.updateRememberedValue(remembered);
                    }

                    KFunction onDismiss = (KFunction) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton((Function0) onDismiss, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) PropertyFilterDialogComposableSingletons.typeValue, composer, 805306368,
                            510);
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = AppIcons.icon;
                    composer.startReplaceableGroup(-1989415334);
                    PropertyListViewModel target = this.viewModel;
                    boolean changed = composer.changedInstance(target);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Kind 1 of FilterDialogAction shows the extras panel when clicked.
                        remembered = new FilterDialogAction(target, 1);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The label and icon are fixed; only the click handler depends on the view
                    // model.
                    ButtonRow.LabeledButton("فایل جدید", icon, onClick, null, null, composer, 54, 24);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
