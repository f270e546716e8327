package app.navigation;

import android.net.Uri;

import java.util.Set;

import app.futures.HashUtilsKt;

/**
 * Same shape as NavigationAction with its own index table. Each case passes a route to D1.J_2.m
 * with null and 6 or calls n(), returning kotlin.Unit.INSTANCE. Any index outside 0 to 28, negative ones
 * included, falls to "support".
 */
public final class MenuNavigationAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final D1.J_2 navigator;

    public MenuNavigationAction(D1.J_2 navController, int index) { this.index = index; this.navigator = navController; }

    @Override
    public final Object invoke() {
        // Index numbers are fixed by the callers. Repeated targets are separate entries and must
        // be kept when renumbering: 0, 5 and 24 go to "settings", and 4, 23 and 27 go to
        // "notifications".
        switch (this.index) {
            case 0:
                D1.J_2 navController = this.navigator;
                D1.J_2.m(navController, "settings", null, 6);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 3:
                D1.J_2 navController2 = this.navigator;
                D1.J_2.m(navController2, "extract", null, 6);
                return kotlin.Unit.INSTANCE;
            case 4:
                D1.J_2 navController3 = this.navigator;
                D1.J_2.m(navController3, "notifications", null, 6);
                return kotlin.Unit.INSTANCE;
            case 5:
                D1.J_2 navController4 = this.navigator;
                D1.J_2.m(navController4, "settings", null, 6);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 7:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 8:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 9:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 10:
                D1.J_2 navController5 = this.navigator;
                Set routes = Routes.ROUTES;
                // Cases 10 and 15 build the same contacts route and differ only in the
                // customerType value, which Uri.encode percent-encodes before it is appended.
                D1.J_2.m(navController5, HashUtilsKt.concat("crm/contacts?customerType=", Uri.encode("")), null, 6);
                return kotlin.Unit.INSTANCE;
            case 11:
                D1.J_2 navController6 = this.navigator;
                D1.J_2.m(navController6, "crm/today", null, 6);
                return kotlin.Unit.INSTANCE;
            case 12:
                D1.J_2 navController7 = this.navigator;
                // Route built by Routes.dealsForCustomerUrl with these arguments;
                // TeamNavigationAction index 16 makes the identical call.
                D1.J_2.m(navController7, Routes.dealsForCustomerUrl(null, false, 7), null, 6);
                return kotlin.Unit.INSTANCE;
            case 13:
                D1.J_2 navController8 = this.navigator;
                D1.J_2.m(navController8, "crm/deals/finance", null, 6);
                return kotlin.Unit.INSTANCE;
            case 14:
                D1.J_2 navController9 = this.navigator;
                D1.J_2.m(navController9, "crm/properties", null, 6);
                return kotlin.Unit.INSTANCE;
            case 15:
                D1.J_2 navController10 = this.navigator;
                Set routes2 = Routes.ROUTES;
                // The literal passes through Uri.encode as is; changing it changes the query value
                // the contacts route receives.
                D1.J_2.m(navController10, HashUtilsKt.concat("crm/contacts?customerType=", Uri.encode("\u0645\u0627\u0644\u06a9")), null, 6);
                return kotlin.Unit.INSTANCE;
            case 16:
                D1.J_2 navController11 = this.navigator;
                D1.J_2.m(navController11, "templates", null, 6);
                return kotlin.Unit.INSTANCE;
            case 17:
                D1.J_2 navController12 = this.navigator;
                D1.J_2.m(navController12, "calendar", null, 6);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 19:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 20:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 21:
                D1.J_2 navController13 = this.navigator;
                D1.J_2.m(navController13, "extract/schedules", null, 6);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 23:
                D1.J_2 navController14 = this.navigator;
                D1.J_2.m(navController14, "notifications", null, 6);
                return kotlin.Unit.INSTANCE;
            case 24:
                D1.J_2 navController15 = this.navigator;
                D1.J_2.m(navController15, "settings", null, 6);
                return kotlin.Unit.INSTANCE;
            case 25:
                D1.J_2 navController16 = this.navigator;
                D1.J_2.m(navController16, "plans", null, 6);
                return kotlin.Unit.INSTANCE;
            case 26:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 27:
                D1.J_2 navController17 = this.navigator;
                D1.J_2.m(navController17, "notifications", null, 6);
                return kotlin.Unit.INSTANCE;
            case 28:
                D1.J_2 navController18 = this.navigator;
                D1.J_2.m(navController18, "tools", null, 6);
                return kotlin.Unit.INSTANCE;
            default:
                D1.J_2 navController19 = this.navigator;
                D1.J_2.m(navController19, "support", null, 6);
                return kotlin.Unit.INSTANCE;
        }
    }
}
