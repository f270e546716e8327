/*
 * Replays one SharedWidgets.Companion.ChipButton call with the values stored at construction. Here
 * startIndex and endIndex hold the call's flag words rather than positions. startIndex becomes the
 * changed word and endIndex is passed as the final argument.
 */
package app.dashboard2;

import app.ui.listing.SharedWidgets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restarts the composable with the stored arguments.
 */
public final class CardContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.vector.ImageVector colors;
    public final String label;
    public final boolean enabled;
    public final int startIndex;
    public final int endIndex;

    public CardContent(String title, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector colors, String label, boolean enabled, int startIndex, int endIndex) {
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.label = label;
        this.enabled = enabled;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        ((Integer) changed).intValue();
        // Setting bit 0 turns a stored startIndex of 4 into 5 before updateChangedFlags. endIndex
        // is not touched.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.startIndex | 1);
        SharedWidgets.Companion.ChipButton(this.title, this.selected, this.onClick, this.modifier, this.colors, this.label, this.enabled, comp, changedFlags, this.endIndex);
        return kotlin.Unit.INSTANCE;
    }
}
