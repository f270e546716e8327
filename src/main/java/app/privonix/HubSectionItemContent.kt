/*
 * Renders one hub entry as a list row and turns its tap into a call to handleHubAction with the
 * entry's action and every navigation callback. The click lambda is remembered so that
 * recomposition does not hand the row a new lambda each time.
 */
package app.privonix

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.update.AppUpdateManager
import app.dossier.share.Spacing

@Composable
internal fun HubSectionItemContent(
    entry: ActivityEntry,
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
    // The lambda is rebuilt only when one of these keys changes. A recomposition with the same
    // context, callbacks, update manager and entry therefore passes ActivityListItem the same
    // lambda instance.
    val onClick: () -> Unit = remember(
        context,
        onOpenTools,
        onOpenExtract,
        onOpenFilingSearch,
        onOpenTemplates,
        onOpenCalendar,
        onOpenAI,
        onOpenCloudExtract,
        onOpenTeam,
        onOpenSupport,
        onOpenInstallHelp,
        onOpenSettings,
        onOpenNotifications,
        onOpenDeals,
        onOpenContracts,
        onOpenProperties,
        onOpenCrm,
        onOpenPlans,
        updateManager,
        entry,
    ) {
        {
            // The action is read from the captured entry when the row is tapped. Because entry is
            // a key, a different entry produces a fresh lambda rather than a stale action.
            handleHubAction(
                entry.action,
                context,
                onOpenTools,
                onOpenExtract,
                onOpenFilingSearch,
                onOpenTemplates,
                onOpenCalendar,
                onOpenAI,
                onOpenCloudExtract,
                onOpenTeam,
                onOpenSupport,
                onOpenInstallHelp,
                onOpenSettings,
                onOpenNotifications,
                onOpenDeals,
                onOpenContracts,
                onOpenProperties,
                onOpenCrm,
                onOpenPlans,
                updateManager,
                showLogoutDialog,
            )
        }
    }
    // Rows get medium horizontal spacing here, while the enclosing list supplies the small
    // vertical padding.
    ActivityListItem(
        entry = entry,
        onClick = onClick,
        modifier = Modifier.padding(horizontal = Spacing.medium),
    )
}
