/*
 * Renders a save action panel for one of three forms, choosing the button label from the saving
 * state and enabling the button only when the required inputs are present. Kinds 0 and 1 read
 * extra as a Long and state as a String, while kind 2 reads them as an EditMode and a
 * ContractDetails. onSave and onCancel are passed straight through, and saving is forwarded as the
 * busy flag.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import app.chat.ui.ContractDetails;
import app.ui.listing.SharedWidgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SaveButtonLambda implements Function2 {
    public final int kind;
    public final boolean saving;
    public final Function0 onSave;
    public final Object state;
    public final Function0 onCancel;
    public final Object extra;

    /**
     * General constructor used for kinds 0 and 1; note that extra comes before state in its
     * arguments.
     */
    public SaveButtonLambda(boolean saving, Function0 onSave, Long extra, String state, Function0 onCancel, int kind) {
        this.kind = kind;
        this.saving = saving;
        this.onSave = onSave;
        this.extra = extra;
        this.state = state;
        this.onCancel = onCancel;
    }

    /**
     * Always sets kind 2, so the default branch receives the EditMode and ContractDetails that it
     * casts to.
     */
    public SaveButtonLambda(boolean saving, EditMode extra, Function0 onSave, ContractDetails state, Function0 onCancel) {
        this.kind = 2;
        this.saving = saving;
        this.extra = extra;
        this.onSave = onSave;
        this.state = state;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Same skip check as other restartable slots: if the inputs are unchanged while
                // the composer is skipping, nothing is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    boolean z = this.saving;
                    if (z) {
                        str = "در حال ثبت…";
                    } else {
                        str = "ثبت معامله";
                    }
                    // The button is enabled only when not saving, extra is non-null and state is
                    // not blank. For example, saving false, extra 42 and state "  " leaves it
                    // disabled.
                    SharedWidgets.Companion.ActionPanel(str, this.onSave, null, !z && (Long) this.extra != null && !StringsKt.isBlank((String) this.state), this.saving, null, this.onCancel, false, composer, 0, 164);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    boolean z2 = this.saving;
                    if (z2) {
                        str = "در حال ثبت…";
                    } else {
                        // Follows the same enable rule as kind 0; only the idle label differs.
                        str = "ثبت کار";
                    }
                    SharedWidgets.Companion.ActionPanel(str, this.onSave, null, !z2 && (Long) this.extra != null && !StringsKt.isBlank((String) this.state), this.saving, null, this.onCancel, false, composer2, 0, 164);
                    break;
                }
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    boolean z3 = this.saving;
                    Object obj3 = this.extra;
                    EditMode indexedCallback = EditMode.Create;
                    // Chooses among four labels: saving in Create mode, saving otherwise, idle in
                    // Create mode and idle otherwise. The EditMode value is compared by reference.
                    if (z3 && obj3 == indexedCallback) {
                        str = "در حال ثبت…";
                    } else {
                        if (z3) {
                            str = "در حال ذخیره…";
                        } else if (obj3 == indexedCallback) {
                            str = "ثبت فایل";
                        } else {
                            str = "ذخیره تغییرات";
                        }
                    }
                    // Enabling needs only that saving is false and the contract name is not blank;
                    // extra plays no part in this rule.
                    SharedWidgets.Companion.ActionPanel(str, this.onSave, null, !z3 && !StringsKt.isBlank(((ContractDetails) this.state).getName()), this.saving, null, this.onCancel, false, composer3, 0, 164);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
