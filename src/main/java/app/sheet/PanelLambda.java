package app.sheet;

import java.util.List;
import network.dto.DatasetDto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Stores the 17 arguments of panel with two changed-bit words; only the first gets bit 1 set when
 * the call is made again.
 */
public final class PanelLambda implements v4.e_2 {
    public final DatasetDto config;

    public final List items;

    public final String titleA;

    public final String titleB;

    public final String titleC;

    public final List options;

    public final boolean flagA;

    public final boolean flagB;

    public final boolean flagC;

    public final boolean flagD;

    public final v4.c_2 colorA;

    public final v4.a_2 shape;

    public final v4.c_2 colorB;

    public final v4.c_2 colorC;

    public final v4.a_2 shapeB;

    public final v4.c_2 colorD;

    public final v4.c_2 colorE;

    public final int changedFlags;

    public final int changedFlags2;

    public PanelLambda(DatasetDto config, List items, String titleA, String titleB, String titleC, List options, boolean flagA, boolean flagB, boolean flagC, boolean flagD, v4.c_2 colorA, v4.a_2 shape, v4.c_2 colorB, v4.c_2 colorC, v4.a_2 shapeB, v4.c_2 colorD, v4.c_2 colorE, int changedFlags, int changedFlags2) {
        this.config = config;
        this.items = items;
        this.titleA = titleA;
        this.titleB = titleB;
        this.titleC = titleC;
        this.options = options;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.colorA = colorA;
        this.shape = shape;
        this.colorB = colorB;
        this.colorC = colorC;
        this.shapeB = shapeB;
        this.colorD = colorD;
        this.colorE = colorE;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lists, titles, flags and colours sit next to others of the same type, so their order
        // must match panel exactly.
        app.scheduling.ContentBuilder.panel(this.config, this.items, this.titleA, this.titleB, this.titleC, this.options, this.flagA, this.flagB, this.flagC, this.flagD, this.colorA, this.shape, this.colorB, this.colorC, this.shapeB, this.colorD, this.colorE, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
        return h4.B_2.a;
    }
}
