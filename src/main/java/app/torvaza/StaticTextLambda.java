/*
 * Provides four singleton composable bodies, one per variant 0 to 3, each drawing one fixed string
 * through Material3Bridge.Text. invoke receives the Composer and a changed int; when the runtime
 * reports nothing changed and allows skipping, it skips the group, and otherwise it emits the
 * text. The singletons are built in the static initializer, so other classes can wrap them in
 * composable lambdas during their own initialization.
 */
package app.torvaza;

import app.bridge.Material3Bridge;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class StaticTextLambda implements kotlin.jvm.functions.Function2 {
    public static final StaticTextLambda firstContent;
    public static final StaticTextLambda fourthContent;
    public static final StaticTextLambda secondContent;
    public static final StaticTextLambda thirdContent;
    public final int variant;

    static {
        firstContent = new StaticTextLambda(0);
        secondContent = new StaticTextLambda(1);
        thirdContent = new StaticTextLambda(2);
        fourthContent = new StaticTextLambda(3);
    }

    public StaticTextLambda(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Low two bits equal to 2 with getSkipping true mean no inputs changed and the
                // runtime lets this group be skipped, so skipToGroupEnd keeps the earlier output.
                // For a forced or changed call the bits differ, and the text is emitted again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // 131070 equals 2^17 minus 2, bits 1 through 16 set and bit 0 clear, so under
                    // the Compose default-mask convention every argument after the string takes
                    // its default value.
                    app.bridge.Material3Bridge.Text("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0645\u0627\u0644\u06a9", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("\u0645\u062b\u0644\u0627\u064b \u06f0\u06f9\u06f1\u06f2\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("\u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u062f\u0627\u062e\u0644\u06cc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    app.bridge.Material3Bridge.Text("\u0646\u062a\u06cc\u062c\u0647 \u062a\u0645\u0627\u0633\u060c \u0632\u0645\u0627\u0646 \u0628\u0627\u0632\u062f\u06cc\u062f\u060c \u0646\u06a9\u062a\u0647 \u0645\u0627\u0644\u06a9\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
