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

    // Contracts and filing

    // Extraction, AI, templates, tools, support, notifications
    composable("extract") { app.extract.ExtractRoute(navController) }
    composable("extract/schedules") { app.schedule.ui.ExtractSchedulesRoute(navController) }
    composable("cloud-extract") { app.extraction.CloudExtractRoute(navController) }
    composable("tools") { app.tools.ToolsRoute(navController) }
    composable("tools/{toolId}", arguments = listOf(navArgument("toolId") { type = NavType.StringType })) { entry -> app.tools.ToolRoute(navController, entry.arguments?.getString("toolId").orEmpty()) }
    composable("templates") { app.messagetemplates.MessageTemplatesRoute(navController) }
    composable("notifications") { notifications.NotificationsRoute(navController) }
    composable("support") { app.support.SupportRoute(navController) }
    composable("support/{ticketId}", arguments = listOf(navArgument("ticketId") { type = NavType.LongType })) { app.support.SupportTicketRoute(navController) }
    composable(
        "ai?contactId={contactId}&listingToken={listingToken}&mode={mode}",
        arguments = listOf("contactId", "listingToken", "mode").map { name -> navArgument(name) { type = NavType.StringType; defaultValue = "" } },
    ) { app.feed.AiHelperRoute(navController) }

    // Shell
}
