/*
 * Checks that ContractPdfAction, given a contract id and a title, lands on the contract PDF route
 * with both arguments intact. The graph is built by hand from ComposeNavigator destinations whose
 * content does nothing, so only routing and argument handling are exercised. "home" is the start
 * destination, which gives the action a place to navigate from.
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

/** The contract detail's PDF request (ContractRoutes -> LongLabelUpdater -> ContractPdfAction) reaches the PDF route with its id and a title that holds "/" and "&". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContractPdfActionTest {
  @Test
  public void opensThePdfRouteWithTheEncodedTitle() {
    NavHostController nav = new NavHostController(RuntimeEnvironment.getApplication());
    ComposeNavigator screens = new ComposeNavigator();
    nav.getNavigatorProvider().addNavigator(screens);
    NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
    // Each route the action can target must be in the graph, or navigating by route throws instead
    // of landing.
    for (String route : new String[] {"home", "crm/contracts/{contractId}/pdf?title={title}"}) {
      ComposeNavigator.Destination d = new ComposeNavigator.Destination(screens, (a, b, c, e) -> kotlin.Unit.INSTANCE);
      d.setRoute(route);
      graph.addDestination(d);
    }
    graph.setStartDestination("home");
    nav.setGraph(graph);
    new ContractPdfAction(nav, 0).invoke(7L, "اجاره 1/2 & ضمائم");
    assertEquals("crm/contracts/{contractId}/pdf?title={title}", nav.getCurrentDestination().getRoute());
    android.os.Bundle args = nav.getCurrentBackStackEntry().getArguments();
    assertEquals("7", args.getString("contractId"));
    // A raw '/' would split the path and a raw '&' would start a new query parameter. An exact
    // match therefore shows the title was carried through whole.
    assertEquals("اجاره 1/2 & ضمائم", args.getString("title"));
  }
}
