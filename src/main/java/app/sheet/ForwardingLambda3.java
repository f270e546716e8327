/*
 * Captures the arguments of three icon-and-text composables so Compose can call them later through
 * Function2. Each of the three constructors fixes its kind: 0 feeds ContentBuilder.buildItem, 1
 * feeds ButtonRow.showButton and 2 feeds ScreenComponentsKt.filterChip. Shared fields carry the
 * text, icon, two long values, callback, modifier and enabled flag. Extra holds an Integer for
 * kinds 0 and 1 and a second string for kind 2.
 */
package app.sheet;

import androidx.compose.ui.Modifier;
import app.scheduling.ContentBuilder;
import app.ui.listing.ButtonRow;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui2.ScreenComponentsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ForwardingLambda3 implements Function2 {

    public final int kind;

    public final String text;

    /**
     * Typed Object because its content depends on kind; reading it with the wrong cast throws
     * ClassCastException.
     */
    public final Object extra;

    public final ImageVector colors;

    public final long minSize;

    public final long maxSize;

    public final Function0 callback;

    public final Modifier modifier;

    public final boolean enabled;

    /**
     * The caller's changed mask. Only this value gets the force bit; flags is forwarded untouched.
     */
    public final int changed;

    public final int flags;

    /**
     * The kind 0 and kind 1 constructors take the same parameter types in a different order. The
     * order of arguments at the call site alone decides whether buildItem or showButton is used.
     */
    public ForwardingLambda3(String str, Function0 function0, long j, long j2, Modifier modifier3, ImageVector iconResource, Integer num, boolean z, int i, int i2) {
        this.kind = 0;
        this.text = str;
        this.callback = function0;
        this.minSize = j;
        this.maxSize = j2;
        this.modifier = modifier3;
        this.colors = iconResource;
        this.extra = num;
        this.enabled = z;
        this.changed = i;
        this.flags = i2;
    }

    public ForwardingLambda3(String str, String str2, ImageVector iconResource, long j, long j2, Function0 function0, Modifier modifier3, boolean z, int i, int i2) {
        this.kind = 2;
        this.text = str;
        this.extra = str2;
        this.colors = iconResource;
        this.minSize = j;
        this.maxSize = j2;
        this.callback = function0;
        this.modifier = modifier3;
        this.enabled = z;
        this.changed = i;
        this.flags = i2;
    }

    public ForwardingLambda3(String str, Function0 function0, Modifier modifier3, ImageVector iconResource, Integer num, long j, long j2, boolean z, int i, int i2) {
        this.kind = 1;
        this.text = str;
        this.callback = function0;
        this.modifier = modifier3;
        this.colors = iconResource;
        this.extra = num;
        this.minSize = j;
        this.maxSize = j2;
        this.enabled = z;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int i = this.kind;
        switch (i) {
            case 0:
                Composer composer2 = (Composer) a;
                ((Integer) b).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = this.text;
                Function0 function0 = this.callback;
                long j = this.minSize;
                long j2 = this.maxSize;
                Modifier modifier3 = this.modifier;
                ImageVector iconResource = this.colors;
                Integer num = (Integer) this.extra;
                boolean z = this.enabled;
                // buildItem and showButton take the two masks first and the Composer in the
                // middle, so the values are reordered here rather than passed in field order.
                ContentBuilder.buildItem(updateChangedFlags, this.flags, j, j2, composer2, modifier3, num, str, iconResource, function0, z);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) a;
                ((Integer) b).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str2 = this.text;
                Function0 function02 = this.callback;
                Modifier modifier32 = this.modifier;
                ImageVector iconResource2 = this.colors;
                Integer num2 = (Integer) this.extra;
                long j3 = this.minSize;
                long j4 = this.maxSize;
                boolean z2 = this.enabled;
                ButtonRow.showButton(updateChangedFlags2, this.flags, j3, j4, composer3, modifier32, num2, str2, iconResource2, function02, z2);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) a;
                ((Integer) b).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // filterChip takes its arguments in field order, with the Composer after enabled
                // and the two masks last.
                ScreenComponentsKt.filterChip(this.text, (String) this.extra, this.colors, this.minSize, this.maxSize, this.callback, this.modifier, this.enabled, composer4, updateChangedFlags3, this.flags);
                return Unit.INSTANCE;
        }
    }
}
