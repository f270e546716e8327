package app.filing;

import kotlin.Unit;

/**
 * A no-argument action whose index selects which FilingDetailViewModel setter to call and with
 * which value. It gives the UI one reusable callback type for closing, opening and sending.
 */
public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final FilingDetailViewModel $host;
    public final int index;

    public ToggleAction(FilingDetailViewModel filingDetailViewModel, int i) {
        this.index = i;
        this.$host = filingDetailViewModel;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 6, 12 and the default reach setEnabled. Case 0 and case 6 pass false. Case 12
        // and the default, which also catches any index above 12, pass true.
        switch (this.index) {
            case 0:
                this.$host.setEnabled(false);
                return Unit.INSTANCE;
            case 1:
                this.$host.setSaving(false);
                return Unit.INSTANCE;
            case 2:
                this.$host.setVisible(false);
                return Unit.INSTANCE;
            case 3:
                this.$host.setLoading(false);
                return Unit.INSTANCE;
            case 4:
                // Cases 4 and 5 turn enabled off before setting the second flag. This moves from
                // the enabled state to the visible state (case 4) or to the saving state (case 5)
                // within one callback.
                FilingDetailViewModel filingDetailViewModel = this.$host;
                filingDetailViewModel.setEnabled(false);
                filingDetailViewModel.setVisible(true);
                return Unit.INSTANCE;
            case 5:
                FilingDetailViewModel filingDetailViewModel2 = this.$host;
                filingDetailViewModel2.setEnabled(false);
                filingDetailViewModel2.setSaving(true);
                return Unit.INSTANCE;
            case 6:
                this.$host.setEnabled(false);
                return Unit.INSTANCE;
            case 7:
                // Cases 7 and 8 are the only ones that call sendFiling, passing false and true
                // respectively. None of the other cases do.
                this.$host.sendFiling(false);
                return Unit.INSTANCE;
            case 8:
                this.$host.sendFiling(true);
                return Unit.INSTANCE;
            case 9:
                this.$host.setVisible(false);
                return Unit.INSTANCE;
            case 10:
                this.$host.setSaving(true);
                return Unit.INSTANCE;
            case 11:
                this.$host.setLoading(true);
                return Unit.INSTANCE;
            case 12:
                this.$host.setEnabled(true);
                return Unit.INSTANCE;
            default:
                this.$host.setEnabled(true);
                return Unit.INSTANCE;
        }
    }
}
