package app.team.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * The signed-in app's navigation graph, built inside ChatScreenLambda's NavHost (start
 * destination "home"); [navController] is what the screens navigate with and [state] the app
 * frame's shared state. Each route (app.navigation.Routes, the navigate calls of the screens)
 * joins here with its screen composable.
 */
@Suppress("UNUSED_PARAMETER")
fun NavGraphBuilder.mainNavGraph(navController: NavHostController, state: MutableState<*>) {
    // Home and team

    // Sign-in side: more, settings, plans

    // CRM: contacts, today, calendar, deals, properties, search, workspace
    composable("crm") { app.chat.ui.CrmHubRoute(navController) }
    composable("crm/today") { app.chat.ui.CrmTodayRoute(navController) }
    composable("crm/contacts?customerType={customerType}", listOf(navArgument("customerType") { type = NavType.StringType; defaultValue = "" })) { app.chat.ui.ContactsRoute(navController) }
    composable("crm/contacts/{contactId}?openMatches={openMatches}", listOf(navArgument("contactId") { type = NavType.LongType }, navArgument("openMatches") { type = NavType.BoolType; defaultValue = false })) { app.chat.ui.ContactDetailRoute(navController) }
    composable("crm/properties") { app.chat.ui.PropertiesRoute(navController) }
    composable("crm/properties/map") { app.crm.propertymap.PropertyMapRoute(navController) }
    composable("crm/properties/{propertyId}?openEdit={openEdit}", listOf(navArgument("propertyId") { type = NavType.LongType }, navArgument("openEdit") { type = NavType.BoolType; defaultValue = false })) { entry ->
        app.chat.ui.PropertyDetailRoute(navController, entry.arguments?.getBoolean("openEdit") ?: false)
    }
    composable("crm/deals?customerId={customerId}&propertyId={propertyId}&openCreate={openCreate}", listOf(
        navArgument("customerId") { type = NavType.LongType; defaultValue = 0L }, navArgument("propertyId") { type = NavType.LongType; defaultValue = 0L },
        navArgument("openCreate") { type = NavType.BoolType; defaultValue = false })) { entry ->
        val args = entry.arguments
        app.chat.ui.DealsRoute(navController, args?.getLong("customerId") ?: 0L, args?.getLong("propertyId") ?: 0L, args?.getBoolean("openCreate") ?: false)
    }
    composable("crm/deals/finance") { app.chat.ui.DealFinanceRoute(navController) }
    composable("crm/deals/{dealId}", listOf(navArgument("dealId") { type = NavType.LongType })) { app.chat.ui.DealDetailRoute(navController) }
    composable("calendar") { app.calendar.CalendarRoute(navController) }
    composable("search/global") { app.chat.ui.GlobalSearchRoute(navController) }
    composable("workspace/web?bridgeUrl={bridgeUrl}&webTitle={webTitle}", listOf(navArgument("bridgeUrl") { type = NavType.StringType; defaultValue = "" },
        navArgument("webTitle") { type = NavType.StringType; defaultValue = "میزکار" })) { entry ->
        app.chat.ui.WorkspaceWebRoute(navController, entry.arguments?.getString("bridgeUrl").orEmpty(), entry.arguments?.getString("webTitle") ?: "میزکار")
    }

    // Contracts and filing

    // Extraction, AI, templates, tools, support, notifications

    // Shell
}
