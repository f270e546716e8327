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
