/*
 * Holds the arguments of one InfoCard.b call, including an icon, a text, a click lambda and a
 * ButtonStyle, and replays it when invoked with a composer. The mask stored in keyboardOptions
 * gets bit 0 set and passes through updateChangedFlags. The second invoke argument is only cast to
 * Integer, so a wrong type throws ClassCastException and null throws NullPointerException.
 */
package app.dashboard2;

import app.ui.listing.InfoCard;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector label;
    public final String style;
    public final kotlin.jvm.functions.Function0 layout;
    public final androidx.compose.ui.Modifier initial;
    public final ButtonStyle contentPadding;
    public final long trailingIcon;
    public final float minWidth;
    public final float modifier;
    public final int keyboardOptions;

    /**
     * The parameters map in order onto label, style, layout, initial, contentPadding,
     * trailingIcon, minWidth, modifier and keyboardOptions.
     */
    public TextFieldLambda(
        androidx.compose.ui.graphics.vector.ImageVector iconProvider,
        String text,
        kotlin.jvm.functions.Function0 painter,
        androidx.compose.ui.Modifier rowModifier,
        ButtonStyle colors,
        long modifierMinWidth,
        float minWidthDp,
        float maxWidthDp,
        int changedInt
    ) {
        this.label = iconProvider;
        this.style = text;
        this.layout = painter;
        this.initial = rowModifier;
        this.contentPadding = colors;
        this.trailingIcon = modifierMinWidth;
        this.minWidth = minWidthDp;
        this.modifier = maxWidthDp;
        this.keyboardOptions = changedInt;
    }

    @Override
    public final Object invoke(Object obj, Object compArg) {
        Composer composer = (Composer) obj;
        ((Integer) compArg).getClass();
        // Example: keyboardOptions 0 becomes 1 before updateChangedFlags.
        int changedInt = RecomposeScopeImplKt.updateChangedFlags(this.keyboardOptions | 1);
        float maxWidthDp = this.modifier;
         // The two floats go in as minWidth, then modifier, so they must stay in that order.
         InfoCard.b(
                this.label,
               this.style,
              this.layout,
              this.initial,
              this.contentPadding,
                this.trailingIcon,
                this.minWidth,
                maxWidthDp,
          composer,
          changedInt
         );
        return kotlin.Unit.INSTANCE;
    }
}
