package app.chat.ui;

/**
 * Mode 1 sets loading to true. Mode 0 and every other mode set it to false.
 */
public final class SetVisibilityAction implements v4.a_2 {

    public final int mode;
    public final CrmViewModel2 sheet;

    public SetVisibilityAction(CrmViewModel2 sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:{
                final CrmViewModel2 sheet = this.sheet;
                sheet.setLoading(false);
                return h4.B_2.a;
            }
            case 1:{
                final CrmViewModel2 sheet2 = this.sheet;
                sheet2.setLoading(true);
                return h4.B_2.a;
            }
            default:{
                final CrmViewModel2 sheet2 = this.sheet;
                sheet2.setLoading(false);
                return h4.B_2.a;
            }
        }
    }
}
