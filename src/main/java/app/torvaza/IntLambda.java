package app.torvaza;

import O.Composer;
import O.d_2;
import app.ui.screens2.ComposeUi;
import h4.Unit;
import network.dto.DatasetDto;

/**
 * Both variants render the same dataset entry; key may be null since it is boxed.
 */
public final class IntLambda implements v4.e_2 {
    public final int variant;
    public final int changedBits;
    public final Integer key;
    public final androidx.compose.ui.Modifier modifier;
    public final DatasetDto service;

    public IntLambda(DatasetDto service, Integer key, androidx.compose.ui.Modifier modifier, int changedBits, int variant) {
        this.variant = variant;
        this.service = service;
        this.key = key;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override // v4.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changedBits gets bit 1 OR-ed in before it is forwarded.
                ComposeUi.showDatasetEntry(this.service, this.key, this.modifier, composer, d_2.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUi.showDatasetEntry(this.service, this.key, this.modifier, composer2, d_2.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
