/*
 * Runs NavigationAction against a hand-built graph of four routes with empty screens. Case 0 opens
 * the today route, case 6 opens the contacts route with its customerType query, and case 11 goes
 * back. All three share one controller, so the order matters: 11 returns to today only because 6
 * was pushed on top of it.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The plain Application replaces the app's own Application class, so Robolectric starts none of
 * its setup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationActionTest {
  @Test
  public void menuActionsNavigateAndGoBack() {
    NavHostController nav = new NavHostController(RuntimeEnvironment.getApplication());
    ComposeNavigator screens = new ComposeNavigator();
    nav.getNavigatorProvider().addNavigator(screens);
    NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
    // Every route an action targets must be present, or navigating by route throws.
    for (String route : new String[] {"home", "crm/today", "crm/contacts?customerType={customerType}", "settings"}) {
      ComposeNavigator.Destination d = new ComposeNavigator.Destination(screens, (a, b, c, e) -> kotlin.Unit.INSTANCE);
      d.setRoute(route);
      graph.addDestination(d);
    }
    graph.setStartDestination("home");
    nav.setGraph(graph);
    new NavigationAction(nav, 0).invoke();
    assertEquals("crm/today", nav.getCurrentDestination().getRoute());
    new NavigationAction(nav, 6).invoke();
    assertEquals("crm/contacts?customerType={customerType}", nav.getCurrentDestination().getRoute());
    new NavigationAction(nav, 11).invoke(); // back
    assertEquals("crm/today", nav.getCurrentDestination().getRoute());
  }
}
