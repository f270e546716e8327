/*
 * Captures the 23 arguments of one listSection call, plus three changed words, and makes that call
 * again when invoked with a Composer and an Integer. Fields are declared, assigned and forwarded
 * in the same order as the constructor parameters. Adding or removing a parameter therefore means
 * changing the field list, the constructor and the call together.
 */
package app.sheet;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListSectionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Forwarded first, with no range check made here.
     */
    public final int index;

    /**
     * itemsA, itemsB and options keep the list references they were given, so later changes to
     * those lists show up at the next invoke().
     */
    public final List itemsA;

    public final List itemsB;

    /**
     * titleA to titleE are five Strings in a row. Their order is the only thing that ties each one
     * to its place in listSection.
     */
    public final String titleA;

    public final String titleB;

    public final String titleC;

    public final String titleD;

    public final String titleE;

    public final boolean enabled;

    public final boolean selected;

    public final List options;

    public final boolean flagA;

    public final boolean flagB;

    /**
     * colorA to colorE are five adjacent kotlin.jvm.functions.Function1 values, forwarded in the
     * order listSection expects.
     */
    public final kotlin.jvm.functions.Function1 colorA;

    public final kotlin.jvm.functions.Function1 colorB;

    public final kotlin.jvm.functions.Function1 colorC;

    public final kotlin.jvm.functions.Function1 colorD;

    public final kotlin.jvm.functions.Function1 colorE;

    /**
     * shape and shapeB are kotlin.jvm.functions.Function0 values placed between colorE, colorF,
     * colorG and colorH.
     */
    public final kotlin.jvm.functions.Function0 shape;

    public final kotlin.jvm.functions.Function1 colorF;

    public final kotlin.jvm.functions.Function0 shapeB;

    public final kotlin.jvm.functions.Function1 colorG;

    public final kotlin.jvm.functions.Function1 colorH;

    public final int changedFlags;

    /**
     * changedFlags2 and changedFlags3 go through updateChangedFlags unchanged; only changedFlags
     * has 1 ORed in.
     */
    public final int changedFlags2;

    public final int changedFlags3;

    public ListSectionLambda(int index, List itemsA, List itemsB, String titleA, String titleB, String titleC, String titleD, String titleE, boolean enabled, boolean selected, List options, boolean flagA, boolean flagB, kotlin.jvm.functions.Function1 colorA, kotlin.jvm.functions.Function1 colorB, kotlin.jvm.functions.Function1 colorC, kotlin.jvm.functions.Function1 colorD, kotlin.jvm.functions.Function1 colorE, kotlin.jvm.functions.Function0 shape, kotlin.jvm.functions.Function1 colorF, kotlin.jvm.functions.Function0 shapeB, kotlin.jvm.functions.Function1 colorG, kotlin.jvm.functions.Function1 colorH, int changedFlags, int changedFlags2, int changedFlags3) {
        this.index = index;
        this.itemsA = itemsA;
        this.itemsB = itemsB;
        this.titleA = titleA;
        this.titleB = titleB;
        this.titleC = titleC;
        this.titleD = titleD;
        this.titleE = titleE;
        this.enabled = enabled;
        this.selected = selected;
        this.options = options;
        this.flagA = flagA;
        this.flagB = flagB;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.colorE = colorE;
        this.shape = shape;
        this.colorF = colorF;
        this.shapeB = shapeB;
        this.colorG = colorG;
        this.colorH = colorH;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Several Strings, booleans and kotlin.jvm.functions.Function1 values sit next to each other, so a swapped
        // argument here would still compile.
        app.scheduling.ContentBuilder.listSection(this.index, this.itemsA, this.itemsB, this.titleA, this.titleB, this.titleC, this.titleD, this.titleE, this.enabled, this.selected, this.options, this.flagA, this.flagB, this.colorA, this.colorB, this.colorC, this.colorD, this.colorE, this.shape, this.colorF, this.shapeB, this.colorG, this.colorH, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3));
        return kotlin.Unit.INSTANCE;
    }
}
