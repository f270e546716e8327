/*
 * Dispatches the action of a tapped hub entry. URLs open in a custom tab, and Navigate routes are
 * matched against a fixed set of route strings and sent to the matching callback. Update checks go
 * to the update manager, and logout only raises the confirmation dialog flag.
 */
package app.privonix

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.listing.openUrlInCustomTab
import app.update.AppUpdateManager

internal fun handleHubAction(
    action: ActivityAction,
    context: Context,
    onOpenTools: () -> Unit,
    onOpenExtract: () -> Unit,
    onOpenFilingSearch: () -> Unit,
    onOpenTemplates: () -> Unit,
    onOpenCalendar: () -> Unit,
    onOpenAI: () -> Unit,
    onOpenCloudExtract: () -> Unit,
    onOpenTeam: () -> Unit,
    onOpenSupport: () -> Unit,
    onOpenInstallHelp: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenNotifications: () -> Unit,
    onOpenDeals: () -> Unit,
    onOpenContracts: () -> Unit,
    onOpenProperties: () -> Unit,
    onOpenCrm: () -> Unit,
    onOpenPlans: () -> Unit,
    updateManager: AppUpdateManager,
    showLogoutDialog: MutableState<Boolean>,
) {
    // A Navigate route string that is not in the list matches no branch, so the tap has no effect.
    when (action) {
        is ActivityAction.OpenUrl -> openUrlInCustomTab(context, action.url)
        is ActivityAction.Navigate -> when (action.route) {
            "cloud-extract" -> onOpenCloudExtract()
            "support" -> onOpenSupport()
            "extract" -> onOpenExtract()
            "properties" -> onOpenProperties()
            "filing-search" -> onOpenFilingSearch()
            "contracts" -> onOpenContracts()
            "calendar" -> onOpenCalendar()
            "ai" -> onOpenAI()
            "crm" -> onOpenCrm()
            "team" -> onOpenTeam()
            "deals" -> onOpenDeals()
            "plans" -> onOpenPlans()
            "tools" -> onOpenTools()
            "notifications" -> onOpenNotifications()
            "settings" -> onOpenSettings()
            "templates" -> onOpenTemplates()
            "install-help" -> onOpenInstallHelp()
        }
        ActivityAction.CheckForUpdates -> updateManager.checkForUpdates()
        // This only sets the shared dialog flag to true; the call itself logs nothing out.
        ActivityAction.Logout -> showLogoutDialog.value = true
    }
}
