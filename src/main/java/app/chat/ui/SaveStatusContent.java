package app.chat.ui;

import app.ui.listing.SharedWidgets;
import androidx.compose.runtime.Composer;

/**
 * Composable content that renders a {@link SharedWidgets#ActionPanel} whose
 * label depends on the configured variant and the saving state.
 */
public final class SaveStatusContent implements kotlin.jvm.functions.Function2 {

    /** Whether a save operation is currently in progress. */
    public final boolean isSaving;

    /** First action passed to the panel. */
    public final kotlin.jvm.functions.Function0 content;

    /** Second action passed to the panel. */
    public final kotlin.jvm.functions.Function0 retryAction;

    /** Identifies which variant of the panel to render. */
    public final int kind;

    /**
     * Constructs a panel renderer for the given {@code isSaving} flag,
     * actions and variant {@code kind}.
     *
     * @param isSaving whether a save is in progress
     * @param content  first action passed to the panel
     * @param retry    second action passed to the panel
     * @param kind     identifier for which panel variant to render
     */
    public SaveStatusContent(boolean isSaving, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 retry, int kind) {
        this.isSaving = isSaving;
        this.content = content;
        this.retryAction = retry;
        this.kind = kind;
    }

    /**
     * Renders the panel, selecting its label based on the configured variant
     * and saving state.
     *
     * @param obj1 composer
     * @param obj2 changed flags
     *
     * @return {@link kotlin.Unit#INSTANCE}
     */
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        // The composer skips this group only when the low two bits of the changed flags equal 2
        // and it allows skipping; otherwise the panel is emitted again.
        int i = (((Number) obj2).intValue() & 3) == 2 && composer.getSkipping() ? 0 : 1;
        if (i == 0) {
            composer.skipToGroupEnd();
        } else {
            boolean z = isSaving;
            String str;
            // Only the send variant shows a cancel label and uses other flags.
            String cancelLabel = null;
            int changedFlags = 0;
            int defaultFlags = 164;
            // Kind 4 is the only variant with a cancel label, and it changes both flag values to
            // match; kinds above 4 differ only in their idle label, and unknown kinds get the
            // settings label.
            switch (kind) {
                case 0:
                    str = z ? "در حال ذخیره…" : "ذخیره پیش\u200cفرض";
                    break;
                case 1:
                    str = z ? "در حال ثبت…" : "ثبت فعالیت";
                    break;
                case 2:
                    str = z ? "در حال ذخیره…" : "ذخیره";
                    break;
                case 3:
                    str = z ? "در حال ذخیره…" : "ذخیره مالی";
                    break;
                case 4:
                    str = z ? "در حال ارسال…" : "ارسال به مخاطب";
                    cancelLabel = "انصراف";
                    changedFlags = 196608;
                    defaultFlags = 132;
                    break;
                case 5:
                    str = z ? "در حال ذخیره…" : "ذخیره شماره";
                    break;
                case 6:
                    str = z ? "در حال ذخیره…" : "ذخیره یادداشت";
                    break;
                default:
                    str = z ? "در حال ذخیره…" : "ذخیره تنظیمات";
                    break;
            }
            // The primary action is enabled exactly when no save is in progress, and the saving
            // flag is passed on separately, so a double tap cannot submit twice.
            boolean switchRes = !z;
            kotlin.jvm.functions.Function0 retry = retryAction;
            // The two trailing integers are composer flags that must match the argument list;
            // changing which arguments are null or fixed without updating them can break
            // recomposition.
            SharedWidgets.Companion.ActionPanel(str, content, null, switchRes, z, cancelLabel, retry, false, composer, changedFlags, defaultFlags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
