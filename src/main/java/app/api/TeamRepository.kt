/*
 * Exposes the team and agency endpoints of ApiService as suspend functions that each return a
 * RepositoryResult. Every method runs inside call and makes one ApiService request. When the
 * envelope's ok flag is false, it returns ErrorDetails with the server's error text or a fixed
 * fallback. Otherwise it either decodes envelope.data with the shared Json or returns
 * Success(Unit) for actions. The only state is the two constructor values, api and json, and
 * neither is reassigned, so the methods need no calling order.
 */
package app.api

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer
import network.dto.AgencyAdvisorActionRequest
import network.dto.AgencyAdvisorDetailPayload
import network.dto.AgencyAdvisorsPayload
import network.dto.AgencyHomeDto
import network.dto.AgencyInviteRequest
import network.dto.AgencyInvitationActionRequest
import network.dto.AgencyPerformancePayload
import network.dto.AgencySeatMutationRequest
import network.dto.AgencySeatsPayload
import network.dto.ApiService
import network.dto.ContactTeamAssignRequest
import network.dto.TeamActionRequest
import network.dto.TeamAnnouncementDto
import network.dto.TeamAnnouncementDetailPayload
import network.dto.TeamAnnouncementsPayload
import network.dto.TeamLeadAssignRequest
import network.dto.TeamLeadTransferRequest
import network.dto.TeamLeadsPayload
import network.dto.TeamMembersPayload
import network.dto.TeamPanelNotificationsPayload
import network.dto.TeamReplyRequest
import network.dto.TeamSendMessageRequest
import network.dto.TeamThreadDetailDto
import network.dto.TeamThreadStateRequest
import network.dto.TeamThreadsPayload
import network.dto.TeamUnreadDto
import network.dto.TeamUnreadDtoSerializer
import network.dto.WorkspaceBridgeData
import network.dto.WorkspaceBridgeRequest

/**
 * Thin wrapper over ApiService. Each method returns a RepositoryResult and never throws except on
 * cancellation: a failed envelope or any other exception becomes ErrorDetails.
 */
class TeamRepository(
    private val api: ApiService,
    private val json: Json,
) {
    // Any exception other than cancellation thrown by the request or while decoding becomes a network error result.
    private inline fun <T> call(block: () -> RepositoryResult<T>): RepositoryResult<T> =
        try {
            // Because call is inline, the suspend request inside block runs in the caller's
            // coroutine. A return@call inside a block makes that ErrorDetails the value of
            // block().
            block()
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so this clause must come before the
            // general one. Without it, a cancelled request would be turned into an ErrorDetails
            // and the caller would carry on as if the request had failed normally.
            throw e
        } catch (e: Exception) {
            // Every thrown failure gets the exception's message (the fixed text when it has none),
            // including a decode failure or the "Empty API data" error. The second argument is always null
            // here, as it is for envelope failures.
            ErrorDetails(e.message ?: "خطای شبکه", null)
        }

    // Decodes the envelope payload; a missing or JSON-null payload is an error.
    private inline fun <reified T : Any> JsonElement?.decode(json: Json): T =
        this?.let { json.decodeFromJsonElement(serializer<T>().nullable, it) } ?: error("Empty API data")

    /**
     * Example: ok=false with error=null gives ErrorDetails with the fallback text. ok=true with
     * data=null makes decode throw, and call turns that into ErrorDetails("Empty API data", null).
     */
    suspend fun fetchStatus(): RepositoryResult<AgencySeatsPayload> = call {
        val envelope = api.getAgencySeats()
        // When ok is false, data is never read, so a failed envelope cannot produce a decode
        // error.
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        Success(envelope.data.decode<AgencySeatsPayload>(json))
    }

    suspend fun listNotifications(unreadOnly: Boolean): RepositoryResult<TeamPanelNotificationsPayload> = call {
        // The flag goes out as 1 when true and null when false, never as 0. fetchTeamMembers and
        // listAnnouncements use the same mapping.
        val envelope = api.listTeamNotifications(if (unreadOnly) 1 else null)
        // Envelope errors use the server's error string and fall back to the fixed text only when
        // that string is null.
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        Success(envelope.data.decode<TeamPanelNotificationsPayload>(json))
    }

    /**
     * markRead and markAllAsRead share sendTeamNotification and differ only in the action string
     * and whether a notification id is sent.
     */
    suspend fun markRead(notificationId: Long): RepositoryResult<Unit> = call {
        val envelope = api.sendTeamNotification(TeamActionRequest(action = "read", notificationId = notificationId))
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        // The action methods ignore data, so an ok envelope with no payload still counts as
        // Success, unlike the decoding methods.
        Success(Unit)
    }

    suspend fun markAllAsRead(): RepositoryResult<Unit> = call {
        // read_all carries a null notificationId because it targets no single notification.
        val envelope = api.sendTeamNotification(TeamActionRequest(action = "read_all", notificationId = null))
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        Success(Unit)
    }

    suspend fun getHome(): RepositoryResult<AgencyHomeDto> = call {
        val envelope = api.getAgencyHome()
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        Success(envelope.data.decode<AgencyHomeDto>(json))
    }

    suspend fun getUnread(): RepositoryResult<TeamUnreadDto> = call {
        val envelope = api.getTeamUnread()
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        // TeamUnreadDto is a Java class, so its serializer is named here rather than looked up.
        Success(envelope.data?.let { json.decodeFromJsonElement(TeamUnreadDtoSerializer.nullable, it) } ?: error("Empty API data"))
    }

    /**
     * filter is forwarded exactly as given, including blank values, unlike the blank-to-null
     * mapping in listAdvisors.
     */
    suspend fun getInbox(filter: String): RepositoryResult<TeamLeadsPayload> = call {
        val envelope = api.getTeamInbox(filter)
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        Success(envelope.data.decode<TeamLeadsPayload>(json))
    }

    suspend fun fetchPage(
        folder: String,
        page: Int,
    ): RepositoryResult<TeamThreadsPayload> = call {
        val envelope = api.listTeamMessages(folder, page)
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        Success(envelope.data.decode<TeamThreadsPayload>(json))
    }

    suspend fun listAdvisors(
        query: String,
        status: String,
    ): RepositoryResult<AgencyAdvisorsPayload> = call {
        // Empty or whitespace-only text becomes null. Non-blank text is kept untrimmed, so " ab "
        // is sent as " ab " and "  " is sent as null.
        val q = query.takeIf { it.isNotBlank() }
        val s = status.takeIf { it.isNotBlank() }
        val envelope = api.listAdvisors(q, s)
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        Success(envelope.data.decode<AgencyAdvisorsPayload>(json))
    }

    suspend fun invite(mobile: String, role: String): RepositoryResult<Unit> = call {
        val envelope = api.createAgencyInvitation(AgencyInviteRequest(phone = mobile, role = role))
        // Here and in several other action methods, the fallback text is specific to the action
        // rather than the generic one.
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "دعوت ناموفق", null)
        Success(Unit)
    }

    /**
     * Sends body as a reply on the thread. The updated thread detail is
     * returned.
     */
    suspend fun replyToThread(body: String, threadId: Long): RepositoryResult<TeamThreadDetailDto> = call {
        // threadId goes in the path and body goes in the request. The reply result is decoded as
        // the full thread detail, the same type getThread and sendMessage return.
        val envelope = api.replyTeamMessage(threadId, TeamReplyRequest(body = body))
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        Success(envelope.data.decode<TeamThreadDetailDto>(json))
    }

    suspend fun transferLead(leadId: Long, memberId: Long, note: String?): RepositoryResult<Unit> = call {
        // note is passed through with no parsing or check here.
        val envelope = api.transferTeamLead(leadId, TeamLeadTransferRequest(memberId = memberId, note = note))
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "انتقال ناموفق", null)
        Success(Unit)
    }

    suspend fun assignContact(contactId: Long, memberId: Long): RepositoryResult<Unit> = call {
        // contactId is the contact and memberId is the member it is assigned to. assignLead sends the
        // same pair shape to assignTeamLead.
        val envelope = api.assignContact(contactId, ContactTeamAssignRequest(memberId))
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "تخصیص ناموفق", null)
        Success(Unit)
    }

    suspend fun assignLead(leadId: Long, memberId: Long): RepositoryResult<Unit> = call {
        val envelope = api.assignTeamLead(leadId, TeamLeadAssignRequest(memberId))
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "تخصیص ناموفق", null)
        Success(Unit)
    }

    suspend fun createAdvisorAction(
        advisorId: Long,
        action: String,
        role: String?,
    ): RepositoryResult<Unit> = call {
        // role is nullable and is forwarded as null when absent, with no check against action.
        val envelope = api.createAdvisorAction(advisorId, AgencyAdvisorActionRequest(action = action, role = role))
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        Success(Unit)
    }

    suspend fun getAdvisor(advisorId: Long): RepositoryResult<AgencyAdvisorDetailPayload> = call {
        val envelope = api.getAdvisor(advisorId)
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        Success(envelope.data.decode<AgencyAdvisorDetailPayload>(json))
    }

    /**
     * days is forwarded unchecked, so zero or a negative value reaches the API as is.
     */
    suspend fun getPerformance(days: Int): RepositoryResult<AgencyPerformancePayload> = call {
        val envelope = api.getAgencyPerformance(days)
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        Success(envelope.data.decode<AgencyPerformancePayload>(json))
    }

    suspend fun fetchTeamMembers(excludeSelf: Boolean): RepositoryResult<TeamMembersPayload> = call {
        val envelope = api.listTeamMembers(if (excludeSelf) 1 else null)
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        Success(envelope.data.decode<TeamMembersPayload>(json))
    }

    suspend fun listAnnouncements(
        unread: Boolean,
        important: Boolean,
    ): RepositoryResult<TeamAnnouncementsPayload> = call {
        // Each flag is mapped on its own. For example, unread=true and important=false sends (1,
        // null).
        val envelope = api.listTeamAnnouncements(
            if (unread) 1 else null,
            if (important) 1 else null,
        )
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        Success(envelope.data.decode<TeamAnnouncementsPayload>(json))
    }

    /**
     * starred goes out as isStarred and archived as isArchived; a null one is forwarded as null, with no default applied here.
     */
    suspend fun updateThreadState(
        threadId: Long,
        starred: Boolean?,
        archived: Boolean?,
    ): RepositoryResult<Unit> = call {
        // Passing starred=true and archived=null sends isStarred=true and a null isArchived in the
        // same request.
        val envelope = api.updateTeamMessage(threadId, TeamThreadStateRequest(isStarred = starred, isArchived = archived))
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "به\u200cروزرسانی ناموفق", null)
        Success(Unit)
    }

    suspend fun submitVote(
        articleId: Long,
        seatScope: String,
        productCode: Long?,
    ): RepositoryResult<Unit> = call {
        // articleId is sent as licenseId and productCode as memberUserId, which may be null.
        val envelope = api.createAgencySeat(AgencySeatMutationRequest(action = seatScope, licenseId = articleId, memberUserId = productCode))
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "عملیات ناموفق", null)
        Success(Unit)
    }

    suspend fun fetchArticle(articleId: Long): RepositoryResult<TeamAnnouncementDto> = call {
        val envelope = api.getTeamAnnouncement(articleId)
        // When the server gives no error text, this fallback is the same message used below for a
        // missing announcement.
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "اطلاعیه یافت نشد", null)
        // The payload wraps the announcement, so decoding can succeed while the item inside is
        // still absent.
        val payload = envelope.data.decode<TeamAnnouncementDetailPayload>(json)
        // An ok envelope whose payload has a null announcement is reported as an error, not as
        // Success with null. A null data value instead fails earlier with "Empty API data".
        val item = payload.announcement ?: return@call ErrorDetails("اطلاعیه یافت نشد", null)
        Success(item)
    }

    suspend fun getThread(threadId: Long): RepositoryResult<TeamThreadDetailDto> = call {
        val envelope = api.getTeamMessage(threadId)
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        Success(envelope.data.decode<TeamThreadDetailDto>(json))
    }

    suspend fun workspaceBridge(path: String): RepositoryResult<WorkspaceBridgeData> = call {
        // path is sent inside the request body, not as a URL path segment.
        val envelope = api.postWorkspaceBridge(WorkspaceBridgeRequest(path = path))
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        Success(envelope.data.decode<WorkspaceBridgeData>(json))
    }

    suspend fun sendMessage(request: TeamSendMessageRequest): RepositoryResult<TeamThreadDetailDto> = call {
        // The caller builds the whole request, and it is forwarded unchanged.
        val envelope = api.createTeamMessage(request)
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        Success(envelope.data.decode<TeamThreadDetailDto>(json))
    }

    suspend fun updateInvitation(action: String, invitationId: Long): RepositoryResult<Unit> = call {
        // The invitation id goes in the path and the action in the body.
        val envelope = api.updateAgencyInvitation(invitationId, AgencyInvitationActionRequest(action = action))
        // A failed envelope with no error text gives the generic fallback, not an action-specific
        // one.
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", null)
        Success(Unit)
    }
}
