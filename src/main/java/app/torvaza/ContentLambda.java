/*
 * Captures the arguments of one of three button composables and, when invoked with a Composer and
 * an int, calls that composable with them. The constructor chosen fixes variant, and the shared
 * Object fields title, content and label hold differently typed values per variant; invoke casts
 * them back according to variant. The stored changedBits and defaultBits go along as the call's
 * change and default masks.
 */
package app.torvaza;

import app.ui.listing.ButtonRow;
import app.ui.screens2.ScreenComposablesKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors: 0 for contactButtons, 1 for iconButtonRow, 2 for
     * linkButtonRow. The value must match what title, content and label hold, or the casts in
     * invoke throw ClassCastException.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;
    public final Object content;
    public final int defaultBits;
    public final Object label;
    public final androidx.compose.ui.Modifier modifier;
    public final Object title;
    public final int changedBits;

    public ContentLambda(String title, androidx.compose.ui.graphics.vector.ImageVector icon, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, String label, int changedBits, int defaultBits) {
        this.variant = 1;
        this.title = title;
        this.content = icon;
        this.action = action;
        this.modifier = modifier;
        this.label = label;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public ContentLambda(String title, kotlin.jvm.functions.Function1 onValue, String label, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, int changedBits, int defaultBits) {
        this.variant = 2;
        this.title = title;
        this.content = onValue;
        this.label = label;
        this.action = action;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public ContentLambda(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, androidx.compose.ui.Modifier modifier, int changedBits, int defaultBits) {
        this.variant = 0;
        this.action = action;
        this.title = first;
        this.content = second;
        this.label = third;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing in 1 sets the lowest bit of the changed mask, which the Compose runtime
                // reads as a forced recomposition, and updateChangedFlags adjusts the rest of the
                // mask before the call.
                ScreenComposablesKt.contactButtons(this.action, (kotlin.jvm.functions.Function0) this.title, (kotlin.jvm.functions.Function0) this.content, (kotlin.jvm.functions.Function0) this.label, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                unit = Unit.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ButtonRow.iconButtonRow((String) this.title, (androidx.compose.ui.graphics.vector.ImageVector) this.content, this.action, this.modifier, (String) this.label, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                unit = Unit.INSTANCE;
                break;
            // Variant 2, set by the constructor taking a Function1, lands here, and content is
            // that Function1.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ButtonRow.linkButtonRow((String) this.title, (kotlin.jvm.functions.Function1) this.content, (String) this.label, this.action, this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
