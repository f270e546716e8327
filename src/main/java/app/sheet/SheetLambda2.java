/*
 * Replays a card composable whenever Compose restarts this slot: kind 0 draws
 * FileComposables.ListItemCard and kind 1 draws InfoCard.show. The two constructors pack values of
 * different types into the shared fields, and invoke casts them back according to kind.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.dashboard2.ButtonStyle;
import app.ui.listing.InfoCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SheetLambda2 implements Function2 {
    public final int kind;
    public final Function0 action;
    public final int flags;
    public final String title;
    public final boolean enabled;
    public final Modifier modifier;
    public final boolean visible;
    /**
     * Holds the subtitle String for kind 0 and the ImageVector icon for kind 1.
     */
    public final Object content;
    /**
     * Holds the label text for kind 0 and the ButtonStyle for kind 1.
     */
    public final Object extra;
    public final long amount;

    // Constructor for ListItemCard (kind 0)
    public SheetLambda2(String title, String subtitle, long amount, String labelText, boolean selected, boolean enabled, Function0 action, Modifier modifier, int flags) {
        // In this constructor, enabled stores the selected argument and visible stores the enabled
        // argument, matching the positions in which ListItemCard reads them.
        this.kind = 0;
        this.title = title;
        this.content = subtitle;
        this.amount = amount;
        this.extra = labelText;
        this.enabled = selected;
        this.visible = enabled;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    // Constructor for InfoCard (kind 1)
    public SheetLambda2(String label, Function0 action, Modifier modifier, ImageVector icon, boolean enabled, long amount, ButtonStyle style, boolean visible, int flags) {
        // Here every field keeps its own meaning, unlike in the kind 0 constructor.
        this.kind = 1;
        this.title = label;
        this.action = action;
        this.modifier = modifier;
        this.content = icon;
        this.enabled = enabled;
        this.amount = amount;
        this.extra = style;
        this.visible = visible;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Arguments go in the order title, subtitle, amount, label text, selected,
                // enabled, action, modifier. The passed mask is ignored in favour of the stored
                // flags with bit 1 set.
                FileComposables.ListItemCard(this.title, (String) this.content, this.amount, (String) this.extra, this.enabled, this.visible, this.action, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The casts on content and extra assume the kind 1 constructor filled those
                // fields.
                InfoCard.show(this.title, this.action, this.modifier, (ImageVector) this.content, this.enabled, this.amount, (ButtonStyle) this.extra, this.visible, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
