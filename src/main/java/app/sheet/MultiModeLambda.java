package app.sheet;

import app.team.ui.TeamViewModel2;
import java.util.ArrayList;

/**
 * Three constructors give three modes, and each one reuses the same fields for different types;
 * the names of the fields are fixed labels, not what they hold.
 */
public final class MultiModeLambda implements v4.e_2 {
    // Selects which composable invoke() calls again.
    public final int mode;

    public final Object listA;

    public final Object textA;

    public final Object textB;

    public final h4.e_2 colorA;

    public final h4.e_2 colorB;

    public final v4.a_2 shapeA;

    public final Object textC;

    public final h4.e_2 colorC;

    public final v4.a_2 shapeB;

    public final Object styleA;

    public final int changedFlags;

    public MultiModeLambda(ArrayList listA, String textA, String textB, v4.c_2 colorA, v4.c_2 colorB, v4.a_2 shapeA, String textC, v4.c_2 colorC, v4.a_2 shapeB, androidx.compose.ui.Modifier styleA, int changedFlags) {
        // Mode 0 puts a list, Strings, v4.c_2 colours and an androidx.compose.ui.Modifier style in the fields to suit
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

    public MultiModeLambda(v4.a_2 shapeA, v4.a_2 shapeB, v4.a_2 listA, v4.a_2 textA, v4.a_2 textB, v4.a_2 textC, v4.a_2 colorB, v4.a_2 colorC, v4.c_2 colorA, TeamViewModel2 styleA, int changedFlags) {
        // Mode 2 puts callbacks into the text and list fields and a TeamViewModel2 into styleA, to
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

    public MultiModeLambda(v4.a_2 shapeA, v4.a_2 shapeB, v4.a_2 listA, v4.a_2 textA, v4.a_2 textB, androidx.compose.ui.Modifier styleA, v4.a_2 textC, v4.a_2 colorA, v4.a_2 colorB, v4.a_2 colorC, int changedFlags) {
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
        O.q_2 composer = (O.q_2) composerArg;
        switch (this.mode) {
            case 0:
                ((Integer) changedArg).getClass();
                app.crypto.aes.LinkContactComposables.multiModeSheet(((ArrayList) this.listA), ((String) this.textA), ((String) this.textB), ((v4.c_2) this.colorA), ((v4.c_2) this.colorB), this.shapeA, ((String) this.textC), ((v4.c_2) this.colorC), this.shapeB, ((androidx.compose.ui.Modifier) this.styleA), composer, O.d_2.b0(this.changedFlags | 1));
                return h4.B_2.a;
            case 1:
                ((Integer) changedArg).getClass();
                // The casts depend on the constructor that set the mode; a field filled under
                // another mode's layout would throw ClassCastException here.
                app.scheduling.ContentBuilder.dualModeSelector(this.shapeA, this.shapeB, ((v4.a_2) this.listA), ((v4.a_2) this.textA), ((v4.a_2) this.textB), ((androidx.compose.ui.Modifier) this.styleA), ((v4.a_2) this.textC), ((v4.a_2) this.colorA), ((v4.a_2) this.colorB), ((v4.a_2) this.colorC), composer, O.d_2.b0(this.changedFlags | 1));
                return h4.B_2.a;
            default:
                ((Integer) changedArg).getClass();
                // actionPanel takes colorB and colorC before colorA, which is a different order
                // from the constructor, so both must be changed together.
                app.filter.ui.AbstractCollection2.actionPanel(this.shapeA, this.shapeB, ((v4.a_2) this.listA), ((v4.a_2) this.textA), ((v4.a_2) this.textB), ((v4.a_2) this.textC), ((v4.a_2) this.colorB), ((v4.a_2) this.colorC), ((v4.c_2) this.colorA), ((TeamViewModel2) this.styleA), composer, O.d_2.b0(this.changedFlags | 1));
                return h4.B_2.a;
        }
    }
}
