/*
 * Shows the text of a LabelItem in TextStyles.InputStyle as composable slot content. kind selects
 * one of three switch branches, but each branch makes the same Text call, so every kind renders
 * the same way. Each branch first applies the Compose skip rule: when the low two bits of the
 * changed mask equal 2 and the composer can skip, the group is skipped.
 */
package app.dashboard2;

import app.bridge.Material3Bridge;

import app.dossier.share.TextStyles;
import androidx.compose.runtime.Composer;

public final class SlotLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Read only by the switch in invoke. Any value other than 0 or 1 takes the default branch.
     */
    public final int kind;

    /**
     * The LabelItem is stored as given and read again on each draw, so the text shown is whatever
     * content.text holds at that moment.
     */
    public SlotLambda(LabelItem input, int kind) {
        this.kind = kind;
        this.content = input;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Example: changed 2 gives 2 & 3 = 2 and skips when the composer allows it, while
                // changed 0 or 1 always draws.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Passes 0 as the first mask, where IconComposables passes 6 for its constant
                // strings, because this text comes from a field.
                app.bridge.Material3Bridge.Text(
                    this.content.text,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyles.InputStyle,
                    composer,
                    0,
                    0x180000,
                    0x0000FFFE
                );
                return kotlin.Unit.INSTANCE;
            // Same call as case 0, with its own composer cast.
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text(
                    this.content.text,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyles.InputStyle,
                    composer2,
                    0,
                    0x180000,
                    0x0000FFFE
                );
                return kotlin.Unit.INSTANCE;
            // Also reached by any negative kind or any kind above 1.
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                app.bridge.Material3Bridge.Text(
                    this.content.text,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyles.InputStyle,
                    composer3,
                    0,
                    0x180000,
                    0x0000FFFE
                );
                return kotlin.Unit.INSTANCE;
        }
    }
    /**
     * Declared after invoke but assigned in the constructor. A null content fails with
     * NullPointerException only on the first draw that is not skipped.
     */
    public final LabelItem content;
}
