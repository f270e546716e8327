/*
 * Holds the arguments for one of three composables (multiModeSheet, dualModeSelector or
 * actionPanel) and makes that call again when invoked with a Composer and an Integer. Each
 * constructor fixes the mode and stores its parameters in the shared Object and kotlin.Function
 * fields. invoke() then casts each field back to the type that constructor stored. In every
 * constructor the parameter order matches the argument order of its target call, so a signature
 * change must be made in the constructor and its branch together.
 */
package app.sheet;

import app.team.ui.TeamHubViewModel;
import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MultiModeLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() calls again.
    public final int mode;

    /**
     * Holds an ArrayList in mode 0 and a kotlin.jvm.functions.Function0 in modes 1 and 2.
     */
    public final Object listA;

    /**
     * textA, textB and textC hold Strings in mode 0 and kotlin.jvm.functions.Function0 callbacks
     * in modes 1 and 2.
     */
    public final Object textA;

    public final Object textB;

    /**
     * Declared as kotlin.Function because modes 0 and 2 store a kotlin.jvm.functions.Function1
     * here, while mode 1 stores a kotlin.jvm.functions.Function0.
     */
    public final kotlin.Function colorA;

    /**
     * colorB and colorC are kotlin.jvm.functions.Function1 in mode 0 and
     * kotlin.jvm.functions.Function0 in modes 1 and 2.
     */
    public final kotlin.Function colorB;

    /**
     * shapeA and shapeB are typed kotlin.jvm.functions.Function0 in every mode, so invoke() passes
     * them without a cast.
     */
    public final kotlin.jvm.functions.Function0 shapeA;

    public final Object textC;

    public final kotlin.Function colorC;

    public final kotlin.jvm.functions.Function0 shapeB;

    /**
     * Holds an androidx.compose.ui.Modifier in modes 0 and 1 and a TeamHubViewModel in mode 2.
     */
    public final Object styleA;

    public final int changedFlags;

    public MultiModeLambda(ArrayList listA, String textA, String textB, kotlin.jvm.functions.Function1 colorA, kotlin.jvm.functions.Function1 colorB, kotlin.jvm.functions.Function0 shapeA, String textC, kotlin.jvm.functions.Function1 colorC, kotlin.jvm.functions.Function0 shapeB, androidx.compose.ui.Modifier styleA, int changedFlags) {
        // Mode 0 puts a list, Strings, kotlin.jvm.functions.Function1 colours and an androidx.compose.ui.Modifier style in the fields to suit
        // multiModeSheet.
        this.mode = 0;
        this.listA = listA;
        this.textA = textA;
        this.textB = textB;
        this.colorA = colorA;
        this.colorB = colorB;
        this.shapeA = shapeA;
        this.textC = textC;
        this.colorC = colorC;
        this.shapeB = shapeB;
        this.styleA = styleA;
        this.changedFlags = changedFlags;
    }

    /**
     * This overload differs from the mode 1 constructor at the sixth, ninth and tenth parameter
     * types. Those positions are what select between the two.
     */
    public MultiModeLambda(kotlin.jvm.functions.Function0 shapeA, kotlin.jvm.functions.Function0 shapeB, kotlin.jvm.functions.Function0 listA, kotlin.jvm.functions.Function0 textA, kotlin.jvm.functions.Function0 textB, kotlin.jvm.functions.Function0 textC, kotlin.jvm.functions.Function0 colorB, kotlin.jvm.functions.Function0 colorC, kotlin.jvm.functions.Function1 colorA, TeamHubViewModel styleA, int changedFlags) {
        // Mode 2 puts callbacks into the text and list fields and a TeamHubViewModel into styleA, to
        // suit actionPanel.
        this.mode = 2;
        this.shapeA = shapeA;
        this.shapeB = shapeB;
        this.listA = listA;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorA = colorA;
        this.styleA = styleA;
        this.changedFlags = changedFlags;
    }

    public MultiModeLambda(kotlin.jvm.functions.Function0 shapeA, kotlin.jvm.functions.Function0 shapeB, kotlin.jvm.functions.Function0 listA, kotlin.jvm.functions.Function0 textA, kotlin.jvm.functions.Function0 textB, androidx.compose.ui.Modifier styleA, kotlin.jvm.functions.Function0 textC, kotlin.jvm.functions.Function0 colorA, kotlin.jvm.functions.Function0 colorB, kotlin.jvm.functions.Function0 colorC, int changedFlags) {
        // Mode 1 puts callbacks into every Object field except styleA, which holds an androidx.compose.ui.Modifier.
        this.mode = 1;
        this.shapeA = shapeA;
        this.shapeB = shapeB;
        this.listA = listA;
        this.textA = textA;
        this.textB = textB;
        this.styleA = styleA;
        this.textC = textC;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // mode is final and set only by the three constructors, so it is always 0, 1 or 2. The
        // default branch therefore serves mode 2.
        switch (this.mode) {
            case 0:
                ((Integer) changedArg).getClass();
                app.crypto.aes.LinkContactComposables.multiModeSheet(((ArrayList) this.listA), ((String) this.textA), ((String) this.textB), ((kotlin.jvm.functions.Function1) this.colorA), ((kotlin.jvm.functions.Function1) this.colorB), this.shapeA, ((String) this.textC), ((kotlin.jvm.functions.Function1) this.colorC), this.shapeB, ((androidx.compose.ui.Modifier) this.styleA), composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).getClass();
                // Passes styleA sixth, the position where the mode 1 constructor stored it.
                app.scheduling.ContentBuilder.dualModeSelector(this.shapeA, this.shapeB, ((kotlin.jvm.functions.Function0) this.listA), ((kotlin.jvm.functions.Function0) this.textA), ((kotlin.jvm.functions.Function0) this.textB), ((androidx.compose.ui.Modifier) this.styleA), ((kotlin.jvm.functions.Function0) this.textC), ((kotlin.jvm.functions.Function0) this.colorA), ((kotlin.jvm.functions.Function0) this.colorB), ((kotlin.jvm.functions.Function0) this.colorC), composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                app.filter.ui.AbstractCollection2.actionPanel(this.shapeA, this.shapeB, ((kotlin.jvm.functions.Function0) this.listA), ((kotlin.jvm.functions.Function0) this.textA), ((kotlin.jvm.functions.Function0) this.textB), ((kotlin.jvm.functions.Function0) this.textC), ((kotlin.jvm.functions.Function0) this.colorB), ((kotlin.jvm.functions.Function0) this.colorC), ((kotlin.jvm.functions.Function1) this.colorA), ((TeamHubViewModel) this.styleA), composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
