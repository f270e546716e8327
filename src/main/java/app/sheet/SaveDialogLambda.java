/*
 * Draws an action panel through SharedWidgets.ActionPanel, with a confirm callback and a dismiss
 * callback. The first constructor takes any kind, and the second fixes kind 2 with name as the
 * plain title. Kinds 0 and 1 differ only in their fixed title texts, and both enable confirm only
 * when not saving and neither name nor phone is blank. Kind 2 checks phone alone.
 */
package app.sheet;

import androidx.compose.runtime.Composer;

/**
 * Dialog action row: a confirm button with a busy title and a cancel button.
 * {@code kind} 0 saves an edited contact, 1 adds a new contact, 2 uses the given title.
 */
public final class SaveDialogLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean saving;
    public final String name;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final String phone;
    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * Any kind other than 0 or 1 falls into the default branch, so kind 2 passed here behaves like
     * the second constructor.
     */
    public SaveDialogLambda(boolean saving, kotlin.jvm.functions.Function0 onConfirm, String name, String phone, kotlin.jvm.functions.Function0 onDismiss, int kind) {
        this.kind = kind;
        this.saving = saving;
        this.onConfirm = onConfirm;
        this.name = name;
        this.phone = phone;
        this.onDismiss = onDismiss;
    }

    /** Kind 2: {@code name} is the confirm title and only {@code phone} has to be filled in. */
    public SaveDialogLambda(boolean saving, String name, kotlin.jvm.functions.Function0 onConfirm, String phone, kotlin.jvm.functions.Function0 onDismiss) {
        this.kind = 2;
        this.saving = saving;
        this.name = name;
        this.onConfirm = onConfirm;
        this.phone = phone;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        switch (kind) {
            case 0: { // save changes
                // Skips when changed & 3 is 2 and the composer is skipping. Changed 2 can skip,
                // while changed 1 always runs the body.
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) { c.skipToGroupEnd(); break; }
                String title = saving ? "\u062f\u0631 \u062d\u0627\u0644 \u0630\u062e\u06cc\u0631\u0647\u2026"
                        : "\u0630\u062e\u06cc\u0631\u0647 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a";
                // isBlank treats whitespace-only text as empty, so a name of two spaces keeps
                // confirm disabled. While saving is true, confirm is disabled whatever the fields
                // hold.
                boolean confirmEnabled = !saving && !kotlin.text.StringsKt.isBlank(name) && !kotlin.text.StringsKt.isBlank(phone);
                app.ui.listing.SharedWidgets.Companion.ActionPanel(title, onConfirm, null, confirmEnabled, saving, "\u0627\u0646\u0635\u0631\u0627\u0641", onDismiss, false, c, 196608, 132);
                break;
            }
            case 1: { // add a new contact
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) { c.skipToGroupEnd(); break; }
                String title = saving ? "\u062f\u0631 \u062d\u0627\u0644 \u062b\u0628\u062a\u2026"
                        : "\u062b\u0628\u062a \u0645\u062e\u0627\u0637\u0628 \u062c\u062f\u06cc\u062f";
                boolean confirmEnabled = !saving && !kotlin.text.StringsKt.isBlank(name) && !kotlin.text.StringsKt.isBlank(phone);
                app.ui.listing.SharedWidgets.Companion.ActionPanel(title, onConfirm, null, confirmEnabled, saving, "\u0627\u0646\u0635\u0631\u0627\u0641", onDismiss, false, c, 196608, 132);
                break;
            }
            default: { // given title, no cancel label
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) { c.skipToGroupEnd(); break; }
                // While saving, the fixed busy text replaces name. Otherwise name is shown as
                // given, even when it is blank.
                String title = saving ? "\u062f\u0631 \u062d\u0627\u0644 \u062b\u0628\u062a\u2026" : name;
                boolean confirmEnabled = !saving && !kotlin.text.StringsKt.isBlank(phone);
                // Passes null for the cancel label and uses different trailing flag arguments from
                // kinds 0 and 1.
                app.ui.listing.SharedWidgets.Companion.ActionPanel(title, onConfirm, null, confirmEnabled, saving, null, onDismiss, false, c, 0, 164);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
