package app.team.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * The signed-in app's navigation graph, built inside ChatScreenLambda's NavHost (start
 * destination "home"); [navController] is what the screens navigate with and [state] the app
 * frame's shared state. Each route (app.navigation.Routes, the navigate calls of the screens)
 * joins here with its screen composable.
 */
@Suppress("UNUSED_PARAMETER")
fun NavGraphBuilder.mainNavGraph(navController: NavHostController, state: MutableState<*>) {
    // Home and team
    composable("home") { app.dashboard.HomeRoute(navController) }
    composable("team") { TeamRoute(navController) }
    composable("team/advanced") { TeamAdvancedRoute(navController) }
    composable("team/announcements") { TeamAnnouncementsRoute(navController) }
    composable("team/inbox") { TeamInboxRoute(navController) }
    composable("team/members") { TeamMembersRoute(navController) }
    composable("team/messages") { TeamMessagesRoute(navController) }
    composable("team/messages/{threadId}", listOf(androidx.navigation.navArgument("threadId") { type = androidx.navigation.NavType.LongType })) { TeamThreadRoute(navController) }
    composable("team/advisors/{advisorId}", listOf(androidx.navigation.navArgument("advisorId") { type = androidx.navigation.NavType.LongType })) { entry -> TeamAdvisorRoute(navController, entry.arguments?.getLong("advisorId") ?: 0L) }
    composable("team/performance") { TeamPerformanceRoute(navController) }
    composable("team/seats") { TeamSeatsRoute(navController) }

    // Sign-in side: more, settings, plans
    composable("more") { app.privonix.MoreRoute(navController) }
    composable("settings") { app.license.screen.SettingsRoute(navController) }
    composable("settings/install-help") { app.license.screen.InstallHelpRoute(navController) }
    composable("plans") { app.license.PlansRoute(navController) }

    // CRM: contacts, today, calendar, deals, properties, search, workspace

    // Contracts and filing

    // Extraction, AI, templates, tools, support, notifications

    // Shell
}
