/*
 * Holds the arguments for either DealComponents.dealCard (mode 0) or ComposeUi.screenContent (mode
 * 1), and makes that call again when invoked with a Composer and an Integer. Both constructors fix
 * the mode, so it is always 0 or 1, and the default branch serves mode 1. The Object fields
 * leadingIcon and trailingIcon take Strings in mode 0 and callbacks in mode 1, and invoke() casts
 * them back per branch.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() calls again.
    public final int mode;

    public final String text;

    public final String hint;

    /**
     * Holds headerText in mode 0 and the error text in mode 1. It is passed third to dealCard and
     * twelfth to screenContent.
     */
    public final String suffix;

    /**
     * Holds badgeText, a String, in mode 0 and a kotlin.jvm.functions.Function1 in mode 1.
     */
    public final Object leadingIcon;

    /**
     * Holds badgeCaption, a String, in mode 0 and a kotlin.jvm.functions.Function0 in mode 1.
     */
    public final Object trailingIcon;

    public final boolean enabled;

    /**
     * colorA to colorE are kotlin.jvm.functions.Function1 values used in both modes. screenContent
     * takes shapeA between colorB and colorC, while dealCard takes both shapes after colorE.
     */
    public final kotlin.jvm.functions.Function1 colorA;

    public final kotlin.jvm.functions.Function1 colorB;

    public final kotlin.jvm.functions.Function1 colorC;

    public final kotlin.jvm.functions.Function1 colorD;

    public final kotlin.jvm.functions.Function1 colorE;

    public final kotlin.jvm.functions.Function0 shapeA;

    /**
     * Holds onSort in mode 1 and the second shape in mode 0.
     */
    public final kotlin.jvm.functions.Function0 shapeB;

    public final int changedFlags;

    /**
     * Passed through updateChangedFlags unchanged, with no bit ORed in.
     */
    public final int changedFlags2;

    public TextFieldLambda(String text, String hint, boolean enabled, kotlin.jvm.functions.Function1 colorA, kotlin.jvm.functions.Function1 colorB, kotlin.jvm.functions.Function0 shapeA, kotlin.jvm.functions.Function1 colorC, kotlin.jvm.functions.Function1 colorD, kotlin.jvm.functions.Function1 colorE, kotlin.jvm.functions.Function1 title, kotlin.jvm.functions.Function0 onSort, String error, kotlin.jvm.functions.Function0 onGroupAction, int changedFlags, int changedFlags2) {
        // In this layout leadingIcon holds a kotlin.jvm.functions.Function1 and trailingIcon a kotlin.jvm.functions.Function0, and suffix carries
        // the error text; invoke() casts them back in the default branch.
        this.mode = 1;
        this.text = text;
        this.hint = hint;
        this.enabled = enabled;
        this.colorA = colorA;
        this.colorB = colorB;
        this.shapeA = shapeA;
        this.colorC = colorC;
        this.colorD = colorD;
        this.colorE = colorE;
        this.leadingIcon = title;
        this.shapeB = onSort;
        this.suffix = error;
        this.trailingIcon = onGroupAction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Parameters follow dealCard's argument order, so the mode 0 branch forwards them in
     * constructor order.
     */
    public TextFieldLambda(String text, String hint, String headerText, String badgeText, String badgeCaption, boolean enabled, kotlin.jvm.functions.Function1 colorA, kotlin.jvm.functions.Function1 colorB, kotlin.jvm.functions.Function1 colorC, kotlin.jvm.functions.Function1 colorD, kotlin.jvm.functions.Function1 colorE, kotlin.jvm.functions.Function0 shapeA, kotlin.jvm.functions.Function0 shapeB, int changedFlags, int changedFlags2) {
        this.mode = 0;
        this.text = text;
        this.hint = hint;
        this.suffix = headerText;
        this.leadingIcon = badgeText;
        this.trailingIcon = badgeCaption;
        this.enabled = enabled;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.colorE = colorE;
        this.shapeA = shapeA;
        this.shapeB = shapeB;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.mode) {
            case 0:
                ((Integer) changedArg).intValue();
                app.deal.components.DealComponents.dealCard(this.text, this.hint, this.suffix, ((String) this.leadingIcon), ((String) this.trailingIcon), this.enabled, this.colorA, this.colorB, this.colorC, this.colorD, this.colorE, this.shapeA, this.shapeB, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                // Argument order follows the first constructor's parameters. The casts of
                // leadingIcon and trailingIcon succeed because mode 1 stored callbacks there.
                app.ui.screens2.ComposeUi.screenContent(this.text, this.hint, this.enabled, this.colorA, this.colorB, this.shapeA, this.colorC, this.colorD, this.colorE, ((kotlin.jvm.functions.Function1) this.leadingIcon), this.shapeB, this.suffix, ((kotlin.jvm.functions.Function0) this.trailingIcon), composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
