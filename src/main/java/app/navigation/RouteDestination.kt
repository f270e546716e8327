/*
 * Renders the screen for one navigation destination by switching on a fixed integer index and
 * calling the matching composable, handing each one callbacks built from the shared
 * NavHostController. Three destinations read route arguments from the back stack entry's bundle
 * and fall back to defaults when they are absent. Every callback object is created inside remember
 * keyed on the controller, so recompositions reuse the same instances and a new controller yields
 * fresh ones.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.crypto.aes.LinkContactComposables
import app.filter.ui.assignScreen
import app.ui.listing.ScreenWithBackHandler
import app.ui.listing.showErrorScreen
import app.ui.listing.showToolButtons
import app.ui.screens2.DealFormContent
import app.ui.screens2.deepLinkScreen
import app.ui.screens2.showTicketsScreen
import app.ui2.AssignScreen
import app.ui2.MainScreen
import app.ui2.OpenDatasetScreen
import app.ui2.showIntegrationsScreen
import app.ui2.showSyncScreen
import app.tools.Tool
import app.tabs.TabsComposable
import layout.LayoutDirectionUtils

/**
 * Content of a navigation destination; [routeIndex] selects the screen shown.
 */
class RouteDestination(
    private val navController: NavHostController,
    private val routeIndex: Int
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    /**
     * Called by the navigation host with the animation scope and the current back stack entry; the
     * scope is never used here, only the entry's arguments.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Indices 0 through 15 select specific screens; any other value, including a negative one,
        // falls through to the tabs screen in the else branch.
        when (this.routeIndex) {
            0 -> {
                // A missing arguments bundle yields 0L, so the sync screen still renders with
                // member id 0.
                val memberId = entry.arguments?.getLong("memberId") ?: 0L
                // Each remember call is positional, so the three TeamState instances with codes 3,
                // 4 and 5 are cached separately even though they share the same key.
                showSyncScreen(memberId, remember(this.navController) { TeamState(navController, 3) }, remember(this.navController) { TeamState(navController, 4) }, remember(this.navController) { TeamState(navController, 5) }, null)
            }
            1 -> {
                MainScreen(remember(this.navController) { TeamState(navController, 6) }, remember(this.navController) { RouteNavAction(navController, 6) }, null)
            }
            2 -> {
                AssignScreen(remember(this.navController) { TeamState(navController, 7) }, null)
            }
            3 -> {
                showIntegrationsScreen(remember(this.navController) { TeamState(navController, 11) }, remember(this.navController) { RouteNavAction(navController, 10) }, null)
            }
            4 -> {
                LinkContactComposables.showLinkContact(remember(this.navController) { TeamState(navController, 12) }, null)
            }
            5 -> {
                assignScreen(remember(this.navController) { TeamState(navController, 13) }, remember(this.navController) { RouteNavAction(navController, 11) }, null)
            }
            6 -> {
                LinkContactComposables.showLinkContactForm(remember(this.navController) { TeamState(navController, 14) }, null)
            }
            7 -> {
                LayoutDirectionUtils.showDirectionPanel(remember(this.navController) { TeamState(navController, 15) }, remember(this.navController) { RouteNavAction(navController, 12) }, null)
            }
            8 -> {
                ScreenWithBackHandler(remember(this.navController) { TeamState(navController, 16) }, null)
            }
            9 -> {
                showTicketsScreen(remember(this.navController) { TeamState(navController, 17) }, remember(this.navController) { RouteNavAction(navController, 13) }, null)
            }
            10 -> {
                // A missing customerType argument becomes an empty string, and the isBlank check
                // below also treats whitespace-only values such as "  " as absent.
                val customerType = entry.arguments?.getString("customerType") ?: ""
                // Only provided when a customer type was passed in the route
                val customerTypeAction = if (!customerType.isBlank()) {
                    // Because this remember sits inside a branch, its cached TeamState is dropped
                    // when customerType turns blank, and a new one is created if it becomes
                    // non-blank again.
                    remember(this.navController) { TeamState(navController, 8) }
                } else {
                    null
                }
                // Argument order is the optional customer-type callback, RouteNavAction 7 and 8,
                // TeamState 9 and 10, RouteNavAction 9, then null.
                DealFormContent.showDealForm(customerTypeAction, remember(this.navController) { RouteNavAction(navController, 7) }, remember(this.navController) { RouteNavAction(navController, 8) }, remember(this.navController) { TeamState(navController, 9) }, remember(this.navController) { TeamState(navController, 10) }, remember(this.navController) { RouteNavAction(navController, 9) }, null)
            }
            11 -> {
                DealFormContent.showDealFormHeader(remember(this.navController) { TeamState(navController, 18) }, null)
            }
            12 -> {
                OpenDatasetScreen(remember(this.navController) { TeamState(navController, 19) }, remember(this.navController) { RouteNavAction(navController, 14) }, null)
            }
            13 -> {
                deepLinkScreen(remember(this.navController) { TeamState(navController, 20) }, remember(this.navController) { RouteNavAction(navController, 15) }, null)
            }
            14 -> {
                showErrorScreen(remember(this.navController) { TeamState(navController, 21) }, remember(this.navController) { TeamState(navController, 22) }, remember(this.navController) { TeamState(navController, 23) }, remember(this.navController) { RouteNavAction(navController, 16) }, null)
            }
            15 -> {
                val toolId = entry.arguments?.getString("toolId") ?: ""
                // find returns the first tool whose id equals toolId, so an empty or unknown id
                // gives null.
                val tool = Tool.tools.find { it.id == toolId }
                // When no tool matches, this destination composes nothing at all rather than
                // showing an error screen.
                if (tool != null) {
                    showToolButtons(tool, remember(this.navController) { TeamState(navController, 24) })
                }
            }
            else -> {
                // The fallback tabs screen receives one TeamState with code 25 and four
                // RouteNavAction instances with codes 17 through 20.
                TabsComposable.showTabs(remember(this.navController) { TeamState(navController, 25) }, remember(this.navController) { RouteNavAction(navController, 17) }, remember(this.navController) { RouteNavAction(navController, 18) }, remember(this.navController) { RouteNavAction(navController, 19) }, remember(this.navController) { RouteNavAction(navController, 20) }, null)
            }
        }
    }
}
