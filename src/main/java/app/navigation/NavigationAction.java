package app.navigation;

import android.net.Uri;

import java.util.Iterator;
import java.util.Set;

import app.futures.HashUtilsKt;

/**
 * Runs one fixed action chosen by index at construction. Each case either passes a route to
 * D1.J_2.m with null and 6 or calls n(), then returns kotlin.Unit.INSTANCE. Any index outside 0 to 28,
 * negative ones included, goes to the default, "notifications".
 */
public final class NavigationAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final D1.J_2 navigator;

    public NavigationAction(D1.J_2 navController, int index) { this.index = index; this.navigator = navController; }

    @Override
    public final Object invoke() {
        // Index numbers are a contract with the callers that create this class. Several share a
        // target: 5, 13 and the default go to "notifications", and 2 and 14 go to "settings".
        // Renumbering or merging cases changes which caller does what.
        switch (this.index) {
            case 0:
                D1.J_2 navController = this.navigator;
                D1.J_2.m(navController, "crm/today", null, 6);
                return kotlin.Unit.INSTANCE;
            case 1:
                D1.J_2 navController2 = this.navigator;
                D1.J_2.m(navController2, "crm/properties", null, 6);
                return kotlin.Unit.INSTANCE;
            case 2:
                D1.J_2 navController3 = this.navigator;
                D1.J_2.m(navController3, "settings", null, 6);
                return kotlin.Unit.INSTANCE;
            case 3:
                D1.J_2 navController4 = this.navigator;
                D1.J_2.m(navController4, "tools", null, 6);
                return kotlin.Unit.INSTANCE;
            case 4:
                D1.J_2 navController5 = this.navigator;
                D1.J_2.m(navController5, "more", null, 6);
                return kotlin.Unit.INSTANCE;
            case 5:
                D1.J_2 navController6 = this.navigator;
                D1.J_2.m(navController6, "notifications", null, 6);
                return kotlin.Unit.INSTANCE;
            case 6:
                D1.J_2 navController7 = this.navigator;
                Set routes = Routes.ROUTES;
                // The customerType value goes through Uri.encode before concatenation, so reserved
                // characters arrive percent-encoded. Index 12 builds the same route.
                D1.J_2.m(navController7, HashUtilsKt.concat("crm/contacts?customerType=", Uri.encode("")), null, 6);
                return kotlin.Unit.INSTANCE;
            case 7:
                D1.J_2 navController8 = this.navigator;
                D1.J_2.m(navController8, "filing", null, 6);
                return kotlin.Unit.INSTANCE;
            case 8:
                D1.J_2 navController9 = this.navigator;
                Set routes2 = Routes.ROUTES;
                D1.J_2.m(navController9, "search/global", null, 6);
                return kotlin.Unit.INSTANCE;
            case 9:
                D1.J_2 navController10 = this.navigator;
                D1.J_2.m(navController10, "extract", null, 6);
                return kotlin.Unit.INSTANCE;
            case 10:
                D1.J_2 navController11 = this.navigator;
                D1.J_2.m(navController11, "crm", null, 6);
                return kotlin.Unit.INSTANCE;
            case 11:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 12:
                D1.J_2 navController12 = this.navigator;
                Set routes3 = Routes.ROUTES;
                D1.J_2.m(navController12, HashUtilsKt.concat("crm/contacts?customerType=", Uri.encode("")), null, 6);
                return kotlin.Unit.INSTANCE;
            case 13:
                D1.J_2 navController13 = this.navigator;
                D1.J_2.m(navController13, "notifications", null, 6);
                return kotlin.Unit.INSTANCE;
            case 14:
                D1.J_2 navController14 = this.navigator;
                D1.J_2.m(navController14, "settings", null, 6);
                return kotlin.Unit.INSTANCE;
            case 15:
                D1.J_2 navController15 = this.navigator;
                D1.J_2.m(navController15, "crm/deals/finance", null, 6);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 17:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 18:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 19:
                D1.J_2 navController16 = this.navigator;
                Set routes4 = Routes.ROUTES;
                // dealId is fixed at 0 in this route.
                D1.J_2.m(navController16, "crm/contracts/create?dealId=0", null, 6);
                return kotlin.Unit.INSTANCE;
            case 20:
                D1.J_2 navController17 = this.navigator;
                D1.J_2.m(navController17, "plans", null, 6);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 22:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 23:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 24:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 25:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 26:
                // Skip the top entry, flag the first earlier entry whose "i" is not a D1.F_2, then go back.
                Object obj;
                // When nothing follows the skipped first element, obj ends null, nothing is
                // flagged, and n() still runs.
                Iterator it = kotlin.collections.CollectionsKt.reversed(this.navigator.g).iterator();
                if (it.hasNext()) {
                    it.next();
                }
                Iterator it2 = ((kotlin.sequences.Sequence) kotlin.sequences.SequencesKt.asSequence(it)).iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                    // The search stops at the first match, so at most one entry receives the flag.
                    if (!(((D1.m_2) obj).i instanceof D1.F_2)) {
                        break;
                    }
                }
                D1.m_2 pageItem = (D1.m_2) obj;
                if (pageItem != null) {
                    // The value of r may be null; then the flag is not set.
                    androidx.lifecycle.S_2 resultHandle = (androidx.lifecycle.S_2) pageItem.r.getValue();
                    if (resultHandle != null) {
                        resultHandle.c(Boolean.TRUE, "refresh_contract");
                    }
                }
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 27:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 28:
                D1.J_2 navController18 = this.navigator;
                Set routes5 = Routes.ROUTES;
                D1.J_2.m(navController18, "crm/properties/map", null, 6);
                return kotlin.Unit.INSTANCE;
            default:
                D1.J_2 navController19 = this.navigator;
                D1.J_2.m(navController19, "notifications", null, 6);
                return kotlin.Unit.INSTANCE;
        }
    }
}
