/*
 * Stores thirteen arguments of one Closeables.c call and replays that call when invoked with a
 * composer, forwarding three int masks. The first mask gets bit 0 set before updateChangedFlags,
 * the second goes through updateChangedFlags without it, and the third passes unchanged. The
 * second invoke argument is only cast to Integer, so a wrong type or null fails before
 * Closeables.c runs. The stored fields are final, so every replay passes the same values.
 */
package app.dashboard2;

import app.ui.listing.Closeables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SettingsFieldLambda implements kotlin.jvm.functions.Function2 {
    public final String colors;
    public final kotlin.jvm.functions.Function0 modifier;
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
    public final kotlin.jvm.functions.Function3 foregroundColor;
    public final int painter;
    public final int description;
    public final int lineColor;

    /**
     * The parameter names do not match the fields: valueProvider fills colors, valueChange fills
     * modifier, and the last three ints fill painter, description and lineColor in that order.
     */
    public SettingsFieldLambda(
        String valueProvider, kotlin.jvm.functions.Function0 valueChange, androidx.compose.ui.Modifier inProgressProvider, String text, String title,
        androidx.compose.ui.graphics.vector.ImageVector endIcon, Integer length, androidx.compose.ui.graphics.Color buttonBg, boolean error, Boolean charSequence,
        boolean icon, boolean rowModifier, kotlin.jvm.functions.Function3 progress, int errorColor, int changedFlags, int defaultFlags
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
        Composer composerState = (Composer) composer;
        ((Integer) modifier).getClass();
        // Example: painter 16 becomes 17 before updateChangedFlags. Only this first mask gets bit
        // 0.
        int newPainter = RecomposeScopeImplKt.updateChangedFlags(this.painter | 1);
        // This mask goes through updateChangedFlags but gets no extra bit, so a stored 0 is passed
        // to it as 0.
        int newDescription = RecomposeScopeImplKt.updateChangedFlags(this.description);
        // Forwarded exactly as given to the constructor.
        int newLineColor = this.lineColor;
         // The argument order is colors, modifier, title, style, layout, brush, name, iconResId,
         // then the three booleans around textStyle, then foregroundColor. Moving a field breaks
         // the positional match.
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
        return kotlin.Unit.INSTANCE;
    }
}
