/*
 * Composable slot content that shows a SnackbarHost for the captured SnackbarHostState and skips
 * when Compose reports no change. Every variant runs an identical body.
 */
package app.team.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.runtime.Composer;

public final class TopBarSlot implements Function2 {
    // Selects which body invoke() runs; both currently render the same dialog.
    public final int variant;
    /**
     * SnackbarHost displays whatever snackbar this state currently holds, so messages appear here
     * only if they are shown on this same instance.
     */
    public final SnackbarHostState filterActions;

    public TopBarSlot(SnackbarHostState contractRepository, int i) {
        this.variant = i;
        this.filterActions = contractRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Low two bits equal to 2 together with a skipping composer mean the previous
                // snackbar host output is reused.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SnackbarHostKt.SnackbarHost(this.filterActions, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    SnackbarHostKt.SnackbarHost(this.filterActions, null, null, composer2, 6, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
