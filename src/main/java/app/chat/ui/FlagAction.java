/*
 * Turns an integer code into one visibility change on a checklist view model, so a single
 * Function0 class can serve as many different no-argument UI callbacks. The constructor fixes both
 * the target model and the code. invoke then switches on the code and calls one private static
 * helper, which makes one or two setter calls on the model and returns Unit.INSTANCE. Nothing is
 * kept beyond the two final fields, so an instance has the same effect every time it is invoked.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action that applies one fixed visibility change to a ChecklistViewModel, chosen by
 * flag. Each instance does exactly one thing and returns Unit.
 */
public final class FlagAction implements Function0 {

    /**
     * Selects the helper in invoke. Values 0 to 23 have their own case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int flag;
    /**
     * The model every helper writes to. It is passed in, not created here, so all instances built
     * with one model act on the same state.
     */
    public final ChecklistViewModel state;

    /**
     * Stores both values without checking them, so a null model only fails, with a
     * NullPointerException, once invoke reaches a setter.
     */
    public FlagAction(ChecklistViewModel toValue, int flag) {
        this.flag = flag;
        this.state = toValue;
    }

    @Override
    public final Object invoke() {
        // Several codes make the same call: 0 and 18 hide the form, 2 and 14 hide the picker, 10,
        // 11 and 22 show it, 3 and 15 hide the sheet, 4 and 16 hide the edit dialog, 5 and 17 hide
        // the details dialog, and 8 and 12 show it.
        switch (this.flag) {
            case 0:
                return hideForm(this.state);
            case 1:
                return collapseMenu(this.state);
            case 2:
                return hidePicker(this.state);
            case 3:
                return hideSheet(this.state);
            case 4:
                return hideEditDialog(this.state);
            case 5:
                return hideDetailsDialog(this.state);
            case 6:
                return hideConfirmDialog(this.state);
            case 7:
                return showEditDialog(this.state);
            case 8:
                return showDetailsDialog(this.state);
            case 9:
                return showConfirmDialog(this.state);
            case 10:
                return showPicker(this.state);
            case 11:
                return openPicker(this.state);
            case 12:
                return openDetailsDialog(this.state);
            case 13:
                return showForm(this.state);
            case 14:
                return closePicker(this.state);
            case 15:
                return closeSheet(this.state);
            case 16:
                return closeEditDialog(this.state);
            case 17:
                return closeDetailsDialog(this.state);
            case 18:
                return closeForm(this.state);
            case 19:
                return openEditDialogFromMenu(this.state);
            case 20:
                return openDetailsDialogFromMenu(this.state);
            case 21:
                return openConfirmDialogFromMenu(this.state);
            case 22:
                return revealPicker(this.state);
            case 23:
                return showSheet(this.state);
            // Reached for every code outside 0 to 23, so 24 or -1, for example, expands the menu
            // rather than failing.
            default:
                return expandMenu(this.state);
        }
    }

    /**
     * Each helper is static and gets the model from invoke as a parameter. Each returns
     * Unit.INSTANCE, the result a Kotlin Function0 with no useful value hands back.
     */
    private static final Unit hideForm(ChecklistViewModel toValue) {
        toValue.setFormVisible(false);
        return Unit.INSTANCE;
    }

    private static final Unit collapseMenu(ChecklistViewModel telephone) {
        telephone.setMenuExpanded(false);
        return Unit.INSTANCE;
    }

    private static final Unit showPicker(ChecklistViewModel toValue) {
        toValue.setPickerVisible(true);
        return Unit.INSTANCE;
    }

    private static final Unit openPicker(ChecklistViewModel toValue) {
        toValue.setPickerVisible(true);
        return Unit.INSTANCE;
    }

    private static final Unit openDetailsDialog(ChecklistViewModel toValue) {
        toValue.setDetailsDialogVisible(true);
        return Unit.INSTANCE;
    }

    private static final Unit showForm(ChecklistViewModel toValue) {
        toValue.setFormVisible(true);
        return Unit.INSTANCE;
    }

    private static final Unit closePicker(ChecklistViewModel toValue) {
        toValue.setPickerVisible(false);
        return Unit.INSTANCE;
    }

    private static final Unit closeSheet(ChecklistViewModel toValue) {
        toValue.setSheetVisible(false);
        return Unit.INSTANCE;
    }

    private static final Unit closeEditDialog(ChecklistViewModel toValue) {
        toValue.setEditDialogVisible(false);
        return Unit.INSTANCE;
    }

    private static final Unit closeDetailsDialog(ChecklistViewModel toValue) {
        toValue.setDetailsDialogVisible(false);
        return Unit.INSTANCE;
    }

    private static final Unit closeForm(ChecklistViewModel toValue) {
        toValue.setFormVisible(false);
        return Unit.INSTANCE;
    }

    /**
     * The menu is collapsed first and the dialog shown second. Codes 20 and 21 repeat this
     * two-call order for the details and confirm dialogs, while codes 7, 8 and 9 show the same
     * dialogs without touching the menu.
     */
    private static final Unit openEditDialogFromMenu(ChecklistViewModel toValue) {
        toValue.setMenuExpanded(false);
        toValue.setEditDialogVisible(true);
        return Unit.INSTANCE;
    }

    private static final Unit hidePicker(ChecklistViewModel toValue) {
        toValue.setPickerVisible(false);
        return Unit.INSTANCE;
    }

    private static final Unit openDetailsDialogFromMenu(ChecklistViewModel toValue) {
        toValue.setMenuExpanded(false);
        toValue.setDetailsDialogVisible(true);
        return Unit.INSTANCE;
    }

    private static final Unit openConfirmDialogFromMenu(ChecklistViewModel toValue) {
        toValue.setMenuExpanded(false);
        toValue.setConfirmDialogVisible(true);
        return Unit.INSTANCE;
    }

    private static final Unit revealPicker(ChecklistViewModel toValue) {
        toValue.setPickerVisible(true);
        return Unit.INSTANCE;
    }

    private static final Unit showSheet(ChecklistViewModel email) {
        email.setSheetVisible(true);
        return Unit.INSTANCE;
    }

    /**
     * Target of the default branch and the only helper not tied to a single case label.
     */
    private static final Unit expandMenu(ChecklistViewModel toValue) {
        toValue.setMenuExpanded(true);
        return Unit.INSTANCE;
    }

    private static final Unit hideSheet(ChecklistViewModel email) {
        email.setSheetVisible(false);
        return Unit.INSTANCE;
    }

    private static final Unit hideEditDialog(ChecklistViewModel webOrder) {
        webOrder.setEditDialogVisible(false);
        return Unit.INSTANCE;
    }

    private static final Unit hideDetailsDialog(ChecklistViewModel webOrder) {
        webOrder.setDetailsDialogVisible(false);
        return Unit.INSTANCE;
    }

    private static final Unit hideConfirmDialog(ChecklistViewModel webOrder) {
        webOrder.setConfirmDialogVisible(false);
        return Unit.INSTANCE;
    }

    private static final Unit showEditDialog(ChecklistViewModel toValue) {
        toValue.setEditDialogVisible(true);
        return Unit.INSTANCE;
    }

    private static final Unit showDetailsDialog(ChecklistViewModel toValue) {
        toValue.setDetailsDialogVisible(true);
        return Unit.INSTANCE;
    }

    private static final Unit showConfirmDialog(ChecklistViewModel toValue) {
        toValue.setConfirmDialogVisible(true);
        return Unit.INSTANCE;
    }
}
