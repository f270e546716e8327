/*
 * Checks that the bottom bar's tabs are exactly the top-level routes and that RouteNavigator keeps
 * each tab's back stack when switching. A NavHostController is built by hand with one Compose
 * destination per tab route plus "filing/{datasetId}". The test opens a data set under the filing
 * tab, switches to contacts and back, and expects to land on the data set again with its argument
 * intact.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;

import app.ui.listing.AppBottomBarKt;
import app.ui.listing.BottomTab;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bottom bar's tabs are the top-level routes; switching tabs keeps each tab's own stack. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BottomTabsTest {
  @Test
  public void tabsKeepTheirStacks() {
    Set<String> tabRoutes = new HashSet<>();
    for (BottomTab tab : AppBottomBarKt.bottomTabs) tabRoutes.add(tab.getRoute());
    // Set comparison ignores order; a missing or extra route fails it.
    assertEquals(Routes.INSTANCE.getRoutes(), tabRoutes);

    NavHostController nav = new NavHostController(RuntimeEnvironment.getApplication());
    ComposeNavigator screens = new ComposeNavigator();
    // A ComposeNavigator must be registered before Compose destinations can join the graph.
    nav.getNavigatorProvider().addNavigator(screens);
    NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
    tabRoutes.add("filing/{datasetId}");
    for (String route : tabRoutes) {
      // The destinations draw nothing; only their routes matter here.
      ComposeNavigator.Destination d = new ComposeNavigator.Destination(screens, (a, b, c, e) -> kotlin.Unit.INSTANCE);
      d.setRoute(route);
      graph.addDestination(d);
    }
    graph.setStartDestination("home");
    nav.setGraph(graph);
    // The navigator built with 0 does all three tab switches; the one built with 2 opens a data
    // set by its id.
    RouteNavigator tab = new RouteNavigator(nav, 0);
    tab.invoke("filing");
    new RouteNavigator(nav, 2).invoke("ds1");
    tab.invoke(Routes.CRM_CONTACTS);
    assertEquals(Routes.CRM_CONTACTS, nav.getCurrentDestination().getRoute());
    tab.invoke("filing");
    // Back on filing, the data set opened under it is the current destination, not the tab's root.
    assertEquals("filing/{datasetId}", nav.getCurrentDestination().getRoute());
    assertEquals("ds1", nav.getCurrentBackStackEntry().getArguments().getString("datasetId"));
  }
}
