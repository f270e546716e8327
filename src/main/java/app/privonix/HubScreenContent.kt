/*
 * Lays out the hub screen as a pull-to-refresh container around the section list. The refresh
 * indicator follows uiState.isRefreshing, and a pull calls viewModel.refresh. The view model is
 * not passed further down. Every other parameter goes unchanged to HubSectionsContent, with
 * showCheckForUpdates fixed to true so the update banner can appear on this screen.
 */
package app.privonix

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.listing.RefreshableBox
import app.update.AppUpdateManager
import app.update.AppUpdateUiState

@Composable
internal fun HubScreenContent(
    padding: PaddingValues,
    viewModel: PrivoNixViewModel,
    uiState: State<PrivoNixUiState>,
    onOpenNotifications: () -> Unit,
    onOpenSettings: () -> Unit,
    onHeaderClick: () -> Unit,
    updateState: State<AppUpdateUiState>,
    updateManager: AppUpdateManager,
    context: Context,
    sections: List<PrivoNixSection>,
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
    onOpenDeals: () -> Unit,
    onOpenContracts: () -> Unit,
    onOpenProperties: () -> Unit,
    onOpenCrm: () -> Unit,
    onOpenPlans: () -> Unit,
    showLogoutDialog: MutableState<Boolean>,
) {
    // The box fills the screen, takes the caller's scaffold padding, and then also gives way to
    // the on-screen keyboard through imePadding. That keeps the list usable while the keyboard is
    // open.
    RefreshableBox(
        uiState.value.isRefreshing,
        viewModel::refresh,
        Modifier.fillMaxSize().padding(padding).imePadding(),
    ) {
        // Passing true lets the banner appear whenever the update state is visible and not up to
        // date. The header, sections and item callbacks are passed straight through, so each tap
        // still ends in handleHubAction.
        HubSectionsContent(
            showCheckForUpdates = true,
            sections = sections,
            uiState = uiState,
            updateState = updateState,
            showLogoutDialog = showLogoutDialog,
            context = context,
            updateManager = updateManager,
            onOpenNotifications = onOpenNotifications,
            onOpenSettings = onOpenSettings,
            onHeaderClick = onHeaderClick,
            onOpenTools = onOpenTools,
            onOpenExtract = onOpenExtract,
            onOpenFilingSearch = onOpenFilingSearch,
            onOpenTemplates = onOpenTemplates,
            onOpenCalendar = onOpenCalendar,
            onOpenAI = onOpenAI,
            onOpenCloudExtract = onOpenCloudExtract,
            onOpenTeam = onOpenTeam,
            onOpenSupport = onOpenSupport,
            onOpenInstallHelp = onOpenInstallHelp,
            onOpenDeals = onOpenDeals,
            onOpenContracts = onOpenContracts,
            onOpenProperties = onOpenProperties,
            onOpenCrm = onOpenCrm,
            onOpenPlans = onOpenPlans,
        )
    }
}
