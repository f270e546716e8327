/*
 * Stores the arguments of one ScreenComposablesKt.labeledRow call and repeats that call when
 * invoked with a Composer and an Integer; the Integer is only cast and checked for null, never
 * read.
 */
package app.sheet;

import app.ui.screens2.ScreenComposablesKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextButtonComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final long duration;
    public final ImageVector style;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int flags;

    /**
     * Constructor names differ from the fields: textColor is kept as duration, textStyle as style,
     * lineHeight as enabled, locNav as onClick and style as modifier. labeledRow receives them in
     * that order after title and subtitle.
     */
    public TextButtonComposable(String title, String subtitle, long textColor, ImageVector textStyle, boolean lineHeight, Function0 locNav, Modifier style, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.duration = textColor;
        this.style = textStyle;
        this.enabled = lineHeight;
        this.onClick = locNav;
        this.modifier = style;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags, as in the other classes here
        // that repeat a stored call; every other stored value is passed on as given.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        ScreenComposablesKt.labeledRow(this.title, this.subtitle, this.duration, this.style, this.enabled, onClick, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
