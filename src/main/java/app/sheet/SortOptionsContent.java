/*
 * Draws a sort selector in one of two forms chosen by variant. Variant 0 shows
 * ButtonRow.OptionButtons with label, a fixed two-entry option list and onSortChanged. Any other
 * variant shows ButtonRow.Panel, whose content is a variant-0 instance with the same label and
 * callback.
 */
package app.sheet;

import app.ui.listing.ButtonRow;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SortOptionsContent implements kotlin.jvm.functions.Function2 { public final String label; public final kotlin.jvm.functions.Function1 onSortChanged;

    public final int variant;

    public SortOptionsContent(int variant, String label, kotlin.jvm.functions.Function1 onSortChanged) { this.label = label; this.onSortChanged = onSortChanged; this.variant = variant; }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
            sortOptions((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
            default:
            sortOptionsPanel((Composer) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
        }
    }

    private final void sortOptions(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // The option order is fixed, and the second literal contains a zero-width non-joiner.
        List options = kotlin.collections.CollectionsKt.listOf(new String[]{"جدیدترین", "قدیمی\u200cتر"});
        ButtonRow.OptionButtons(48, $composer, null, this.label, options, this.onSortChanged);
    }

    private final void sortOptionsPanel(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // rememberComposableLambda reuses one lambda under this fixed key across passes and gives
        // it the fresh variant-0 instance each time, so a new label or callback reaches the inner
        // options.
        ButtonRow.Panel(null, ComposableLambdaKt.rememberComposableLambda(-1290270221, true, new SortOptionsContent(0, this.label, this.onSortChanged), $composer, 54), $composer, 48);
    }
}
