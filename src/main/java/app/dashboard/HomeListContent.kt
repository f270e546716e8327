/*
 * Builds the dashboard's lazy list by adding items to a LazyListScope in a fixed order, choosing
 * the optional items from the current dashboard and update states. The constructor captures the
 * states, the managers and every click handler, so each item lambda can pass them on to ComposeUi.
 * The class keeps no state of its own. The list always opens with the property row, and the
 * loading flag decides how it ends.
 */
package app.dashboard

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.ui.screens2.ComposeUi
import app.update.AppUpdateManager
import app.update.AppUpdateUiState
import app.update.UpdateCheckPhase

/**
 * Several properties are State objects rather than plain values, so both this builder and the
 * render calls read the current value at the moment they run.
 */
class `HomeListContent`(
    val uiState: State<DashboardUiState>,
    val updateState: State<AppUpdateUiState>,
    val contractsListState: State<*>,
    val notificationsListState: State<*>,
    val viewModel: DashboardViewModel,
    val context: Context,
    val updateManager: AppUpdateManager,
    val onNotificationsClick: () -> Unit,
    val onProfileClick: () -> Unit,
    val onContractsClick: () -> Unit,
    val onSearchClick: () -> Unit,
    val onAddClick: () -> Unit,
    val onRequestsClick: () -> Unit,
    val onVisitsClick: () -> Unit,
    val onReportsClick: () -> Unit,
    val onItemClick: (String) -> Unit,
    val onFooterItemClick: (String) -> Unit,
) : Function1<LazyListScope, Unit> {
  /**
   * This is fixed at true, so the update banner depends only on updateState.
   */
  val enabled: Boolean = true

  /**
   * Worked case: the state is loaded, there is no message, no sync is running, gpsCount is 0, the
   * update is not visible, there are no reminders and there are some activities. That gives six
   * items: property row, top list, tag list, section header, sections and footer.
   */
  override fun invoke(itemsWithStatus: LazyListScope) {
    itemsWithStatus.item {
      ComposeUi.renderPropertyRow(onNotificationsClick, onProfileClick, uiState)
    }
    // The progress card and the update banner exclude each other through forceUpdate; the banner
    // condition requires it to be false.
    if (updateState.value.forceUpdate) {
      itemsWithStatus.item {
        ComposeUi.renderUpdateProgress(context, updateManager, updateState)
      }
    }
    // The message is read once into a local, so the item lambda captures this non-null value.
    val adBanner = uiState.value.message
    if (adBanner != null) {
      itemsWithStatus.item {
        ComposeUi.renderInfoBanner(viewModel, adBanner)
      }
    }
    // The sync header shows while syncing or while at least one item waits to be synced.
    if (uiState.value.isSyncing || uiState.value.gpsCount > 0) {
      itemsWithStatus.item {
        ComposeUi.renderCountHeader(uiState)
      }
    }
    // The state must also be visible and in a phase other than UpToDate. For example, a visible
    // state whose phase is UpToDate adds nothing.
    if (enabled && updateState.value.visible && updateState.value.phase != UpdateCheckPhase.UpToDate && !updateState.value.forceUpdate) {
      itemsWithStatus.item {
        ComposeUi.renderUpdateBanner(updateState, context, updateManager)
      }
    }
    // Loading adds the same first three items but ends with the loading footer, leaving out the
    // reminders, notifications and regular footer.
    if (uiState.value.isLoading) {
      itemsWithStatus.item {
        ComposeUi.renderTopList(onContractsClick, onNotificationsClick, onSearchClick, onAddClick, onItemClick, uiState)
      }
      itemsWithStatus.item {
        ComposeUi.renderTagList(onRequestsClick, onVisitsClick, onReportsClick, onAddClick)
      }
      itemsWithStatus.item {
        ComposeUi.renderSectionHeader(uiState)
      }
      // A shared content object from HomeSingletons is passed here instead of a new lambda.
      itemsWithStatus.item(content = HomeSingletons.offlineFooterItem)
    } else {
      itemsWithStatus.item {
        ComposeUi.renderTopList(onContractsClick, onNotificationsClick, onSearchClick, onAddClick, onItemClick, uiState)
      }
      itemsWithStatus.item {
        ComposeUi.renderTagList(onRequestsClick, onVisitsClick, onReportsClick, onAddClick)
      }
      itemsWithStatus.item {
        ComposeUi.renderSectionHeader(uiState)
      }
      if (uiState.value.reminders.isNotEmpty()) {
        itemsWithStatus.item {
          ComposeUi.renderItemsList(onContractsClick, contractsListState, uiState)
        }
      }
      if (uiState.value.activities.isNotEmpty()) {
        itemsWithStatus.item {
          ComposeUi.renderSections(onNotificationsClick, notificationsListState, uiState, onItemClick)
        }
      }
      // The regular footer is always the last item once loaded.
      itemsWithStatus.item {
        ComposeUi.renderFooter(onFooterItemClick, onSearchClick, uiState)
      }
    }
  }
}
