/*
 * Maps a fixed index to one navigation step on a NavHostController; invoke() runs it and returns
 * Unit, so the instance works as a Kotlin () -> Unit callback. Most indexes push a plain literal
 * route or pop. The numbering is independent of the other action classes, so the same number leads
 * somewhere else there.
 */
package app.navigation;

import java.util.Set;

/**
 * Index-selected actions. Each case passes a route to NavHostController.navigate(route), calls popBackStack(), or in
 * case 3 calls l; all return kotlin.Unit.INSTANCE. Indexes outside 0 to 28 fall to "team/advanced".
 */
public final class TeamNavigationAction implements kotlin.jvm.functions.Function0 {
    /**
     * Index table: pop for 2, 4 and 22; settings/install-help for 0 and 13; plans for 1 and 20;
     * team routes for 11 and 23 to 28, with team/advanced as the fallback.
     */
    public final int index;
    public final androidx.navigation.NavHostController navigator;

    /**
     * Example: new TeamNavigationAction(nav, 24).invoke() calls nav.navigate("team/members"),
     * while index 30 goes to the fallback route.
     */
    public TeamNavigationAction(androidx.navigation.NavHostController navController, int index) { this.index = index; this.navigator = navController; }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                androidx.navigation.NavHostController navController = this.navigator;
                // navigate(route) throws IllegalArgumentException when no destination in the
                // controller's graph matches, so each literal here must stay in step with the
                // registered routes.
                navController.navigate("settings/install-help");
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.navigation.NavHostController navController2 = this.navigator;
                navController2.navigate("plans");
                return kotlin.Unit.INSTANCE;
            case 2:
                // popBackStack() returns a boolean that is dropped here; the action still returns
                // Unit.
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.navigation.NavHostController navController3 = this.navigator;
                // The only case that navigates with a builder block. It passes the route "home" and a
                // NavSetupAction(28) as the NavOptionsBuilder block.
                navController3.navigate("home", (kotlin.jvm.functions.Function1) new NavSetupAction(28));
                return kotlin.Unit.INSTANCE;
            case 4:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.navigation.NavHostController navController4 = this.navigator;
                // Tools route; NavigationAction index 3 and MenuNavigationAction index 28 navigate
                // to the same literal.
                navController4.navigate("tools");
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.navigation.NavHostController navController5 = this.navigator;
                Set routes = Routes.INSTANCE.getRoutes();
                // Same global search route as NavigationAction index 8.
                navController5.navigate("search/global");
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.navigation.NavHostController navController6 = this.navigator;
                navController6.navigate("templates");
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.navigation.NavHostController navController7 = this.navigator;
                // Calendar is also MenuNavigationAction index 17, so changing the route means
                // changing both.
                navController7.navigate("calendar");
                return kotlin.Unit.INSTANCE;
            case 9:
                androidx.navigation.NavHostController navController8 = this.navigator;
                // The route comes from Routes.aiUrl with all three arguments null, so its text
                // depends only on how that method handles nulls.
                navController8.navigate(Routes.INSTANCE.aiUrl(null, null, null));
                return kotlin.Unit.INSTANCE;
            case 10:
                androidx.navigation.NavHostController navController9 = this.navigator;
                // Literal route that is separate from the extract route used by case 21.
                navController9.navigate("cloud-extract");
                return kotlin.Unit.INSTANCE;
            case 11:
                androidx.navigation.NavHostController navController10 = this.navigator;
                // Top-level team route; cases 23 to 28 and the default navigate directly to its
                // subpaths rather than through this route.
                navController10.navigate("team");
                return kotlin.Unit.INSTANCE;
            case 12:
                androidx.navigation.NavHostController navController11 = this.navigator;
                // Same support route that MenuNavigationAction uses as its fallback.
                navController11.navigate("support");
                return kotlin.Unit.INSTANCE;
            case 13:
                androidx.navigation.NavHostController navController12 = this.navigator;
                navController12.navigate("settings/install-help");
                return kotlin.Unit.INSTANCE;
            case 14:
                androidx.navigation.NavHostController navController13 = this.navigator;
                navController13.navigate("settings");
                return kotlin.Unit.INSTANCE;
            case 15:
                androidx.navigation.NavHostController navController14 = this.navigator;
                navController14.navigate("notifications");
                return kotlin.Unit.INSTANCE;
            case 16:
                androidx.navigation.NavHostController navController15 = this.navigator;
                // Same Routes.INSTANCE.dealsUrl(null, null, false) call as MenuNavigationAction
                // index 12.
                navController15.navigate(Routes.INSTANCE.dealsUrl(null, null, false));
                return kotlin.Unit.INSTANCE;
            case 17:
                androidx.navigation.NavHostController navController16 = this.navigator;
                // Contracts list; NavigationAction index 19 opens the create form under this path
                // with a fixed dealId.
                navController16.navigate("crm/contracts");
                return kotlin.Unit.INSTANCE;
            case 18:
                androidx.navigation.NavHostController navController17 = this.navigator;
                // Properties list, also reached from NavigationAction index 1.
                navController17.navigate("crm/properties");
                return kotlin.Unit.INSTANCE;
            case 19:
                androidx.navigation.NavHostController navController18 = this.navigator;
                // Root crm route, the same literal as NavigationAction index 10.
                navController18.navigate("crm");
                return kotlin.Unit.INSTANCE;
            case 20:
                androidx.navigation.NavHostController navController19 = this.navigator;
                navController19.navigate("plans");
                return kotlin.Unit.INSTANCE;
            case 21:
                androidx.navigation.NavHostController navController20 = this.navigator;
                // Extract route, also reached from MenuNavigationAction index 3 and
                // NavigationAction index 9.
                navController20.navigate("extract");
                return kotlin.Unit.INSTANCE;
            case 22:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 23:
                androidx.navigation.NavHostController navController21 = this.navigator;
                navController21.navigate("team/messages");
                return kotlin.Unit.INSTANCE;
            case 24:
                androidx.navigation.NavHostController navController22 = this.navigator;
                navController22.navigate("team/members");
                return kotlin.Unit.INSTANCE;
            case 25:
                androidx.navigation.NavHostController navController23 = this.navigator;
                navController23.navigate("team/announcements");
                return kotlin.Unit.INSTANCE;
            case 26:
                androidx.navigation.NavHostController navController24 = this.navigator;
                navController24.navigate("team/inbox");
                return kotlin.Unit.INSTANCE;
            case 27:
                androidx.navigation.NavHostController navController25 = this.navigator;
                navController25.navigate("team/performance");
                return kotlin.Unit.INSTANCE;
            case 28:
                androidx.navigation.NavHostController navController26 = this.navigator;
                navController26.navigate("team/seats");
                return kotlin.Unit.INSTANCE;
            default:
                androidx.navigation.NavHostController navController27 = this.navigator;
                navController27.navigate("team/advanced");
                return kotlin.Unit.INSTANCE;
        }
    }
}
