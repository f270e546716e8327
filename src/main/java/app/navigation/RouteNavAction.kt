/*
 * Turns a one-argument callback into a NavController navigation chosen by kind, where the argument
 * supplies the id, dataset, link target or tool for the route. Most kinds use Routes builders, and
 * a few build "team/", "support/" or "tools/" paths inline. Several kinds share a destination; for
 * example, 0, 7, 11 and 12 all call contactsUrl with false.
 */
package app.navigation

import androidx.navigation.NavController
import app.tools.SmartTool
import app.ui.listing.SharedWidgets

class RouteNavAction(val navigator: NavController, val kind: Int) :
    (Any?) -> Any? {
    /**
     * p1 must match the type each branch casts to, a Long id, a String id, a DeepLinkTarget or a
     * SmartTool, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> navigator.navigate(Routes.contactsUrl(p1 as Long, false))
            1 -> navigator.navigate(Routes.listingUrl(token = p1 as String))
            2 -> navigator.navigate(Routes.filingUrl(datasetId = p1 as String))
            // Kinds 3, 9 and 10 open the same workspace route and differ only in the fixed
            // webTitle.
            3 -> navigator.navigate(
                Routes.workspaceUrl(bridgeUrl = p1 as String, webTitle = "میزکار تیم")
            )
            4 -> navigator.navigate(
                "team/messages/${p1 as Long}"
            )
            5 -> navigator.navigate(
                "team/advisors/${p1 as Long}"
            )
            6 -> navigator.navigate(
                "team/advisors/${p1 as Long}"
            )
            7 -> navigator.navigate(Routes.contactsUrl(p1 as Long, false))
            // Kind 8 differs from 7 only in passing true as the second contactsUrl argument.
            8 -> navigator.navigate(Routes.contactsUrl(p1 as Long, true))
            9 -> navigator.navigate(
                Routes.workspaceUrl(
                    bridgeUrl = p1 as String,
                    webTitle = "ورود مخاطب",
                )
            )
            10 -> navigator.navigate(
                Routes.workspaceUrl(
                    bridgeUrl = p1 as String,
                    webTitle = "تنظیمات پیشرفته",
                )
            )
            11 -> navigator.navigate(Routes.contactsUrl(p1 as Long, false))
            12 -> navigator.navigate(Routes.contactsUrl(p1 as Long, false))
            13 -> navigator.navigate("support/${p1 as Long}")
            14 -> navigator.navigate(Routes.filingUrl(datasetId = p1 as String))
            // navigateToTarget resolves only inside with(SharedWidgets), as an extension declared
            // in that object.
            15 -> with(SharedWidgets) { navigator.navigateToTarget(p1 as DeepLinkTarget) }
            // The route uses only the tool's id; for example, an id of 5 gives "tools/5".
            16 -> navigator.navigate("tools/${(p1 as SmartTool).id}")
            17 -> navigator.navigate(Routes.dealUrl(dealId = p1 as Long))
            18 -> navigator.navigate(Routes.propertyUrl(p1 as Long, false))
            // No propertyId is passed here, unlike the two-argument deals call in
            // ContractPdfAction.
            19 -> navigator.navigate(
                Routes.dealsUrl(customerId = p1 as Long, openCreate = true)
            )
            else -> navigator.navigate(
                Routes.aiUrl(p1 as Long, null, "draft")
            )
        }
        // Returning Unit satisfies the Any? result of the (Any?) -> Any? type.
        return Unit
    }
}
