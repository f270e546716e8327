/*
 * Captures a DatasetDto, a boxed Integer key and a Modifier and, when invoked with a Composer,
 * calls ComposeUi.showDatasetEntry with them plus a changed mask with bit 0 set to force
 * recomposition. Variant 0 and every other variant reach the identical call.
 */
package app.torvaza;

import app.ui.screens2.ComposeUi;
import kotlin.Unit;
import network.dto.DatasetDto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IntLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int changedBits;
    /**
     * Boxed Integer, passed to showDatasetEntry as is without unboxing here.
     */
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUi.showDatasetEntry(this.service, this.key, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUi.showDatasetEntry(this.service, this.key, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
