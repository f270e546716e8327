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

    // CRM: contacts, today, calendar, deals, properties, search, workspace

    // Contracts and filing
    composable("filing") { app.filing.FilingRoute(navController) }
    composable("filing/retention-warnings") { app.filing.RetentionWarningsRoute(navController) }
    composable("filing/listing/{token}", listOf(androidx.navigation.navArgument("token") { app.navigation.NavSetupAction(9).invoke(this) })) { app.filing.ListingRoute(navController) }
    composable("filing/{datasetId}", listOf(androidx.navigation.navArgument("datasetId") { app.navigation.NavSetupAction(0).invoke(this) })) { e -> app.filing.FilingDatasetRoute(navController, e.arguments?.getString("datasetId").orEmpty()) }
    composable("filing/{datasetId}/insights", listOf(androidx.navigation.navArgument("datasetId") { app.navigation.NavSetupAction(1).invoke(this) })) { app.insights.ui.DatasetInsightsRoute(navController) }
    composable("filing/{datasetId}/map", listOf(androidx.navigation.navArgument("datasetId") { app.navigation.NavSetupAction(20).invoke(this) })) { app.filing.FilingMapRoute(navController) }
    composable("crm/contracts") { app.contract.ContractsRoute(navController) }
    composable("crm/contracts/create?dealId={dealId}", listOf(androidx.navigation.navArgument("dealId") { app.navigation.NavSetupAction(12).invoke(this) })) { e -> app.contract.ContractCreateRoute(navController, e.arguments?.getLong("dealId") ?: 0L) }
    composable("crm/contracts/{contractId}", listOf(androidx.navigation.navArgument("contractId") { app.navigation.NavSetupAction(2).invoke(this) })) { app.contract.ContractDetailRoute(navController) }
    composable("crm/contracts/{contractId}/pdf?title={title}", listOf(androidx.navigation.navArgument("contractId") { app.navigation.NavSetupAction(3).invoke(this) }, androidx.navigation.navArgument("title") { app.navigation.NavSetupAction(5).invoke(this) })) { app.contract.ContractPdfRoute(navController) }

    // Extraction, AI, templates, tools, support, notifications

    // Shell
}
