/*
 * Turns a menu choice into one navigation step on a shared NavHostController. A caller builds an
 * instance with an index and the controller, then invoke() runs the step tied to that index.
 * Because the index is final, an instance always performs the same step. The table is separate
 * from NavigationAction's, so the same number means different steps in the two classes.
 */
package app.navigation;

import android.net.Uri;

import java.util.Set;

import app.futures.HashUtilsKt;

/**
 * Same shape as NavigationAction with its own index table. Each case passes a route to NavHostController.navigate(route)
 * or calls popBackStack(), returning kotlin.Unit.INSTANCE. Any index outside 0 to 28, negative ones
 * included, falls to "support".
 */
public final class MenuNavigationAction implements kotlin.jvm.functions.Function0 {
    /**
     * Index to action map: pop back for 1, 2, 6 to 9, 18 to 20, 22 and 26; settings for 0, 5 and
     * 24; notifications for 4, 23 and 27. All other cases have a route of their own.
     */
    public final int index;
    /**
     * navigate(route) throws IllegalArgumentException when no destination in this controller's
     * graph matches the route, so each literal below must match a registered route.
     */
    public final androidx.navigation.NavHostController navigator;

    /**
     * Example: new MenuNavigationAction(nav, 17).invoke() calls nav.navigate("calendar"), while
     * index 29 or -1 navigates to the fallback route instead.
     */
    public MenuNavigationAction(androidx.navigation.NavHostController navController, int index) { this.index = index; this.navigator = navController; }

    @Override
    public final Object invoke() {
        // The switch runs on each call, and the Unit return satisfies Function0, so Kotlin callers
        // can treat the instance as () -> Unit.
        switch (this.index) {
            case 0:
                androidx.navigation.NavHostController navController = this.navigator;
                navController.navigate("settings");
                return kotlin.Unit.INSTANCE;
            case 1:
                // The boolean result of popBackStack() is discarded, so the caller always gets
                // Unit.
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.navigation.NavHostController navController2 = this.navigator;
                navController2.navigate("extract");
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.navigation.NavHostController navController3 = this.navigator;
                navController3.navigate("notifications");
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.navigation.NavHostController navController4 = this.navigator;
                navController4.navigate("settings");
                return kotlin.Unit.INSTANCE;
            case 6:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 7:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 8:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 9:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 10:
                androidx.navigation.NavHostController navController5 = this.navigator;
                Set routes = Routes.INSTANCE.getRoutes();
                // The query value is Uri.encode of a literal, joined to the fixed prefix with
                // Intrinsics.stringPlus; case 15 uses the same prefix with a different value.
                navController5.navigate(kotlin.jvm.internal.Intrinsics.stringPlus("crm/contacts?customerType=", Uri.encode("")));
                return kotlin.Unit.INSTANCE;
            case 11:
                androidx.navigation.NavHostController navController6 = this.navigator;
                // Exact literal with no query part, unlike the contacts routes built in cases 10
                // and 15.
                navController6.navigate("crm/today");
                return kotlin.Unit.INSTANCE;
            case 12:
                androidx.navigation.NavHostController navController7 = this.navigator;
                // Route built by Routes.dealsUrl with every argument at its default;
                // TeamNavigationAction index 16 makes the identical call.
                navController7.navigate(Routes.INSTANCE.dealsUrl(null, null, false));
                return kotlin.Unit.INSTANCE;
            case 13:
                androidx.navigation.NavHostController navController8 = this.navigator;
                // The finance route sits under the deals path but is a fixed literal, not built by
                // dealsUrl as in case 12.
                navController8.navigate("crm/deals/finance");
                return kotlin.Unit.INSTANCE;
            case 14:
                androidx.navigation.NavHostController navController9 = this.navigator;
                navController9.navigate("crm/properties");
                return kotlin.Unit.INSTANCE;
            case 15:
                androidx.navigation.NavHostController navController10 = this.navigator;
                Set routes2 = Routes.INSTANCE.getRoutes();
                // Uri.encode percent-encodes the non-ASCII literal as UTF-8 bytes, so the query
                // part of the route holds only ASCII characters.
                navController10.navigate(kotlin.jvm.internal.Intrinsics.stringPlus("crm/contacts?customerType=", Uri.encode("\u0645\u0627\u0644\u06a9")));
                return kotlin.Unit.INSTANCE;
            case 16:
                androidx.navigation.NavHostController navController11 = this.navigator;
                navController11.navigate("templates");
                return kotlin.Unit.INSTANCE;
            case 17:
                androidx.navigation.NavHostController navController12 = this.navigator;
                navController12.navigate("calendar");
                return kotlin.Unit.INSTANCE;
            case 18:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 19:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 20:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 21:
                androidx.navigation.NavHostController navController13 = this.navigator;
                navController13.navigate("extract/schedules");
                return kotlin.Unit.INSTANCE;
            case 22:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 23:
                androidx.navigation.NavHostController navController14 = this.navigator;
                navController14.navigate("notifications");
                return kotlin.Unit.INSTANCE;
            case 24:
                androidx.navigation.NavHostController navController15 = this.navigator;
                navController15.navigate("settings");
                return kotlin.Unit.INSTANCE;
            case 25:
                androidx.navigation.NavHostController navController16 = this.navigator;
                navController16.navigate("plans");
                return kotlin.Unit.INSTANCE;
            case 26:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 27:
                androidx.navigation.NavHostController navController17 = this.navigator;
                navController17.navigate("notifications");
                return kotlin.Unit.INSTANCE;
            case 28:
                androidx.navigation.NavHostController navController18 = this.navigator;
                navController18.navigate("tools");
                return kotlin.Unit.INSTANCE;
            default:
                androidx.navigation.NavHostController navController19 = this.navigator;
                navController19.navigate("support");
                return kotlin.Unit.INSTANCE;
        }
    }
}
