/*
 * Maps every route pattern of the signed-in app to its screen composable inside a NavGraphBuilder,
 * so a navigate call reaches a screen only if its string matches one of these patterns. Path
 * placeholders such as {threadId} are required and typed. Query placeholders after "?" declare
 * defaults, so the bare route also matches. Some screens are handed argument values read here from
 * the back-stack entry, with fallbacks of 0L, false or an empty string. Others get only
 * navController, and their arguments stay in the entry. The state parameter is accepted but not
 * read.
 */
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
    composable("home") { app.dashboard.HomeRoute(navController) }
    // "team" and each "team/..." route are separate literal patterns, so "team/inbox" opens
    // TeamInboxRoute and never TeamRoute.
    composable("team") { TeamRoute(navController) }
    composable("team/advanced") { TeamAdvancedRoute(navController) }
    composable("team/announcements") { TeamAnnouncementsRoute(navController) }
    composable("team/inbox") { TeamInboxRoute(navController) }
    composable("team/members") { TeamMembersRoute(navController) }
    composable("team/messages") { TeamMessagesRoute(navController) }
    // threadId is declared LongType, so "team/messages/42" stores 42 as a Long; it is not passed
    // on and stays in the entry's arguments.
    composable("team/messages/{threadId}", listOf(androidx.navigation.navArgument("threadId") { type = androidx.navigation.NavType.LongType })) { TeamThreadRoute(navController) }
    // The advisor id is read here and passed in, falling back to 0L when the arguments bundle is
    // null; for example, "team/advisors/7" gives TeamAdvisorRoute the value 7.
    composable("team/advisors/{advisorId}", listOf(androidx.navigation.navArgument("advisorId") { type = androidx.navigation.NavType.LongType })) { entry -> TeamAdvisorRoute(navController, entry.arguments?.getLong("advisorId") ?: 0L) }
    composable("team/performance") { TeamPerformanceRoute(navController) }
    composable("team/seats") { TeamSeatsRoute(navController) }

    // Sign-in side: more, settings, plans
    composable("more") { app.privonix.MoreRoute(navController) }
    // The settings routes are plain literals with no arguments, so each one opens exactly one
    // screen.
    composable("settings") { app.license.screen.SettingsRoute(navController) }
    composable("settings/install-help") { app.license.screen.InstallHelpRoute(navController) }
    composable("settings/home") { app.license.screen.SettingsHomeRoute(navController) }
    composable("plans") { app.license.PlansRoute(navController) }

    // CRM: contacts, today, calendar, deals, properties, search, workspace
    composable("crm") { app.chat.ui.CrmHubRoute(navController) }
    composable("crm/today") { app.chat.ui.CrmTodayRoute(navController) }
    // customerType defaults to "", so a plain "crm/contacts" also matches and the screen sees an
    // empty customerType.
    composable("crm/contacts?customerType={customerType}", listOf(navArgument("customerType") { type = NavType.StringType; defaultValue = "" })) { app.chat.ui.ContactsRoute(navController) }
    // contactId is a required Long path segment, while openMatches is optional and false by
    // default; for example, "crm/contacts/5?openMatches=true" sets both.
    composable("crm/contacts/{contactId}?openMatches={openMatches}", listOf(navArgument("contactId") { type = NavType.LongType }, navArgument("openMatches") { type = NavType.BoolType; defaultValue = false })) { app.chat.ui.ContactDetailRoute(navController) }
    composable("crm/properties") { app.chat.ui.PropertiesRoute(navController) }
    composable("crm/properties/map") { app.crm.propertymap.PropertyMapRoute(navController) }
    // Only openEdit is passed in, falling back to false when there is no bundle; propertyId stays
    // in the entry's arguments.
    composable("crm/properties/{propertyId}?openEdit={openEdit}", listOf(navArgument("propertyId") { type = NavType.LongType }, navArgument("openEdit") { type = NavType.BoolType; defaultValue = false })) { entry ->
        app.chat.ui.PropertyDetailRoute(navController, entry.arguments?.getBoolean("openEdit") ?: false)
    }
    // All three query arguments have defaults, so a bare "crm/deals" reaches DealsRoute with 0L,
    // 0L and false.
    composable("crm/deals?customerId={customerId}&propertyId={propertyId}&openCreate={openCreate}", listOf(
        navArgument("customerId") { type = NavType.LongType; defaultValue = 0L }, navArgument("propertyId") { type = NavType.LongType; defaultValue = 0L },
        navArgument("openCreate") { type = NavType.BoolType; defaultValue = false })) { entry ->
        val args = entry.arguments
        // The ?: fallbacks apply only when the bundle itself is null; otherwise the declared
        // defaults already fill in any omitted query value.
        app.chat.ui.DealsRoute(navController, args?.getLong("customerId") ?: 0L, args?.getLong("propertyId") ?: 0L, args?.getBoolean("openCreate") ?: false)
    }
    composable("crm/deals/finance") { app.chat.ui.DealFinanceRoute(navController) }
    // This route declares the same three query arguments as "crm/deals", but DealFormRoute
    // receives only navController.
    composable("crm/deal-form?customerId={customerId}&propertyId={propertyId}&openCreate={openCreate}", listOf(
        navArgument("customerId") { type = NavType.LongType; defaultValue = 0L }, navArgument("propertyId") { type = NavType.LongType; defaultValue = 0L },
        navArgument("openCreate") { type = NavType.BoolType; defaultValue = false })) { app.chat.ui.DealFormRoute(navController) }
    // dealId must parse as a Long, and "crm/deals/finance" above is its own literal route.
    composable("crm/deals/{dealId}", listOf(navArgument("dealId") { type = NavType.LongType })) { app.chat.ui.DealDetailRoute(navController) }
    composable("calendar") { app.calendar.CalendarRoute(navController) }
    composable("search/global") { app.chat.ui.GlobalSearchRoute(navController) }
    // A caller putting a URL into bridgeUrl has to URI-encode it, or its own "?", "&" and "/"
    // would break the query parsing of this route.
    composable("workspace/web?bridgeUrl={bridgeUrl}&webTitle={webTitle}", listOf(navArgument("bridgeUrl") { type = NavType.StringType; defaultValue = "" },
        navArgument("webTitle") { type = NavType.StringType; defaultValue = "میزکار" })) { entry ->
        app.chat.ui.WorkspaceWebRoute(navController, entry.arguments?.getString("bridgeUrl").orEmpty(), entry.arguments?.getString("webTitle") ?: "میزکار")
    }

    // Contracts and filing
    composable("filing") { app.filing.FilingRoute(navController) }
    composable("filing/retention-warnings") { app.filing.RetentionWarningsRoute(navController) }
    composable("filing/search") { app.filing.FilingSearchRoute(navController) }
    // The type and default of this argument are set by NavSetupAction with the code it is given
    // rather than inline, so parsing this route depends on that code.
    composable("filing/listing/{token}", listOf(androidx.navigation.navArgument("token") { app.navigation.NavSetupAction(9).invoke(this) })) { app.filing.ListingRoute(navController) }
    // getString returns the value only if the argument is held as a String; in any other case the
    // screen receives an empty dataset id.
    composable("filing/{datasetId}", listOf(androidx.navigation.navArgument("datasetId") { app.navigation.NavSetupAction(0).invoke(this) })) { e -> app.filing.FilingDatasetRoute(navController, e.arguments?.getString("datasetId").orEmpty()) }
    // The insights and map routes nest under the same {datasetId} segment, each with its own
    // NavSetupAction code.
    composable("filing/{datasetId}/insights", listOf(androidx.navigation.navArgument("datasetId") { app.navigation.NavSetupAction(1).invoke(this) })) { app.insights.ui.DatasetInsightsRoute(navController) }
    composable("filing/{datasetId}/map", listOf(androidx.navigation.navArgument("datasetId") { app.navigation.NavSetupAction(20).invoke(this) })) { app.filing.FilingMapRoute(navController) }
    composable("crm/contracts") { app.contract.ContractsRoute(navController) }
    composable("crm/deals/{dealId}/contracts", listOf(androidx.navigation.navArgument("dealId") { app.navigation.NavSetupAction(2).invoke(this) })) { e -> app.contract.DealContractsRoute(navController, e.arguments?.getLong("dealId") ?: 0L) }
    // Here dealId is a query argument, so whether a bare "crm/contracts/create" matches depends on
    // the default NavSetupAction sets.
    composable("crm/contracts/create?dealId={dealId}", listOf(androidx.navigation.navArgument("dealId") { app.navigation.NavSetupAction(12).invoke(this) })) { e -> app.contract.ContractCreateRoute(navController, e.arguments?.getLong("dealId") ?: 0L) }
    composable("crm/contracts/{contractId}", listOf(androidx.navigation.navArgument("contractId") { app.navigation.NavSetupAction(2).invoke(this) })) { app.contract.ContractDetailRoute(navController) }
    // This route takes two arguments, a contractId path segment and a title query value, each
    // configured by its own NavSetupAction code.
    composable("crm/contracts/{contractId}/pdf?title={title}", listOf(androidx.navigation.navArgument("contractId") { app.navigation.NavSetupAction(3).invoke(this) }, androidx.navigation.navArgument("title") { app.navigation.NavSetupAction(5).invoke(this) })) { app.contract.ContractPdfRoute(navController) }

    // Extraction, AI, templates, tools, support, notifications
    composable("extract") { app.extract.ExtractRoute(navController) }
    composable("extract/schedules") { app.schedule.ui.ExtractSchedulesRoute(navController) }
    composable("cloud-extract") { app.extraction.CloudExtractRoute(navController) }
    composable("tools") { app.tools.ToolsRoute(navController) }
    // toolId is a required String segment and is passed on as an empty string if the bundle is
    // null.
    composable("tools/{toolId}", arguments = listOf(navArgument("toolId") { type = NavType.StringType })) { entry -> app.tools.ToolRoute(navController, entry.arguments?.getString("toolId").orEmpty()) }
    composable("templates") { app.messagetemplates.MessageTemplatesRoute(navController) }
    composable("notifications") { notifications.NotificationsRoute(navController) }
    composable("support") { app.support.SupportRoute(navController) }
    // ticketId is typed Long but not passed, so the ticket screen gets only navController.
    composable("support/{ticketId}", arguments = listOf(navArgument("ticketId") { type = NavType.LongType })) { app.support.SupportTicketRoute(navController) }
    // All three arguments are declared as Strings defaulting to "", so a bare "ai" matches and
    // even a numeric contactId arrives as text.
    composable(
        "ai?contactId={contactId}&listingToken={listingToken}&mode={mode}",
        arguments = listOf("contactId", "listingToken", "mode").map { name -> navArgument(name) { type = NavType.StringType; defaultValue = "" } },
    ) { app.feed.AiHelperRoute(navController) }

    // Shell
}
