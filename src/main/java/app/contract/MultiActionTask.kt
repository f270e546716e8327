/*
 * Turns a fixed target, an integer kind and a payload into a no-argument callback, so one class
 * can serve as many different click handlers and one connection reader loop. invoke switches on
 * kind, casts target and payload to the classes that branch expects, and then does one of these:
 * passes an id from the payload to a callback, updates a view model's state flow, launches a job
 * in the view model's scope, starts a view activity, or, for any kind not listed, reads HTTP/2
 * frames. Target, kind and payload never change after construction, so every invoke repeats the
 * same action. A target or payload of the wrong class can fail with ClassCastException only when
 * invoke runs, not when the task is built.
 */
package app.contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.chat.ui.CompleteTaskJob
import app.chat.ui.DealDetailViewModel
import app.chat.ui.PropertyDetailJob
import app.chat.ui.PropertyDetailViewModel
import app.chat.ui.TaskListViewModel
import app.dashboard.DashboardShortcut
import app.filing.TaskEntry
import app.license.PurchaseViewModel
import app.sheet.openDocument
import app.team.ui.AnnouncementItemJob
import app.team.ui.AnnouncementsViewModel
import app.team.ui.TeamThreadJob
import app.team.ui.TeamThreadsViewModel
import app.tools.SmartTool
import app.tools.SmartToolItem
import java.io.IOException
import java.time.Instant
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.AgencyAdvisorDto
import network.dto.AgencyPerformanceMemberDto
import network.dto.ContractListItemDto
import network.dto.CustomerDocumentDto
import network.dto.DatasetDto
import network.dto.DealFinanceDealRowDto
import network.dto.ListingDto
import network.dto.PropertyDto
import network.dto.ReminderDto
import network.dto.ShopPlanDto
import network.dto.SupportTicketDto
import network.dto.TeamAnnouncementDto
import network.dto.TeamLeadDto
import network.dto.TeamThreadDto

/**
 * Each instance handles one [kind] with a typed payload.
 */
class MultiActionTask(
    val target: Any,
    val kind: Int,
    val payload: Any,
) : Function0<Unit> {

    // Payload-first form; the flag is not read.
    constructor(payload: Any, flag: Boolean, target: Any, kind: Int) : this(target, kind, payload)

    /**
     * Returns nothing. All effects are side effects on the target or through it, and a kind with a
     * null id or missing data simply does nothing.
     */
    override fun invoke() {
        when (kind) {
            // The callback parameter is Long?, so a contract with a null id is still forwarded as
            // null.
            0 -> (target as (Long?) -> Unit)(
                (payload as ContractListItemDto).id,
            )
            1 -> {
                val id = (payload as PropertyDto).id
                val vm = target as PropertyDetailViewModel
                // The job runs in viewModelScope, so it is cancelled when that view model is
                // cleared.
                vm.viewModelScope.launch(block = PropertyDetailJob(vm, id, null))
            }
            2 -> {
                val vm = target as PropertyDetailViewModel
                val reminder = payload as ReminderDto
                // MutableStateFlow.update may run this lambda more than once under contention, so
                // it only builds a copy and has no other effects.
                vm.uiState.update { state ->
                    // The due time accepts an offset date-time or a UTC instant, else the current value stays.
                    val dueAt = reminder.dueAt?.let { date ->
                        runCatching { OffsetDateTime.parse(date).toInstant().toEpochMilli() }
                            .recoverCatching { Instant.parse(date).toEpochMilli() }
                            .getOrNull()
                    } ?: state.reminderDueAt
                    // Opens the dialog in edit mode for this reminder. A null title or note
                    // becomes an empty string, and the type is copied as is.
                    state.copy(
                        isReminderDialogOpen = true,
                        editingReminderId = reminder.id,
                        reminderTitle = reminder.title ?: "",
                        reminderNote = reminder.note ?: "",
                        reminderDueAt = dueAt,
                        reminderType = reminder.type,
                    )
                }
            }
            3 -> {
                val deal = (payload as TaskEntry).task.deal
                // A task with no deal makes no call, and the callback is never handed a null here.
                if (deal != null) {
                    (target as (Long?) -> Unit)(deal.id)
                }
            }
            4 -> {
                val entry = payload as TaskEntry
                val dealId = entry.task.deal?.id
                val reminderId = entry.task.reminder?.id
                val vm = target as TaskListViewModel
                // The error is shown only when both ids are missing. If either id exists, the job
                // gets both, and one may be null.
                if (dealId == null && reminderId == null) {
                    // Without a deal or a reminder the task can't be completed.
                    vm.uiState.update {
                        it.copy(
                            errorMessage = "\u0627\u06cc\u0646 \u06a9\u0627\u0631 \u0642\u0627\u0628\u0644 \u062a\u06a9\u0645\u06cc\u0644 \u0646\u06cc\u0633\u062a",
                        )
                    }
                } else {
                    // Takes the completion path, so no error message is set in this branch.
                    vm.viewModelScope.launch(block = CompleteTaskJob(vm, dealId, reminderId, "", null))
                }
            }
            5 -> (target as (Long?) -> Unit)((payload as ListingDto).id)
            6 -> {
                val id = (payload as DealFinanceDealRowDto).id
                (target as DealDetailViewModel).uiState.update {
                    // Only records the row id and opens the confirmation dialog; nothing else
                    // about the deal changes here.
                    it.copy(showConfirmDialog = true, confirmItemId = id)
                }
            }
            7 -> {
                // The payload string is parsed without checks. startActivity throws
                // ActivityNotFoundException when no app handles the view intent.
                val intent = Intent("android.intent.action.VIEW", Uri.parse(payload as String))
                (target as Context).startActivity(intent)
            }
            8 -> openDocument(target as Context, payload as CustomerDocumentDto)
            9 -> (target as (String) -> Unit)((payload as DatasetDto).id)
            10 -> (target as (String) -> Unit)((payload as DashboardShortcut).key)
            11 -> (target as PurchaseViewModel).selectPlan((payload as ShopPlanDto).id)
            12 -> (target as (Long?) -> Unit)((payload as SupportTicketDto).id)
            13 -> {
                val id = (payload as AgencyAdvisorDto).id
                // The advisor id is nullable but the callback takes a non-null Long, so a null id
                // skips the call.
                if (id != null) {
                    (target as (Long) -> Unit)(id)
                }
            }
            14 -> {
                val vm = target as AnnouncementsViewModel
                val item = payload as TeamAnnouncementDto
                // The job receives the whole announcement object, not just its id.
                vm.viewModelScope.launch(block = AnnouncementItemJob(vm, item, null))
            }
            15 -> {
                val id = (payload as TeamThreadDto).id
                val vm = target as TeamThreadsViewModel
                // Kinds 15 and 16 both take a TeamThreadDto: this one launches a job on the view
                // model, while 16 hands the id to a callback.
                vm.viewModelScope.launch(block = TeamThreadJob(vm, id, null))
            }
            16 -> (target as (Long?) -> Unit)((payload as TeamThreadDto).id)
            17 -> (target as (Long?) -> Unit)((payload as TeamLeadDto).id)
            18 -> (target as (Long?) -> Unit)((payload as AgencyPerformanceMemberDto).id)
            19 -> (target as (SmartTool) -> Unit)((payload as SmartToolItem).tool)
            else -> {
                // Any kind outside 0 to 19 ends up here, with the payload as the HTTP/2 connection
                // and the target as its frame reader.
                val connection = payload as okhttp3.internal.http2.Http2Connection
                val reader = target as okhttp3.internal.http2.Http2Reader
                // Reads frames until the stream ends, then closes the connection with the matching codes.
                try {
                    // The preface is read first. Frames are then passed to the connection's
                    // readerRunnable one at a time until nextFrame returns false.
                    reader.readConnectionPreface(connection.readerRunnable)
                    while (reader.nextFrame(false, connection.readerRunnable)) {
                    }
                } catch (e: IOException) {
                    // An I/O failure closes both the connection and its streams with
                    // PROTOCOL_ERROR and returns normally, so the exception does not reach the
                    // caller.
                    connection.close(okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, e)
                    okhttp3.internal.Util.closeQuietly(reader)
                    return
                } catch (e: Throwable) {
                    // Any other throwable closes with INTERNAL_ERROR, closes the reader, and is
                    // then rethrown.
                    connection.close(okhttp3.internal.http2.ErrorCode.INTERNAL_ERROR, okhttp3.internal.http2.ErrorCode.INTERNAL_ERROR, null)
                    okhttp3.internal.Util.closeQuietly(reader)
                    throw e
                }
                // A normal end of input closes the connection with NO_ERROR and its streams with
                // CANCEL.
                connection.close(okhttp3.internal.http2.ErrorCode.NO_ERROR, okhttp3.internal.http2.ErrorCode.CANCEL, null)
                // The reader is closed on each of the three exit paths, and closeQuietly swallows
                // any error from closing.
                okhttp3.internal.Util.closeQuietly(reader)
            }
        }
    }
}
