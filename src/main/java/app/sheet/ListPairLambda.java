package app.sheet;

import app.crypto.aes.LinkContactComposables;
import app.ui.list.ItemListBuilder;
import java.util.List;

/**
 * Lists are stored as List, but only the constructor fills them, always with ItemListBuilder, so
 * the casts in invoke() hold.
 */
public final class ListPairLambda implements v4.e_2 {
    // Selects which composable invoke() calls again.
    public final int mode;

    public final List firstList;

    public final List secondList;

    public final androidx.compose.ui.Modifier style;

    public final int changedFlags;

    public ListPairLambda(ItemListBuilder firstList, ItemListBuilder secondList, androidx.compose.ui.Modifier style, int changedFlags, int mode) {
        this.mode = mode;
        this.firstList = firstList;
        this.secondList = secondList;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        O.q_2 composer = (O.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // Both branches make the same kickPeer call, so mode does not change the outcome here.
        switch (this.mode) {
            case 0:
                LinkContactComposables.kickPeer((ItemListBuilder) this.firstList, (ItemListBuilder) this.secondList, this.style, composer, O.d_2.b0(this.changedFlags | 1));
                return h4.B_2.a;
            default:
                LinkContactComposables.kickPeer((ItemListBuilder) this.firstList, (ItemListBuilder) this.secondList, this.style, composer, O.d_2.b0(this.changedFlags | 1));
                return h4.B_2.a;
        }
    }
}
