package app.dashboard2;

import app.ui.listing.InfoCard;

/**
 * Captures the arguments of one InfoCard.b call, including minimum and maximum width in dp.
 */
public final class TextFieldLambda implements v4.e_2 {
    public final androidx.compose.ui.graphics.vector.ImageVector label;
    public final String style;
    public final v4.a_2 layout;
    public final androidx.compose.ui.Modifier initial;
    public final ButtonStyle contentPadding;
    public final long trailingIcon;
    public final float minWidth;
    public final float modifier;
    public final int keyboardOptions;

    public TextFieldLambda(
        androidx.compose.ui.graphics.vector.ImageVector iconProvider,
        String text,
        v4.a_2 painter,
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
        O.q_2 composer = (O.q_2) obj;
        ((Integer) compArg).getClass();
        // Bit 0 of keyboardOptions is set before b0, so the call always runs instead of being
        // skipped.
        int changedInt = O.d_2.b0(this.keyboardOptions | 1);
        float maxWidthDp = this.modifier;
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
        return h4.B_2.a;
    }
}
