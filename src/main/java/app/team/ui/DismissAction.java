/*
 * Parameterless callback bound to one InboxViewModel. The variant, fixed at construction, decides
 * whether it sets the compose sheet's visibility or reloads the inbox.
 */
package app.team.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variants 0 to 2 hide the compose sheet, 3 shows it, any other value reloads the inbox.
 */
public final class DismissAction implements Function0 {
    // Selects which call invoke() makes.
    public final int variant;
    public final InboxViewModel sheet;

    public DismissAction(InboxViewModel inboxViewModel, int i) {
        this.variant = i;
        this.sheet = inboxViewModel;
    }

    /**
     * Each call repeats the same action, and nothing is stored between calls.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.sheet.setComposeVisible(false);
                return Unit.INSTANCE;
            case 1:
                this.sheet.setComposeVisible(false);
                return Unit.INSTANCE;
            case 2:
                this.sheet.setComposeVisible(false);
                return Unit.INSTANCE;
            case 3:
                this.sheet.setComposeVisible(true);
                return Unit.INSTANCE;
            default:
                // Any variant outside 0 to 3, negative ones included, reaches this reload, which
                // is called with false.
                this.sheet.loadInbox(false);
                return Unit.INSTANCE;
        }
    }
}
