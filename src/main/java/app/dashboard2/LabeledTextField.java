/*
 * Records every argument of one InfoCard.showLabeledTextField call and replays it when invoked
 * with a Composer. The value of the Integer passed to invoke is never used. Instead, the three
 * stored changed words are refreshed through updateChangedFlags and defaults is forwarded as it
 * is. Fields go to the call in constructor order, followed by the composer and the four int words.
 */
package app.dashboard2;

import app.ui.listing.InfoCard;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restarts the composable with the stored arguments.
 */
public final class LabeledTextField implements kotlin.jvm.functions.Function2 {
    /**
     * text, label, placeholder and supportingText are all String, so an argument in the wrong
     * position still compiles.
     */
    public final String text;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final String placeholder;
    public final androidx.compose.ui.graphics.vector.ImageVector colors;
    public final Integer maxLines;
    public final androidx.compose.ui.graphics.Color textStyle;
    public final String supportingText;
    public final int minLines;
    /**
     * onClick, onFocus and onBlur share the type Function0, so only their position keeps them
     * apart.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onFocus;
    public final kotlin.jvm.functions.Function0 onBlur;
    /**
     * backgroundColor is a raw long, unlike textStyle, which is a boxed Color.
     */
    public final long backgroundColor;
    public final boolean enabled;
    public final boolean readOnly;
    public final Boolean isError;
    public final boolean singleLine;
    public final androidx.compose.ui.graphics.vector.ImageVector trailingIcon;
    public final boolean focused;
    public final kotlin.jvm.functions.Function3 leadingContent;
    public final kotlin.jvm.functions.Function2 trailingContent;
    /**
     * changed, changed1 and changed2 are the stored flag words that invoke refreshes. defaults is
     * passed through without change.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    public LabeledTextField(String text, String label, androidx.compose.ui.Modifier modifier, String placeholder, androidx.compose.ui.graphics.vector.ImageVector colors, Integer maxLines, androidx.compose.ui.graphics.Color textStyle, String supportingText, int minLines, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onFocus, kotlin.jvm.functions.Function0 onBlur, long backgroundColor, boolean enabled, boolean readOnly, Boolean isError, boolean singleLine, androidx.compose.ui.graphics.vector.ImageVector trailingIcon, boolean focused, kotlin.jvm.functions.Function3 leadingContent, kotlin.jvm.functions.Function2 trailingContent, int changed, int changed1, int changed2, int defaults) {
        this.text = text;
        this.label = label;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.colors = colors;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.supportingText = supportingText;
        this.minLines = minLines;
        this.onClick = onClick;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.singleLine = singleLine;
        this.trailingIcon = trailingIcon;
        this.focused = focused;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        ((Integer) changed).intValue();
        // Only the first word has bit 0 set before the refresh, so a stored changed of 0 becomes
        // 1. changed1 and changed2 are refreshed as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        InfoCard.showLabeledTextField(this.text, this.label, this.modifier, this.placeholder, this.colors, this.maxLines, this.textStyle, this.supportingText, this.minLines, this.onClick, this.onFocus, this.onBlur, this.backgroundColor, this.enabled, this.readOnly, this.isError, this.singleLine, this.trailingIcon, this.focused, this.leadingContent, this.trailingContent, comp, changedFlags, changedFlags2, changedFlags3, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
