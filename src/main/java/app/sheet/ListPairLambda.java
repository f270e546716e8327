/*
 * Stores two ListBuilder instances and an androidx.compose.ui.Modifier, and passes them with a
 * Composer to kickPeer when invoked. The changed word passed on is built from the stored
 * changedFlags.
 */
package app.sheet;

import app.crypto.aes.LinkContactComposables;
import kotlin.collections.builders.ListBuilder;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListPairLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() calls again.
    public final int mode;

    /**
     * Declared as List, but firstList and secondList are only ever set from ListBuilder
     * parameters. The casts back to ListBuilder in invoke() therefore succeed, including for null.
     */
    public final List firstList;

    public final List secondList;

    public final androidx.compose.ui.Modifier style;

    public final int changedFlags;

    public ListPairLambda(ListBuilder firstList, ListBuilder secondList, androidx.compose.ui.Modifier style, int changedFlags, int mode) {
        this.mode = mode;
        this.firstList = firstList;
        this.secondList = secondList;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Both branches make the same kickPeer call, so the value of mode does not change which
        // function runs.
        switch (this.mode) {
            case 0:
                LinkContactComposables.kickPeer((ListBuilder) this.firstList, (ListBuilder) this.secondList, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                LinkContactComposables.kickPeer((ListBuilder) this.firstList, (ListBuilder) this.secondList, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
