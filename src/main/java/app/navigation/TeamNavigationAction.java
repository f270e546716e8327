package app.navigation;

import java.util.Set;

/**
 * Index-selected actions. Each case passes a route to D1.J_2.m with null and 6, calls n(), or in
 * case 3 calls l; all return kotlin.Unit.INSTANCE. Indexes outside 0 to 28 fall to "team/advanced".
 */
public final class TeamNavigationAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final D1.J_2 navigator;

    public TeamNavigationAction(D1.J_2 navController, int index) { this.index = index; this.navigator = navController; }

    @Override
    public final Object invoke() {
        // Index numbers are fixed by the callers. Indexes 0 and 13 both open
        // "settings/install-help", and 1 and 20 both open "plans", so equal targets do not make
        // cases interchangeable.
        switch (this.index) {
            case 0:
                D1.J_2 navController = this.navigator;
                D1.J_2.m(navController, "settings/install-help", null, 6);
                return kotlin.Unit.INSTANCE;
            case 1:
                D1.J_2 navController2 = this.navigator;
                D1.J_2.m(navController2, "plans", null, 6);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 3:
                D1.J_2 navController3 = this.navigator;
                // The only case that calls l instead of m. It passes the route "home" and a
                // NavSetupAction(28), not null and 6.
                navController3.l("home", new NavSetupAction(28));
                return kotlin.Unit.INSTANCE;
            case 4:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 5:
                D1.J_2 navController4 = this.navigator;
                D1.J_2.m(navController4, "tools", null, 6);
                return kotlin.Unit.INSTANCE;
            case 6:
                D1.J_2 navController5 = this.navigator;
                Set routes = Routes.ROUTES;
                // Same "search/global" route as NavigationAction index 8.
                D1.J_2.m(navController5, "search/global", null, 6);
                return kotlin.Unit.INSTANCE;
            case 7:
                D1.J_2 navController6 = this.navigator;
                D1.J_2.m(navController6, "templates", null, 6);
                return kotlin.Unit.INSTANCE;
            case 8:
                D1.J_2 navController7 = this.navigator;
                D1.J_2.m(navController7, "calendar", null, 6);
                return kotlin.Unit.INSTANCE;
            case 9:
                D1.J_2 navController8 = this.navigator;
                // Route built by Routes.aiUrl with fixed arguments; only this case reaches it in
                // this class.
                D1.J_2.m(navController8, Routes.aiUrl(7, null, null, null), null, 6);
                return kotlin.Unit.INSTANCE;
            case 10:
                D1.J_2 navController9 = this.navigator;
                D1.J_2.m(navController9, "cloud-extract", null, 6);
                return kotlin.Unit.INSTANCE;
            case 11:
                D1.J_2 navController10 = this.navigator;
                D1.J_2.m(navController10, "team", null, 6);
                return kotlin.Unit.INSTANCE;
            case 12:
                D1.J_2 navController11 = this.navigator;
                D1.J_2.m(navController11, "support", null, 6);
                return kotlin.Unit.INSTANCE;
            case 13:
                D1.J_2 navController12 = this.navigator;
                D1.J_2.m(navController12, "settings/install-help", null, 6);
                return kotlin.Unit.INSTANCE;
            case 14:
                D1.J_2 navController13 = this.navigator;
                D1.J_2.m(navController13, "settings", null, 6);
                return kotlin.Unit.INSTANCE;
            case 15:
                D1.J_2 navController14 = this.navigator;
                D1.J_2.m(navController14, "notifications", null, 6);
                return kotlin.Unit.INSTANCE;
            case 16:
                D1.J_2 navController15 = this.navigator;
                // Same Routes.dealsForCustomerUrl(null, false, 7) call as MenuNavigationAction
                // index 12.
                D1.J_2.m(navController15, Routes.dealsForCustomerUrl(null, false, 7), null, 6);
                return kotlin.Unit.INSTANCE;
            case 17:
                D1.J_2 navController16 = this.navigator;
                D1.J_2.m(navController16, "crm/contracts", null, 6);
                return kotlin.Unit.INSTANCE;
            case 18:
                D1.J_2 navController17 = this.navigator;
                D1.J_2.m(navController17, "crm/properties", null, 6);
                return kotlin.Unit.INSTANCE;
            case 19:
                D1.J_2 navController18 = this.navigator;
                D1.J_2.m(navController18, "crm", null, 6);
                return kotlin.Unit.INSTANCE;
            case 20:
                D1.J_2 navController19 = this.navigator;
                D1.J_2.m(navController19, "plans", null, 6);
                return kotlin.Unit.INSTANCE;
            case 21:
                D1.J_2 navController20 = this.navigator;
                D1.J_2.m(navController20, "extract", null, 6);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.navigator.n();
                return kotlin.Unit.INSTANCE;
            case 23:
                D1.J_2 navController21 = this.navigator;
                // Indexes 23 through 28 and the default each open one team sub-route; the plain
                // "team" route is index 11.
                D1.J_2.m(navController21, "team/messages", null, 6);
                return kotlin.Unit.INSTANCE;
            case 24:
                D1.J_2 navController22 = this.navigator;
                D1.J_2.m(navController22, "team/members", null, 6);
                return kotlin.Unit.INSTANCE;
            case 25:
                D1.J_2 navController23 = this.navigator;
                D1.J_2.m(navController23, "team/announcements", null, 6);
                return kotlin.Unit.INSTANCE;
            case 26:
                D1.J_2 navController24 = this.navigator;
                D1.J_2.m(navController24, "team/inbox", null, 6);
                return kotlin.Unit.INSTANCE;
            case 27:
                D1.J_2 navController25 = this.navigator;
                D1.J_2.m(navController25, "team/performance", null, 6);
                return kotlin.Unit.INSTANCE;
            case 28:
                D1.J_2 navController26 = this.navigator;
                D1.J_2.m(navController26, "team/seats", null, 6);
                return kotlin.Unit.INSTANCE;
            default:
                D1.J_2 navController27 = this.navigator;
                D1.J_2.m(navController27, "team/advanced", null, 6);
                return kotlin.Unit.INSTANCE;
        }
    }
}
