/*
 * Turns a UI event into one navigation step on a NavHostController, picked by the index fixed at
 * construction. invoke() runs the step and returns Unit, so the instance can serve as a Kotlin ()
 * -> Unit callback. Most indexes push a route or pop. One index also writes a refresh flag into
 * the entry below the top before popping.
 */
package app.navigation;

import android.net.Uri;

import java.util.Iterator;
import java.util.Set;

import app.futures.HashUtilsKt;

/**
 * Runs one fixed action chosen by index at construction. Each case either passes a route to
 * NavHostController.navigate(route) or calls popBackStack(), then returns kotlin.Unit.INSTANCE. Any index outside 0 to 28,
 * negative ones included, goes to the default, "notifications".
 */
public final class NavigationAction implements kotlin.jvm.functions.Function0 {
    /**
     * Index table: pop for 11, 16 to 18, 21 to 25 and 27; notifications for 5, 13 and the
     * fallback; settings for 2 and 14. Cases 6 and 12 build the same contacts route, and case 26
     * flags and then pops.
     */
    public final int index;
    public final androidx.navigation.NavHostController navigator;

    /**
     * Example: new NavigationAction(nav, 10).invoke() calls nav.navigate("crm"), while index 29 or
     * -5 takes the default branch.
     */
    public NavigationAction(androidx.navigation.NavHostController navController, int index) { this.index = index; this.navigator = navController; }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                androidx.navigation.NavHostController navController = this.navigator;
                navController.navigate("crm/today");
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.navigation.NavHostController navController2 = this.navigator;
                navController2.navigate("crm/properties");
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.navigation.NavHostController navController3 = this.navigator;
                navController3.navigate("settings");
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.navigation.NavHostController navController4 = this.navigator;
                navController4.navigate("tools");
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.navigation.NavHostController navController5 = this.navigator;
                navController5.navigate("more");
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.navigation.NavHostController navController6 = this.navigator;
                navController6.navigate("notifications");
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.navigation.NavHostController navController7 = this.navigator;
                Set routes = Routes.INSTANCE.getRoutes();
                // The prefix is joined with Uri.encode of a literal through Intrinsics.stringPlus;
                // case 12 repeats this exact call.
                navController7.navigate(kotlin.jvm.internal.Intrinsics.stringPlus("crm/contacts?customerType=", Uri.encode("")));
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.navigation.NavHostController navController8 = this.navigator;
                navController8.navigate("filing");
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.navigation.NavHostController navController9 = this.navigator;
                Set routes2 = Routes.INSTANCE.getRoutes();
                // Fixed global search route; TeamNavigationAction index 6 makes the same call.
                navController9.navigate("search/global");
                return kotlin.Unit.INSTANCE;
            case 9:
                androidx.navigation.NavHostController navController10 = this.navigator;
                navController10.navigate("extract");
                return kotlin.Unit.INSTANCE;
            case 10:
                androidx.navigation.NavHostController navController11 = this.navigator;
                navController11.navigate("crm");
                return kotlin.Unit.INSTANCE;
            case 11:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 12:
                androidx.navigation.NavHostController navController12 = this.navigator;
                Set routes3 = Routes.INSTANCE.getRoutes();
                navController12.navigate(kotlin.jvm.internal.Intrinsics.stringPlus("crm/contacts?customerType=", Uri.encode("")));
                return kotlin.Unit.INSTANCE;
            case 13:
                androidx.navigation.NavHostController navController13 = this.navigator;
                navController13.navigate("notifications");
                return kotlin.Unit.INSTANCE;
            case 14:
                androidx.navigation.NavHostController navController14 = this.navigator;
                navController14.navigate("settings");
                return kotlin.Unit.INSTANCE;
            case 15:
                androidx.navigation.NavHostController navController15 = this.navigator;
                navController15.navigate("crm/deals/finance");
                return kotlin.Unit.INSTANCE;
            case 16:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 17:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 18:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 19:
                androidx.navigation.NavHostController navController16 = this.navigator;
                Set routes4 = Routes.INSTANCE.getRoutes();
                // The dealId query value is a fixed 0 here, not taken from any state.
                navController16.navigate("crm/contracts/create?dealId=0");
                return kotlin.Unit.INSTANCE;
            case 20:
                androidx.navigation.NavHostController navController17 = this.navigator;
                navController17.navigate("plans");
                return kotlin.Unit.INSTANCE;
            case 21:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 22:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 23:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 24:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 25:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 26:
                // Skip the top entry, flag the first earlier entry whose destination is not a NavGraph, then go back.
                Object obj;
                // reversed() builds a new list from the current back stack with the top entry
                // first, so iteration walks from the newest entry toward the root.
                Iterator it = kotlin.collections.CollectionsKt.reversed(this.navigator.getCurrentBackStack().getValue()).iterator();
                // Drops exactly the top entry, which is the one about to be popped. On an empty
                // stack hasNext is false, so nothing is dropped and the search below finds
                // nothing.
                if (it.hasNext()) {
                    it.next();
                }
                // asSequence wraps the iterator that has already been advanced, so the scan starts
                // at the second newest entry.
                Iterator it2 = ((kotlin.sequences.Sequence) kotlin.sequences.SequencesKt.asSequence(it)).iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                    // Graph entries are skipped because they hold destinations rather than being
                    // screens; the loop stops at the first non-graph entry and leaves obj holding
                    // it.
                    if (!(((androidx.navigation.NavBackStackEntry) obj).getDestination() instanceof androidx.navigation.NavGraph)) {
                        break;
                    }
                }
                androidx.navigation.NavBackStackEntry pageItem = (androidx.navigation.NavBackStackEntry) obj;
                // Example: the stack [graph, list, create] reversed is [create, list, graph].
                // create is dropped, list is not a NavGraph, so list's handle gets
                // refresh_contract = true, and then create is popped. With the stack [graph,
                // create], only the graph remains after the drop, obj is null, and the pop still
                // runs.
                if (pageItem != null) {
                    androidx.lifecycle.SavedStateHandle resultHandle = pageItem.getSavedStateHandle();
                    if (resultHandle != null) {
                        // The flag is written before popBackStack(), while the entry is still
                        // below the top, and it is stored in that entry's SavedStateHandle.
                        resultHandle.set("refresh_contract", Boolean.TRUE);
                    }
                }
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 27:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 28:
                androidx.navigation.NavHostController navController18 = this.navigator;
                Set routes5 = Routes.INSTANCE.getRoutes();
                // Map view of properties, separate from the list route of case 1.
                navController18.navigate("crm/properties/map");
                return kotlin.Unit.INSTANCE;
            default:
                androidx.navigation.NavHostController navController19 = this.navigator;
                navController19.navigate("notifications");
                return kotlin.Unit.INSTANCE;
        }
    }
}
