/*
 * Builds the scrolling hub list in a fixed order: the header, then an optional update banner, then
 * each section's title followed by its entries. All row taps go through HubSectionItemContent,
 * which forwards them to handleHubAction. Because the list reads updateState.value while it is
 * built, the banner appears or disappears when the update state changes.
 */
package app.privonix

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.update.AppUpdateManager
import app.update.AppUpdateUiState
import app.update.UpdateCheckPhase
import app.dossier.share.Spacing

@Composable
internal fun HubSectionsContent(
    showCheckForUpdates: Boolean,
    sections: List<PrivoNixSection>,
    uiState: State<PrivoNixUiState>,
    updateState: State<AppUpdateUiState>,
    showLogoutDialog: MutableState<Boolean>,
    context: Context,
    updateManager: AppUpdateManager,
    onOpenNotifications: () -> Unit,
    onOpenSettings: () -> Unit,
    onHeaderClick: () -> Unit,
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
    modifier: Modifier = Modifier,
) {
    // Vertical content padding is added at the very top and bottom of the scrolling content, not
    // around each item.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = Spacing.small),
    ) {
        // The header is always the first item, whatever the sections or update state.
        item {
            PrivoNixHeader(onOpenNotifications, onOpenSettings, onHeaderClick, uiState)
        }
        // The banner needs three conditions together: the caller allows it, the update state is
        // visible, and the phase is not UpToDate. For example, visible true with phase UpToDate
        // adds no item at all.
        if (showCheckForUpdates) {
            // The update banner is hidden once the app is known to be up to date.
            if (updateState.value.visible && updateState.value.phase != UpdateCheckPhase.UpToDate) {
                item {
                    AppUpdateStatusSection(updateState, context, updateManager)
                }
            }
        }
        // Each section adds one title item and then its entries, in the given order. A section
        // with an empty item list still shows its title.
        sections.forEach { section ->
            item {
                SectionTitle(section.title)
            }
            // Rows are keyed by label, and lazy list keys must be unique across the whole list.
            // Two entries with the same label, even in different sections, would make the list
            // throw.
            items(
                items = section.items,
                key = { entry -> entry.label },
            ) { entry ->
                HubSectionItemContent(
                    entry = entry,
                    context = context,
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
                    onOpenSettings = onOpenSettings,
                    onOpenNotifications = onOpenNotifications,
                    onOpenDeals = onOpenDeals,
                    onOpenContracts = onOpenContracts,
                    onOpenProperties = onOpenProperties,
                    onOpenCrm = onOpenCrm,
                    onOpenPlans = onOpenPlans,
                    updateManager = updateManager,
                    showLogoutDialog = showLogoutDialog,
                )
            }
        }
    }
}
