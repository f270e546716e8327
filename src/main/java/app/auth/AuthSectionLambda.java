/*
 * Replays one of three composables that each take at least two strings and further mixed
 * arguments: each constructor fixes kind and spreads its arguments over shared fields whose types
 * change by kind, and invoke casts them back. Only flags is rebuilt, with bit 0 set, through
 * updateChangedFlags; flag2 passes through unchanged as the last argument.
 */
package app.auth;


import androidx.compose.ui.Modifier;

import app.futures.SessionGateComposables;
import app.ui.listing.ButtonRow;
import app.ui.listing.ButtonRowLoweredInvokeKt;
import app.ui2.ScreenComponentsKt;

import kotlin.Unit;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambdas for composables with two strings and several further arguments:
 * {@code kind} selects which composable is called again with the updated change flags.
 */
public final class AuthSectionLambda implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    /**
     * A List for kind 2, the third string for kind 1 and the second Function1 for kind 0.
     */
    public final Object items;
    public final boolean enabled;
    public final Object content;
    public final Object action;
    public final int flags;
    public final int flag2;

    /**
     * Fixes kind 2 for ButtonRow: content holds the Function1 and action the modifier.
     */
    public AuthSectionLambda(String title, String subtitle, List items, boolean enabled, Function1 content, Modifier action, int flags, int flag2) {
        this.kind = 2;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.enabled = enabled;
        this.content = content;
        this.action = action;
        this.flags = flags;
        this.flag2 = flag2;
    }

    /**
     * Fixes kind 1 for InfoRow: the icon is stored in content and the third string in items.
     */
    public AuthSectionLambda(String string, String string2, ImageVector iconResource, String string3, Function0 function0, boolean z, int n, int n2) {
        this.kind = 1;
        this.title = string;
        this.subtitle = string2;
        this.content = iconResource;
        this.items = string3;
        this.action = function0;
        this.enabled = z;
        this.flags = n;
        this.flag2 = n2;
    }

    /**
     * Fixes kind 0 for PasswordField: the second string lands in subtitle and the second callback
     * in items.
     */
    public AuthSectionLambda(String string, boolean bl, Function1 valueCallback, Function1 valueCallback2, String string2, Function0 function0, int n, int n2) {
        this.kind = 0;
        this.title = string;
        this.enabled = bl;
        this.content = valueCallback;
        this.items = valueCallback2;
        this.subtitle = string2;
        this.action = function0;
        this.flags = n;
        this.flag2 = n2;
    }
    @Override
    public final Object invoke(Object obj, Object composer2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) composer2).intValue();
        switch (kind) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            // subtitle goes out fifth here, after both callbacks, so its field position does not
            // match its argument position.
            SessionGateComposables.PasswordField(this.title, this.enabled, (Function1) this.content, (Function1) this.items, this.subtitle, (Function0) this.action, (Composer) obj, changed, this.flag2);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            ScreenComponentsKt.InfoRow(this.title, this.subtitle, (ImageVector) this.content, (String) this.items, (Function0) this.action, this.enabled, (Composer)obj, changed2, flag2);
                return Unit.INSTANCE;
            default:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            // Any kind other than 0 and 1 reaches ButtonRow's invoke, passing the ButtonRow
            // singleton first.
            ButtonRowLoweredInvokeKt.invoke(ButtonRow.INSTANCE, this.title, this.subtitle, (List) this.items, this.enabled, (Function1) this.content, (Modifier) this.action, (Composer) obj, changed3, this.flag2);
                return Unit.INSTANCE;
        }
    }
}
