package app.chat.ui

import android.net.Uri
import app.api.ErrorDetails
import app.api.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import network.dto.DealStageDefDto
import network.dto.ReminderCreateRequest

/** The contacts list's view model under the name ScreenActionReference, ScreenContent2 and LoadListCoroutine give it. */
typealias ContactRepository = CrmViewModel

/*
 * The jobs ScreenActionReference launches, each a coroutine body run in the view model's scope. The trailing
 * continuation argument of the recovered calls (always null) is taken and unused.
 */

/** Case 2: the CRM hub's figures again, as a pull to refresh (no full-screen loader). */
class DashboardLoad(private val viewModel: DashboardViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh(true)
}

/** Case 4: a reminder of [contactId] titled [title], due at [dueAt] (an ISO instant); the calendar reloads after it. */
class SubmitLambda(
    private val viewModel: app.calendar.CalendarViewModel,
    private val contactId: Long,
    private val title: String,
    private val dueAt: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val r = viewModel.reminderRepository.submit(ReminderCreateRequest(title, dueAt, contactId = contactId))) {
            is Success -> {
                viewModel.state.update { it.copy(saving = false, contactId = null, pendingTitle = "یادآور ثبت شد") }
                viewModel.reloadDates()
            }
            is ErrorDetails -> viewModel.state.update { it.copy(pendingNote = r.message) }
        }
    }
}

/** Case 5: the finance board of [period] (the month when none is given). */
class MonthLoader(
    private val period: String?,
    private val viewModel: DealFinanceViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectPeriod(period ?: "month")
}

/** Case 9: a contract's wizard [path] opened through the workspace bridge (the deal route opens webBridgeUrl). */
class OpenWizard(
    private val viewModel: ChecklistViewModel,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val r = viewModel.contracts.workspaceBridge(path)) {
            is Success -> viewModel.state.update { it.copy(webBridgeUrl = r.data.bridgeUrl) }
            is ErrorDetails -> viewModel.state.update { it.copy(error = r.message) }
        }
    }
}

/** Cases 9 and 10: the deal's next action done. */
class CompleteNextAction(private val viewModel: ChecklistViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.completeNextAction()
}

/** Case 12: the deal loaded again. */
class RefreshStateCoroutine(private val viewModel: ChecklistViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh()
}

/** Case 14: the deal's journey, linked contracts and commission split fetched again. */
class ChecklistSyncJob(private val viewModel: ChecklistViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeProgressUpdates()
}

/** Case 15: the deal and its checklist loaded again, with the loading flag. */
class ChecklistReloadJob(private val viewModel: ChecklistViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.update { it.copy(isLoading = true) }
        viewModel.refresh()
    }
}

/** Case 17: the file at [path] (a content uri) attached to the deal's first linked contract; the deal reloads after it. */
class AttachmentUploadJob(
    private val viewModel: ChecklistViewModel,
    private val path: String,
    @Suppress("unused") private val description: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val contractId = viewModel.state.value.contractsData?.items?.firstOrNull()?.id ?: return
        when (val r = viewModel.contracts.uploadAttachment(Uri.parse(path), contractId)) {
            is Success -> viewModel.refresh()
            is ErrorDetails -> viewModel.state.update { it.copy(error = r.message) }
        }
    }
}

/** Case 20: the deals list's query and stage saved as the filter [name] (the built DealLoadCoroutine). */
class MarkerSerializer(
    private val viewModel: FilterViewModel,
    private val name: String,
    private val filters: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DealLoadCoroutine(viewModel, name, filters).invoke(scope)
}

/** Case 22: the deals list from the first page, [forceRefresh] as a pull to refresh. */
class FilterLoad(
    private val viewModel: FilterViewModel,
    private val forceRefresh: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshStateCoroutine(forceRefresh)
}

/** The last case: the stage editor's stages saved (the built SubmitAttachmentsCoroutine). */
class ApplyStages(
    private val viewModel: FilterViewModel,
    private val stages: List<DealStageDefDto>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SubmitAttachmentsCoroutine(viewModel, stages).invoke(scope)
}

/**
 * The click of app.contract.ValueProvider's kind 0, which does nothing (ComposeContentLambda's preview cards remember it as
 * their handlers); ValueProvider itself stays out of the build (its other kinds reach kotlinx.serialization internals).
 */
class EmptyClick(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
