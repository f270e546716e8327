/*
 * Captures the 17 arguments of one ContentBuilder.panel call, plus two changed words, and makes
 * that call again when invoked with a Composer and an Integer. Fields are forwarded in the same
 * order as the constructor parameters.
 */
package app.sheet;

import java.util.List;
import network.dto.DatasetDto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PanelLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The DatasetDto reference is kept as given and forwarded first.
     */
    public final DatasetDto config;

    /**
     * items and options keep the references passed in, so later changes to those lists are visible
     * at the next invoke().
     */
    public final List items;

    public final String titleA;

    public final String titleB;

    public final String titleC;

    public final List options;

    /**
     * flagA to flagD are four adjacent booleans. A swap at the construction site would compile, so
     * their order must match panel.
     */
    public final boolean flagA;

    public final boolean flagB;

    public final boolean flagC;

    public final boolean flagD;

    /**
     * colorA to colorE are kotlin.jvm.functions.Function1 values, with shape and shapeB as
     * kotlin.jvm.functions.Function0 between them, in the order panel expects.
     */
    public final kotlin.jvm.functions.Function1 colorA;

    public final kotlin.jvm.functions.Function0 shape;

    public final kotlin.jvm.functions.Function1 colorB;

    public final kotlin.jvm.functions.Function1 colorC;

    public final kotlin.jvm.functions.Function0 shapeB;

    public final kotlin.jvm.functions.Function1 colorD;

    public final kotlin.jvm.functions.Function1 colorE;

    public final int changedFlags;

    /**
     * Converted by updateChangedFlags as stored; only changedFlags has its lowest bit set.
     */
    public final int changedFlags2;

    public PanelLambda(DatasetDto config, List items, String titleA, String titleB, String titleC, List options, boolean flagA, boolean flagB, boolean flagC, boolean flagD, kotlin.jvm.functions.Function1 colorA, kotlin.jvm.functions.Function0 shape, kotlin.jvm.functions.Function1 colorB, kotlin.jvm.functions.Function1 colorC, kotlin.jvm.functions.Function0 shapeB, kotlin.jvm.functions.Function1 colorD, kotlin.jvm.functions.Function1 colorE, int changedFlags, int changedFlags2) {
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
        // With changedFlags 0, the first word becomes 1 before conversion.
        app.scheduling.ContentBuilder.panel(this.config, this.items, this.titleA, this.titleB, this.titleC, this.options, this.flagA, this.flagB, this.flagC, this.flagD, this.colorA, this.shape, this.colorB, this.colorC, this.shapeB, this.colorD, this.colorE, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
        return kotlin.Unit.INSTANCE;
    }
}
