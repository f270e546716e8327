package app.dashboard

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.ui.screens2.ComposeUi
import update.UpdateManager
import update.UpdateState
import update.UpdateStatus

class `HomeListContent`(
    val uiState: State<HomeUiState>,
    val updateState: State<UpdateState>,
    val contractsListState: State<*>,
    val notificationsListState: State<*>,
    val viewModel: HomeViewModel,
    val context: Context,
    val updateManager: UpdateManager,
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
   * Always true, so the update banner depends only on updateState.
   */
  val enabled: Boolean = true

  /**
   * Items are added in call order, so the order of these calls is the order on screen.
   */
  override fun invoke(itemsWithStatus: LazyListScope) {
    itemsWithStatus.item {
      ComposeUi.renderPropertyRow(onNotificationsClick, onProfileClick, uiState)
    }
    // The progress card and the update banner exclude each other through showCards; the banner
    // condition requires it to be false.
    if (updateState.value.showCards) {
      itemsWithStatus.item {
        ComposeUi.renderUpdateProgress(context, updateManager, updateState)
      }
    }
    val adBanner = uiState.value.adBanner
    if (adBanner != null) {
      itemsWithStatus.item {
        ComposeUi.renderInfoBanner(viewModel, adBanner)
      }
    }
    // The count header shows when nav bars are on or there is at least one unread notification.
    if (uiState.value.showNavBars || uiState.value.notificationUnreadCount > 0) {
      itemsWithStatus.item {
        ComposeUi.renderCountHeader(uiState)
      }
    }
    if (enabled && updateState.value.visible && updateState.value.status != UpdateStatus.UpToDate && !updateState.value.showCards) {
      itemsWithStatus.item {
        ComposeUi.renderUpdateBanner(updateState, context, updateManager)
      }
    }
    // Offline adds the same first three items but ends with the offline footer, leaving out the
    // contracts, notifications and regular footer.
    if (uiState.value.isOffline) {
      itemsWithStatus.item {
        ComposeUi.renderTopList(onContractsClick, onNotificationsClick, onSearchClick, onAddClick, onItemClick, uiState)
      }
      itemsWithStatus.item {
        ComposeUi.renderTagList(onRequestsClick, onVisitsClick, onReportsClick, onAddClick)
      }
      itemsWithStatus.item {
        ComposeUi.renderSectionHeader(uiState)
      }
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
      // Empty lists add no item at all rather than an empty section.
      if (uiState.value.contracts.isNotEmpty()) {
        itemsWithStatus.item {
          ComposeUi.renderItemsList(onContractsClick, contractsListState, uiState)
        }
      }
      if (uiState.value.notifications.isNotEmpty()) {
        itemsWithStatus.item {
          ComposeUi.renderSections(onNotificationsClick, notificationsListState, uiState, onItemClick)
        }
      }
      // The regular footer is always the last item while online.
      itemsWithStatus.item {
        ComposeUi.renderFooter(onFooterItemClick, onSearchClick, uiState)
      }
    }
  }
}
