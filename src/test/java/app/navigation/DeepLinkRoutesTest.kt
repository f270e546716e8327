/*
 * Builds one graph with typed route arguments and drives three entry points through a single
 * NavHostController. The entry points are a parsed deep link passed to navigateToTarget, a
 * RouteNavAction and a DatasetNavAction. Each step checks the back stack entry it pushed, so the
 * steps run in order on shared state.
 */
package app.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import app.ui.listing.SharedWidgets
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Deep links and the screens' navigation actions reach the routes with their arguments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkRoutesTest {
    @Test
    fun linksAndActionsReachTheirRoutes() {
        val nav = NavHostController(RuntimeEnvironment.getApplication())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph(startDestination = "home") {
            composable("home") {}
            // Because id is LongType and openEdit is BoolType, the entry's Bundle holds typed
            // values that getLong and getBoolean can read. openEdit falls back to false when a
            // route omits it.
            composable("crm/properties/{id}?openEdit={openEdit}", listOf(
                navArgument("id") { type = NavType.LongType },
                navArgument("openEdit") { type = NavType.BoolType; defaultValue = false },
            )) {}
            composable("crm/contacts/{id}?openMatches={openMatches}", listOf(
                navArgument("id") { type = NavType.LongType },
                navArgument("openMatches") { type = NavType.BoolType; defaultValue = false },
            )) {}
            composable("filing/{datasetId}/map") {}
        }
        // DeepLinks.parse returns a nullable target. The !! makes a link that fails to parse fail
        // the test at once.
        val link = DeepLinks.parse(Uri.parse("ellezo://crm/properties/42?openEdit=true"))!!
        // navigateToTarget is an extension declared inside SharedWidgets, so it can only be called
        // within that object's scope.
        with(SharedWidgets) { nav.navigateToTarget(link) }
        assertEquals(42L, nav.currentBackStackEntry!!.arguments!!.getLong("id"))
        assertEquals(true, nav.currentBackStackEntry!!.arguments!!.getBoolean("openEdit"))
        RouteNavAction(nav, 8).invoke(7L)
        assertEquals("crm/contacts/{id}?openMatches={openMatches}", nav.currentDestination!!.route)
        // Case 8 reaches the contact route with openMatches true, overriding the declared false
        // default.
        assertEquals(true, nav.currentBackStackEntry!!.arguments!!.getBoolean("openMatches"))
        DatasetNavAction(nav, "ds1", 1).invoke()
        // datasetId has no declared type, so it arrives as a String.
        assertEquals("ds1", nav.currentBackStackEntry!!.arguments!!.getString("datasetId"))
    }
}
