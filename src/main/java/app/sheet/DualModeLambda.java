/*
 * Holds the arguments of one of three composable calls and makes that call again when invoked with
 * a Composer and an Integer. The first constructor takes its mode from the caller and fills the
 * shared fields for ActivityFormDialog (mode 0) or dealSection (mode 1). The second constructor
 * always sets mode 2 for countBadgeItem. The Object and kotlin.Function fields are reused across
 * these layouts, so invoke() casts each one back to the type its chosen branch needs.
 */
package app.sheet;

import app.futures.SessionGateComposables;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Modes 0 and 1 come from the first constructor, which puts Strings and kotlin.jvm.functions.Function1 in the Object
 * fields; mode 2 comes from the second constructor, which puts a style, an icon, a count and item
 * content in them.
 */
public final class DualModeLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() calls again.
    public final int mode;

    /**
     * Passed first in every branch, and read as a String in all modes.
     */
    public final String text;

    public final String label;

    /**
     * Holds the percentText String in modes 0 and 1 and an androidx.compose.ui.Modifier in mode 2.
     */
    public final Object payload;

    public final boolean enabled;

    /**
     * Holds a kotlin.jvm.functions.Function1 in modes 0 and 1 and the ImageVector icon in mode 2.
     * The default branch casts it to ImageVector.
     */
    public final Object colorA;

    /**
     * Holds a kotlin.jvm.functions.Function1 in modes 0 and 1 and the Integer count in mode 2. A
     * null count passes the Integer cast.
     */
    public final Object colorB;

    /**
     * Declared as kotlin.Function so it can hold either a kotlin.jvm.functions.Function1 or the
     * ComposableLambda item content of mode 2.
     */
    public final kotlin.Function colorC;

    public final kotlin.jvm.functions.Function0 shapeA;

    public final kotlin.jvm.functions.Function0 shapeB;

    /**
     * These are the stored changed bits for the repeated call. invoke() does not use the Integer
     * it receives; it passes this value instead, with its lowest bit set.
     */
    public final int changedFlags;

    public DualModeLambda(String text, String label, String percentText, boolean enabled, kotlin.jvm.functions.Function1 colorA, kotlin.jvm.functions.Function1 colorB, kotlin.jvm.functions.Function1 colorC, kotlin.jvm.functions.Function0 shapeA, kotlin.jvm.functions.Function0 shapeB, int changedFlags, int mode) {
        // Only pass mode 0 or 1 here, because mode 2 would cast these kotlin.jvm.functions.Function1 values to
        // IconResource and fail.
        this.mode = mode;
        this.text = text;
        this.label = label;
        this.payload = percentText;
        this.enabled = enabled;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.shapeA = shapeA;
        this.shapeB = shapeB;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameters come in the same order that countBadgeItem takes them, so the default branch
     * forwards the fields in constructor order.
     */
    public DualModeLambda(String text, boolean enabled, kotlin.jvm.functions.Function0 shapeA, String label, kotlin.jvm.functions.Function0 shapeB, androidx.compose.ui.Modifier style, androidx.compose.ui.graphics.vector.ImageVector iconRes, Integer count, ComposableLambda itemContent, int changedFlags) {
        this.mode = 2;
        this.text = text;
        this.enabled = enabled;
        this.shapeA = shapeA;
        this.label = label;
        this.shapeB = shapeB;
        this.payload = style;
        this.colorA = iconRes;
        this.colorB = count;
        this.colorC = itemContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Modes 0 and 1 share one argument list and differ only in the target composable. Every
        // other mode value falls to the default branch.
        switch (this.mode) {
            case 0:
                ((Integer) changedArg).intValue();
                SessionGateComposables.ActivityFormDialog(this.text, this.label, ((String) this.payload), this.enabled, ((kotlin.jvm.functions.Function1) this.colorA), ((kotlin.jvm.functions.Function1) this.colorB), ((kotlin.jvm.functions.Function1) this.colorC), this.shapeA, this.shapeB, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                app.deal.components.DealComponents.dealSection(this.text, this.label, ((String) this.payload), this.enabled, ((kotlin.jvm.functions.Function1) this.colorA), ((kotlin.jvm.functions.Function1) this.colorB), ((kotlin.jvm.functions.Function1) this.colorC), this.shapeA, this.shapeB, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                // For example, changedFlags 4 becomes 5 before conversion, while 5 stays 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                app.filter.ui.AbstractCollection2.countBadgeItem(this.text, this.enabled, this.shapeA, this.label, this.shapeB, ((androidx.compose.ui.Modifier) this.payload), ((ImageVector) this.colorA), ((Integer) this.colorB), ((ComposableLambda) this.colorC), composer, changed);
                return kotlin.Unit.INSTANCE;
        }
    }
}
