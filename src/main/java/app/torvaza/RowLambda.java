/*
 * Captures arguments for one of three composables and calls it when invoked with a Composer:
 * SavedFilterSheetContent.savedFilterSheet for variant 0, ButtonRow.StatusMessage for 1, and
 * Banners.Banner for any other value. The first constructor always sets variant 0 and stores
 * function types; the second takes variant from the caller and stores whatever values it gets.
 * invoke casts value, content, icon and label back to the types its branch expects, so a variant
 * that does not match the stored types throws ClassCastException.
 */
package app.torvaza;

import app.dashboard2.LoadState;
import app.dashboard2.Severity;
import app.ui.listing.ButtonRow;
import app.ui.listing.Banners;
import app.filing.SavedFilterSheetContent;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RowLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 callback;
    public final int changedBits;
    public final Object content;
    public final int defaultBits;
    public final Object icon;
    public final Object label;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final Object value;

    /**
     * Only this constructor fills the fields with the types variant 0 needs. Here changedBits
     * holds a plain int argument of savedFilterSheet and defaultBits holds the changed mask, the
     * reverse of how the other branches use these fields.
     */
    public RowLambda(String title, kotlin.jvm.functions.Function1 value, kotlin.jvm.functions.Function0 callback, int changedBits, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function2 label, androidx.compose.ui.Modifier modifier, int defaultBits) {
        this.variant = 0;
        this.title = title;
        this.value = value;
        this.callback = callback;
        this.changedBits = changedBits;
        this.content = content;
        this.icon = icon;
        this.label = label;
        this.modifier = modifier;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For variant 0 the force bit goes on defaultBits, because that field carries this
                // call's changed mask, while changedBits is passed as an ordinary argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits | 1);
                kotlin.jvm.functions.Function2 labelContent = (kotlin.jvm.functions.Function2) this.label;
                androidx.compose.ui.Modifier modifier = this.modifier;
                SavedFilterSheetContent.savedFilterSheet(this.title, (kotlin.jvm.functions.Function1) this.value, this.callback, this.changedBits, (kotlin.jvm.functions.Function0) this.content, (kotlin.jvm.functions.Function2) this.icon, labelContent, modifier, composer, changed);
                unit = Unit.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // StatusMessage needs value to be a String and content a LoadState.
                ButtonRow.StatusMessage(this.title, (String) this.value, this.modifier, (LoadState) this.content, (androidx.compose.ui.graphics.vector.ImageVector) this.icon, (String) this.label, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                unit = Unit.INSTANCE;
                break;
            // Every variant above 1 renders the closeable section, expecting a Severity value
            // and a String content.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                Banners.Banner(this.title, (Severity) this.value, this.modifier, (String) this.content, (androidx.compose.ui.graphics.vector.ImageVector) this.icon, (String) this.label, this.callback, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    /**
     * Passing variant 0 here makes invoke cast value to Function1, content to Function0 and icon
     * and label to Function2, so variant 0 works only if they hold those types.
     */
    public RowLambda(String title, Object value, androidx.compose.ui.Modifier modifier, Object content, androidx.compose.ui.graphics.vector.ImageVector icon, String label, kotlin.jvm.functions.Function0 callback, int changedBits, int defaultBits, int variant) {
        this.variant = variant;
        this.title = title;
        this.value = value;
        this.modifier = modifier;
        this.content = content;
        this.icon = icon;
        this.label = label;
        this.callback = callback;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
