package app.dashboard2;

import app.ui.listing.Closeables;

/**
 * Captures the arguments of one Closeables.c call, which takes two changed words and one default
 * mask.
 */
public final class SettingsFieldLambda implements v4.e_2 {
    public final String colors;
    public final v4.a_2 modifier;
    public final androidx.compose.ui.Modifier title;
    public final String style;
    public final String layout;
    public final androidx.compose.ui.graphics.vector.ImageVector brush;
    public final Integer name;
    public final androidx.compose.ui.graphics.Color iconResId;
    public final boolean error;
    public final Boolean textStyle;
    public final boolean minLines;
    public final boolean maxLines;
    public final v4.f_2 foregroundColor;
    public final int painter;
    public final int description;
    public final int lineColor;

    public SettingsFieldLambda(
        String valueProvider, v4.a_2 valueChange, androidx.compose.ui.Modifier inProgressProvider, String text, String title,
        androidx.compose.ui.graphics.vector.ImageVector endIcon, Integer length, androidx.compose.ui.graphics.Color buttonBg, boolean error, Boolean charSequence,
        boolean icon, boolean rowModifier, v4.f_2 progress, int errorColor, int changedFlags, int defaultFlags
    ) {
        this.colors = valueProvider;
        this.modifier = valueChange;
        this.title = inProgressProvider;
        this.style = text;
        this.layout = title;
        this.brush = endIcon;
        this.name = length;
        this.iconResId = buttonBg;
        this.error = error;
        this.textStyle = charSequence;
        this.minLines = icon;
        this.maxLines = rowModifier;
        this.foregroundColor = progress;
        this.painter = errorColor;
        this.description = changedFlags;
        this.lineColor = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object modifier) {
        O.q_2 composerState = (O.q_2) composer;
        ((Integer) modifier).getClass();
        // Only the first changed word gets bit 0 forced; the second word goes through b0 as it is,
        // and lineColor is passed unchanged as the default mask.
        int newPainter = O.d_2.b0(this.painter | 1);
        int newDescription = O.d_2.b0(this.description);
        int newLineColor = this.lineColor;
         Closeables.c(
                this.colors,
               this.modifier,
              this.title,
                this.style,
               this.layout,
              this.brush,
               this.name,
              this.iconResId,
                this.error,
           this.textStyle,
                this.minLines,
               this.maxLines,
           this.foregroundColor,
         composerState,
            newPainter,
          newDescription,
               newLineColor
        );
        return h4.B_2.a;
    }
}
