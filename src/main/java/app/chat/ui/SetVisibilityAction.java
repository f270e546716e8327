/*
 * A no-argument action that calls setLoading on TodayViewModel: mode 1 passes true, and mode 0 or
 * any other mode passes false.
 */
package app.chat.ui;

public final class SetVisibilityAction implements kotlin.jvm.functions.Function0 {

    /**
     * Only mode 1 turns loading on.
     */
    public final int mode;
    public final TodayViewModel sheet;

    public SetVisibilityAction(TodayViewModel sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:{
                final TodayViewModel sheet = this.sheet;
                sheet.setLoading(false);
                return kotlin.Unit.INSTANCE;
            }
            case 1:{
                final TodayViewModel sheet2 = this.sheet;
                sheet2.setLoading(true);
                return kotlin.Unit.INSTANCE;
            }
            default:{
                final TodayViewModel sheet2 = this.sheet;
                sheet2.setLoading(false);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
