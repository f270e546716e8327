/*
 * Turns a single callback value into a NavController navigation, choosing the target by variant.
 * Most variants cast the value to a Long id or a String and build a route with Routes. Variants 1
 * and 21 are not navigations but NavOptionsBuilder setups, passed in by variants 0 and 20. Several
 * variants share one target; for example, 4, 5 and 12 all open Routes.dealUrl. The cast fixes the
 * value's type per variant, so a wrong type fails with ClassCastException before any navigation.
 */
package app.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import app.ui.listing.SharedWidgets

// Each variant is one navigation callback; the value is the callback's argument.
class RouteNavigator(
    val navController: NavController,
    val variant: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val typedValue = value
        when (variant) {
            0 -> {
                // The template form of the contacts route still carries its placeholder, so it is
                // swapped for a concrete route with customerType left blank; any other string is
                // navigated to as given.
                typedValue as String
                val route = if (typedValue == "crm/contacts?customerType={customerType}") {
                    "crm/contacts?customerType=" + Uri.encode("")
                } else {
                    typedValue
                }
                navController.navigate(route, RouteNavigator(navController, 1))
                return
            }
            1 -> {
                typedValue as NavOptionsBuilder
                // Pops back to the graph's start destination while saving the popped screens'
                // state. Together with launchSingleTop and restoreState, opening a route already
                // on the stack reuses it and brings back its saved state instead of stacking a
                // copy.
                typedValue.popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                typedValue.launchSingleTop = true
                typedValue.restoreState = true
                return
            }
            2 -> {
                typedValue as String
                navController.navigate(Routes.filingUrl(typedValue))
                return
            }
            3 -> {
                typedValue as DeepLinkTarget
                with(SharedWidgets) { navController.navigateToTarget(typedValue) }
                return
            }
            4 -> {
                // A boxed Int is not a Long, so a caller passing 42 instead of 42L fails here.
                typedValue as Long
                navController.navigate(Routes.dealUrl(typedValue))
                return
            }
            5 -> {
                typedValue as Long
                navController.navigate(Routes.dealUrl(typedValue))
                return
            }
            6 -> {
                typedValue as Long
                navController.navigate(Routes.contactsUrl(typedValue, false))
                return
            }
            7 -> {
                typedValue as Long
                navController.navigate(Routes.propertyUrl(typedValue, false))
                return
            }
            8 -> {
                typedValue as String
                navController.navigate(Routes.workspaceUrl(typedValue, "قرارداد"))
                return
            }
            9 -> {
                typedValue as Long
                // Variants 9 and 10 build this route by hand, without Routes and without
                // navigation options.
                navController.navigate("crm/contracts/" + typedValue)
                return
            }
            10 -> {
                typedValue as Long
                navController.navigate("crm/contracts/" + typedValue)
                return
            }
            11 -> {
                typedValue as String
                navController.navigate(Routes.workspaceUrl(typedValue, "قرارداد"))
                return
            }
            12 -> {
                typedValue as Long
                navController.navigate(Routes.dealUrl(typedValue))
                return
            }
            13 -> {
                typedValue as String
                // The string is used as a raw route with no checking.
                navController.navigate(typedValue)
                return
            }
            14 -> {
                typedValue as Long
                // Unlike variants 9 and 10, this contract route applies the options from
                // NavSetupAction(27).
                navController.navigate("crm/contracts/" + typedValue) { NavSetupAction(27).invoke(this) }
                return
            }
            15 -> {
                typedValue as String
                navController.navigate(Routes.workspaceUrl(typedValue, "قرارداد"))
                return
            }
            16 -> {
                typedValue as Long
                navController.navigate(Routes.propertyUrl(typedValue, false))
                return
            }
            17 -> {
                typedValue as Long
                // Same route as variants 16 and 18, but with the flag set to true.
                navController.navigate(Routes.propertyUrl(typedValue, true))
                return
            }
            18 -> {
                typedValue as Long
                navController.navigate(Routes.propertyUrl(typedValue, false))
                return
            }
            19 -> {
                typedValue as Long
                navController.navigate(Routes.contactsUrl(typedValue, false))
                return
            }
            20 -> {
                typedValue as Long
                // Opens the property screen in place of the current one, because variant 21 pops
                // the current destination inclusively.
                navController.navigate(Routes.propertyUrl(typedValue, true), RouteNavigator(navController, 21))
                return
            }
            21 -> {
                typedValue as NavOptionsBuilder
                // With an empty back stack there is nothing to pop, and the navigation simply
                // pushes on top.
                val currentDestId = navController.currentBackStackEntry?.destination?.id
                if (currentDestId != null) {
                    typedValue.popUpTo(currentDestId) {
                        inclusive = true
                    }
                }
                return
            }
            22 -> {
                typedValue as Long
                navController.navigate(Routes.contactsUrl(typedValue, false))
                return
            }
            23 -> {
                typedValue as String
                navController.navigate(Routes.filingUrl(typedValue))
                return
            }
            24 -> {
                // The value is ignored, so any value, even null, opens global search.
                navController.navigate("search/global")
                return
            }
            25 -> {
                typedValue as String
                navController.navigate(Routes.listingUrl(typedValue))
                return
            }
            26 -> {
                typedValue as String
                navController.navigate(Routes.listingUrl(typedValue))
                return
            }
            27 -> {
                typedValue as String
                navController.navigate(Routes.listingUrl(typedValue))
                return
            }
            28 -> {
                typedValue as Long
                navController.navigate(Routes.propertyUrl(typedValue, false))
                return
            }
            else -> {
                // Every variant from 29 upward, and any negative one, lands here and asks
                // Routes.aiUrl for a summarize route for the given string.
                typedValue as String
                val route = Routes.aiUrl(null, typedValue, "summarize")
                navController.navigate(route)
                return
            }
        }
    }
}
