/*
 * Turns a kind number and an untyped receiver into a no-argument callback, so the UI can hold
 * actions as plain function values. invoke casts the receiver to the view model that the kind
 * expects. It then calls that view model directly, launches a job in its viewModelScope, or edits
 * its state flow through a compareAndSet retry loop. Several pairs of kinds run the same action. A
 * receiver of the wrong type makes the cast throw ClassCastException.
 */
package app.insights.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.crm.propertymap.CrmPropertyMapViewModel
import app.crm.propertymap.DatasetViewModel
import app.dashboard.DashboardViewModel
import app.dashboard.SyncAndLoadJob
import app.license.DiscountValidationJob
import app.license.PurchaseViewModel
import app.license.screen.deleteProfile
import app.license.screen.MainViewModel
import app.license.screen.saveProfile
import app.license.screen.ScreenState
import app.privonix.PrivoNixViewModel
import app.support.TicketViewModel
import app.support.UploadTicketCoroutine
import app.support.SupportTicketsUiState
import app.support.SupportViewModel
import app.team.ui.TeamViewModel
import common.ActionController
import notifications.NotificationsUiState
import notifications.NotificationsViewModel

// Each kind is one no-argument action bound to the given view model.
class ViewActionDispatcher(
    private val kind: Int,
    private val receiver: Any?,
) : () -> Unit {

    /**
     * Kinds 0 to 26 each have a branch; any other value, including a negative one, clears the team
     * message.
     */
    override fun invoke() {
        when (kind) {
            0 -> (receiver as DatasetInsightsViewModel).load()
            1 -> (receiver as DatasetInsightsViewModel).load()
            2 -> {
                val vm = receiver as CrmPropertyMapViewModel
                val flow = vm._uiState
                val current = flow.value.mapViewport
                // If no viewport is known yet, only the refreshing flag is raised and nothing
                // loads; otherwise the current viewport is reloaded with forceRefresh set.
                if (current == null) {
                    while (true) {
                        val prior = flow.value
                        if (flow.compareAndSet(prior, prior.copy(isRefreshing = true))) break
                    }
                } else {
                    vm.loadMap(current, forceRefresh = true)
                }
            }
            3 -> (receiver as DatasetViewModel).refresh()
            4 -> (receiver as DatasetViewModel).refresh()
            5 -> {
                val vm = receiver as DashboardViewModel
                // The sync job runs in the view model's scope, so it is cancelled when the view
                // model is cleared.
                vm.viewModelScope.launch { SyncAndLoadJob(vm).run() }
            }
            6 -> (receiver as PurchaseViewModel).refreshLicense()
            7 -> {
                val vm = receiver as PurchaseViewModel
                val state = vm.uiState.value
                val offerId = state.selectedPlanId
                if (offerId != null) {
                    val code = state.discountCode.trim().toString()
                    // Validation starts only when a plan is selected, the trimmed code is not
                    // blank and no validation is already running; for example, a code of two
                    // spaces trims to blank and does nothing.
                    if (!code.isBlank() && !state.isApplyingDiscount) {
                        vm.viewModelScope.launch {
                            DiscountValidationJob(vm, state, offerId, code).invoke(this)
                        }
                    }
                }
            }
            8 -> {
                // The code is cleared together with its preview and error, so no stale discount
                // result stays in state.
                val flow = (receiver as PurchaseViewModel)._uiState
                while (true) {
                    val prior = flow.value
                    if (flow.compareAndSet(
                            prior,
                            prior.copy(
                                discountCode = "",
                                discountPreview = null,
                                discountError = null,
                            ),
                        )
                    ) break
                }
            }
            9 -> {
                val vm = receiver as PrivoNixViewModel
                // refresh runs in the view model's scope rather than on the caller.
                vm.viewModelScope.launch { vm.refresh() }
            }
            10 -> (receiver as NotificationsViewModel).loadNotifications(true)
            11 -> (receiver as NotificationsViewModel).loadNotifications(true)
            12 -> {
                val vm = receiver as NotificationsViewModel
                val flow = vm.uiState
                // Mark-all-read starts only when something is unread and no mark-all request is
                // running, so repeated taps do not start duplicates.
                if ((flow.value as NotificationsUiState).unreadCount != 0 &&
                    !(flow.value as NotificationsUiState).isMarkingAllRead
                ) {
                    vm.viewModelScope.launch { vm.markAllRead() }
                }
            }
            13 -> {
                val vm = receiver as NotificationsViewModel
                val state = vm.uiState.value as NotificationsUiState
                // Paging is skipped while a page load is in flight or when the state reports no
                // more items.
                if (!state.isLoadingMore && state.hasMore) {
                    vm.viewModelScope.launch { vm.loadMore() }
                }
            }
            14 -> {
                val vm = receiver as ActivityKind
                // The filter is read before launching, so the reload uses the filter in effect at
                // tap time even if it changes meanwhile.
                val labels = (vm.uiState.value as ActivityUiState).filter
                vm.viewModelScope.launch {
                    ActivityEntry(labels, vm, forceRefresh = true).run()
                }
            }
            15 -> {
                val vm = receiver as ActivityKind
                val labels = (vm.uiState.value as ActivityUiState).filter
                vm.viewModelScope.launch {
                    ActivityEntry(labels, vm, forceRefresh = true).run()
                }
            }
            16 -> (receiver as MainViewModel).refresh()
            17 -> {
                val vm = receiver as MainViewModel
                vm.viewModelScope.launch { vm.deleteProfile() }
            }
            18 -> {
                val vm = receiver as MainViewModel
                // saveProfile receives the state snapshot taken here, not whatever the state holds
                // when the coroutine runs.
                val falseState = vm.uiState.value as ScreenState
                vm.viewModelScope.launch { vm.saveProfile(falseState) }
            }
            19 -> (receiver as MainViewModel).refresh()
            20 -> {
                val vm = receiver as TicketViewModel
                val flow = vm.uiState
                while (true) {
                    val prior = flow.value
                    // The refreshing flag is set before loadTicket is called, so the indicator is
                    // on before loading begins.
                    if (flow.compareAndSet(prior, prior.copy(isRefreshing = true))) break
                }
                vm.loadTicket()
            }
            21 -> {
                val vm = receiver as TicketViewModel
                val file = vm.attachment
                // The picked file is deleted first. Then the attachment, its MIME type (reset to
                // the generic binary type) and the shown name are all reset, so no selection
                // remains.
                if (file != null) file.delete()
                vm.attachment = null
                vm.attachmentMimeType = "application/octet-stream"
                val flow = vm.uiState
                while (true) {
                    val prior = flow.value
                    if (flow.compareAndSet(
                            prior,
                            prior.copy(selectedAttachmentName = ""),
                        )
                    ) break
                }
            }
            22 -> {
                val vm = receiver as TicketViewModel
                val flow = vm.uiState
                val text = flow.value.replyText.trim().toString()
                // A reply that is empty or only whitespace sets an error instead of uploading;
                // otherwise the trimmed text is uploaded.
                if (text.isBlank()) {
                    while (true) {
                        val prior = flow.value
                        if (flow.compareAndSet(
                                prior,
                                prior.copy(error = "متن پاسخ الزامی است"),
                            )
                        ) break
                    }
                } else {
                    vm.viewModelScope.launch {
                        UploadTicketCoroutine(vm, text).upload()
                    }
                }
            }
            23 -> {
                val vm = receiver as SupportViewModel
                val flow = vm.mutableState
                val subject = (flow.value as SupportTicketsUiState).subject.trim().toString()
                val body = (flow.value as SupportTicketsUiState).body.trim().toString()
                // Both fields are trimmed before the checks. First, subject and body are both
                // required; then the body must have at least 10 characters. For example, a
                // 9-character body with a subject sets the length error. Only a form that passes
                // both checks launches createTicket.
                if (subject.isBlank() || body.isBlank()) {
                    while (true) {
                        val prior = flow.value
                        if (flow.compareAndSet(
                                prior,
                                prior.copy(
                                    error = "موضوع و متن الزامی است",
                                ),
                            )
                        ) break
                    }
                } else if (body.length < 10) {
                    while (true) {
                        val prior = flow.value
                        if (flow.compareAndSet(
                                prior,
                                prior.copy(
                                    error = "متن درخواست باید حداقل ۱۰ کاراکتر باشد",
                                ),
                            )
                        ) break
                    }
                } else {
                    vm.viewModelScope.launch {
                        vm.createTicket()
                    }
                }
            }
            24 -> {
                val vm = receiver as SupportViewModel
                val flow = vm.mutableState
                while (true) {
                    val prior = flow.value
                    // As in kind 20, the refreshing flag is set first, then the load starts.
                    if (flow.compareAndSet(prior, prior.copy(isRefreshing = true))) break
                }
                vm.loadTickets()
            }
            25 -> {
                val vm = receiver as ActionController
                // Kinds 25 and 26 both forward to the controller's handleAction.
                vm.handleAction()
            }
            26 -> {
                val vm = receiver as ActionController
                vm.handleAction()
            }
            else -> (receiver as TeamViewModel).clearMessage()
        }
    }
}
