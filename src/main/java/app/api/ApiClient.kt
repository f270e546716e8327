/*
 * Turns ApiService calls, each returning an ApiEnvelope, into RepositoryResult values for AI text
 * and quota, cloud-extraction jobs, property folders and cabinets, saved filters, checklists,
 * message templates and support tickets. Single-object calls decode env.data with a nullable
 * serializer through the injected Json and treat an ok envelope without usable data as a failure.
 * Unit calls read only env.ok. List calls go through requestList, where missing data is an empty
 * list and CancellationException is rethrown. The class holds no state besides api and json, and
 * it needs no particular call order.
 */
package app.api

import app.ui.listing.ErrorMapper
import java.io.File
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlin.coroutines.cancellation.CancellationException
import network.dto.AiDraftMessageRequest
import network.dto.AiQuotaData
import network.dto.AiSummarizeListingRequest
import network.dto.AiSummarizePropertyRequest
import network.dto.AiTextResult
import network.dto.ApiService
import network.dto.ApiEnvelope
import network.dto.CloudExtractionCreateRequest
import network.dto.CloudExtractionJobDto
import network.dto.DealChecklistItemDto
import network.dto.DealChecklistToggleRequest
import network.dto.MessageTemplateDto
import network.dto.PropertyCabinetCreateRequest
import network.dto.PropertyCabinetDto
import network.dto.PropertyCabinetUpdateRequest
import network.dto.PropertyFolderCreateRequest
import network.dto.PropertyFolderDto
import network.dto.PropertyFolderUpdateRequest
import network.dto.SavedFilterCreateRequest
import network.dto.SavedFilterDto
import network.dto.SupportTicketCreateRequest
import network.dto.SupportTicketDto
import network.dto.SupportTicketReplyResult
import network.dto.SupportTicketStatsDto
import network.dto.SupportTicketsPage
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each call wraps one endpoint of the Api and never throws to the caller: a non-ok envelope
 * becomes ErrorDetails carrying the server message, or a fixed Persian fallback when that message
 * is null, and any exception, including decode failures, becomes ErrorDetails through
 * ErrorMapper.describe. The second argument of every ErrorDetails here is always null.
 */
class ApiClient(
    val api: ApiService,
    internal val json: Json
) {
    /**
     * Most single-object methods below repeat this try, decode and catch shape with only the
     * endpoint, the serializer and sometimes the fallback text changed. A change to how envelopes
     * are read must be made in each copy, because only the list endpoints share requestList.
     */
    suspend fun summarizeProperty(body: AiSummarizePropertyRequest): RepositoryResult<AiTextResult> = try {
        val env = api.summarizeProperty(body)
        // An ok envelope whose data is null, or whose data decodes to null, throws "Empty API
        // data" inside the try, so the catch turns it into an ErrorDetails with the generic
        // network-error text rather than the server's message.
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(
                AiTextResult.serializer().nullable, it
            ) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        // ErrorMapper.describe gets the fixed fallback and the exception, and its string is the
        // only message the caller sees. The result type does not show whether the HTTP call failed
        // or the payload failed to decode.
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }

    // === AI Assistant ===
    suspend fun fetchCurrent(): RepositoryResult<AiQuotaData> = try {
        // Fetches the AI quota. Because an empty ok payload raises an error, the caller never gets
        // a default or zeroed AiQuotaData in place of missing data.
        val env = api.getAiQuota()
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(
                AiQuotaData.serializer().nullable, it
            ) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }

    /**
     * Decodes to AiTextResult exactly as summarizeProperty and summarizeListing do. The three AI
     * text calls differ only in the ApiService endpoint and the request type.
     */
    suspend fun draftMessage(body: AiDraftMessageRequest): RepositoryResult<AiTextResult> = try {
        val env = api.draftMessage(body)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(
                AiTextResult.serializer().nullable, it
            ) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }

    suspend fun summarizeListing(body: AiSummarizeListingRequest): RepositoryResult<AiTextResult> = try {
        val env = api.summarizeListing(body)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(
                AiTextResult.serializer().nullable, it
            ) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }

    // === Cloud Extraction ===
    /** Returns a single cloud-extraction job by id. */
    suspend fun getCloudExtraction(id: Long): RepositoryResult<CloudExtractionJobDto> = try {
        // The id goes to the endpoint unchanged. An unknown id ends as ErrorDetails either way,
        // through a non-ok envelope or through an exception raised by the call.
        val env = api.getCloudExtraction(id)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(
                CloudExtractionJobDto.serializer().nullable, it
            ) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }

    /**
     * This is a block body with an explicit return around the same try expression, so it behaves
     * exactly like the expression-bodied methods.
     */
    suspend fun createCloudExtraction(body: CloudExtractionCreateRequest): RepositoryResult<CloudExtractionJobDto> {
        return try {
            val env = api.createCloudExtraction(body)
            if (env.ok) Success(
                env.data?.let { json.decodeFromJsonElement(
                    CloudExtractionJobDto.serializer().nullable, it
                ) }
                    ?: error("Empty API data")
            ) else ErrorDetails(env.error ?: "خطا", null)
        } catch (e: Exception) {
            ErrorDetails(
                ErrorMapper.describe(
                    "خطای شبکه", e
                ), null
            )
        }
    }

    // === Property Cabinets ===
    suspend fun createFolder(body: PropertyFolderCreateRequest): RepositoryResult<PropertyFolderDto> = try {
        // The Success value is the folder as decoded from the server's reply. Callers that need
        // the stored folder should read it from there rather than from the request they sent.
        val env = api.createPropertyFolder(body)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(
                PropertyFolderDto.serializer().nullable, it
            ) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }
    suspend fun createCabinet(body: PropertyCabinetCreateRequest): RepositoryResult<PropertyCabinetDto> = try {
        val env = api.createPropertyCabinet(body)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(
                PropertyCabinetDto.serializer().nullable, it
            ) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }

    /**
     * The cabinet id travels separately from the update body, and the result is the cabinet as
     * returned after the update.
     */
    suspend fun updateCabinet(id: Long, body: PropertyCabinetUpdateRequest): RepositoryResult<PropertyCabinetDto> = try {
        val env = api.updatePropertyCabinet(id, body)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(
                PropertyCabinetDto.serializer().nullable, it
            ) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }

    suspend fun deleteCabinet(id: Long): RepositoryResult<Unit> = try {
        val env = api.deletePropertyCabinet(id)
        // Unit calls never read env.data, so an ok envelope is Success(Unit) whether or not it
        // carries a payload. A non-ok envelope without a message gets the delete-specific fallback
        // instead of the generic one.
        if (env.ok) Success(Unit) else ErrorDetails(env.error ?: "حذف کمد ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }

    // === Property Folders / Saved Filters / Checklist ===
    suspend fun createSavedFilter(body: SavedFilterCreateRequest): RepositoryResult<SavedFilterDto> = try {
        val env = api.createSavedFilter(body)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(
                SavedFilterDto.serializer().nullable, it
            ) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }
    suspend fun createTicket(body: SupportTicketCreateRequest): RepositoryResult<SupportTicketDto> = try {
        val env = api.createSupportTicket(body)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(
                SupportTicketDto.serializer().nullable, it
            ) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }

    suspend fun updateFolder(id: Long, body: PropertyFolderUpdateRequest): RepositoryResult<PropertyFolderDto> = try {
        val env = api.updatePropertyFolder(id, body)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(
                PropertyFolderDto.serializer().nullable, it
            ) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }

    /**
     * Chooses the endpoint from add. For example, setStatusRange(3, 42, true) calls
     * addPropertyToFolder(3, 42), and setStatusRange(3, 42, false) calls
     * removePropertyFromFolder(3, 42). Both directions return the same envelope type, so one
     * result check serves both.
     */
    suspend fun setStatusRange(
        folderId: Long, propertyId: Long
        , add: Boolean
    ): RepositoryResult<Unit> = try {
        val env =
            if (add) api.addPropertyToFolder(folderId, propertyId)
            else api.removePropertyFromFolder(folderId, propertyId)
        // One fallback text covers both adding and removing, so a null server message does not
        // tell the caller which direction failed.
        if (env.ok) Success(Unit) else ErrorDetails(env.error ?: "عملیات زونکن ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }

    /**
     * As in deleteCabinet, only env.ok decides the outcome, and any payload is ignored.
     */
    suspend fun deleteFolder(id: Long): RepositoryResult<Unit> = try {
        val env = api.deletePropertyFolder(id)
        if (env.ok) Success(Unit) else ErrorDetails(env.error ?: "حذف زونکن ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }

    suspend fun reopenTicket(id: Long): RepositoryResult<SupportTicketDto> = try {
        // Reopens the ticket on the server and returns the updated ticket.
        val env = api.reopenSupportTicket(id)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(
                SupportTicketDto.serializer().nullable, it
            ) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }

    /**
     * As in the other delete calls, only env.ok matters. The fallback names the filter delete.
     */
    suspend fun deleteFilter(id: Long): RepositoryResult<Unit> = try {
        val env = api.deleteSavedFilter(id)
        if (env.ok) Success(Unit) else ErrorDetails(env.error ?: "حذف فیلتر ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }

    // === Support Tickets ===
    suspend fun pinSavedFilter(id: Long): RepositoryResult<SavedFilterDto> = try {
        // Pins the saved filter and returns it.
        val env = api.pinSavedFilter(id)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(
                SavedFilterDto.serializer().nullable, it
            ) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }

    suspend fun getTicket(id: Long): RepositoryResult<SupportTicketDto> = try {
        // Reads one ticket by id.
        val env = api.getSupportTicket(id)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(
                SupportTicketDto.serializer().nullable, it
            ) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }

    /**
     * The result depends on the reply carrying the ticket. If the server accepts the close but
     * returns no data, this returns the Empty API data error even though the close took effect.
     * reopenTicket behaves the same way.
     */
    suspend fun closeTicket(id: Long): RepositoryResult<SupportTicketDto> = try {
        val env = api.closeSupportTicket(id)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(
                SupportTicketDto.serializer().nullable, it
            ) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }

    suspend fun listTickets(
        status: String?, priority: String?, query: String?
    ): RepositoryResult<SupportTicketsPage> = try {
        // Blank filters become null, so empty or whitespace-only text is never sent as a filter
        // value. For example, status "  " with priority "high" calls listSupportTickets(null,
        // "high", q).
        val st = status?.takeIf { it.isNotBlank() }
        val pri = priority?.takeIf { it.isNotBlank() }
        val q = query?.takeIf { it.isNotBlank() }
        val env = api.listSupportTickets(st, pri, q)
        // Unlike the single-object calls, an ok envelope with no data here is a Success holding an
        // empty page, not an error.
        if (!env.ok) ErrorDetails(env.error ?: "خطا", null)
        else {
            // Missing data gives an empty list. A present but malformed array throws inside the
            // try and becomes ErrorDetails, so the page is never partly decoded.
            val list = env.data
                ?.let { json.decodeFromJsonElement(
                    ListSerializer(SupportTicketDto.serializer()), it
                ) }
                ?: emptyList()
            // A missing meta, or a meta without stats, falls back to a default-constructed
            // SupportTicketStatsDto, so the page always carries a stats object.
            val stats = env.meta?.stats ?: SupportTicketStatsDto()
            // When the server sends no total, the count falls back to the decoded list size. For
            // example, no meta and 7 tickets gives total 7. With a server total, total can exceed
            // list.size when the server pages its results.
            val total = env.meta?.total ?: list.size
            Success(SupportTicketsPage(list, stats, total))
        }
    } catch (e: Exception) {
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }

    /**
     * The checklist step name is sent twice: as the path argument and as step inside the body,
     * with done set from [done].
     */
    suspend fun updateCloudExtractionChecklist(step: String, done: Boolean): RepositoryResult<List<DealChecklistItemDto>> =
        requestList(parse = { data: JsonElement -> json.decodeFromJsonElement(ListSerializer(DealChecklistItemDto.serializer()), data) }, fetch = { api.updateCloudExtractionChecklist(step, DealChecklistToggleRequest(itemId = step, done = done)) })

    /** The saved filters of one entity ("listings", "deals", ...), with their new-item counts when [includeNewCount]. */
    suspend fun listSavedFilters(entity: String, includeNewCount: Boolean): RepositoryResult<List<SavedFilterDto>> =
        requestList(parse = { data: JsonElement -> json.decodeFromJsonElement(ListSerializer(SavedFilterDto.serializer()), data) }, fetch = { api.listSavedFilters(entity, if (includeNewCount) 1 else null) })

    /** The user's cloud-extraction jobs, newest first as the server lists them. */
    suspend fun listCloudExtractions(): RepositoryResult<List<CloudExtractionJobDto>> =
        requestList(parse = { data: JsonElement -> json.decodeFromJsonElement(ListSerializer(CloudExtractionJobDto.serializer()), data) }, fetch = { api.listCloudExtractions() })

    /** The user's message templates; no templates is an empty list. */
    suspend fun fetchMessageTemplates(): RepositoryResult<List<MessageTemplateDto>> =
        requestList(parse = { data: JsonElement -> json.decodeFromJsonElement(ListSerializer(MessageTemplateDto.serializer()), data) }, fetch = { api.listTemplates() })

    /** [requestList] under the name the property list's cabinet load (ItemLoader) calls. */
    suspend fun <T> execute(parse: (JsonElement) -> List<T>, fetch: suspend () -> ApiEnvelope): RepositoryResult<List<T>> = requestList(parse, fetch)

    /**
     * The shared path for list endpoints. The endpoint and the decoder come in as lambdas, and
     * parse runs only when env.data is non-null. A non-ok envelope keeps the server message or the
     * generic fallback.
     */
    suspend fun <T> requestList(parse: (JsonElement) -> List<T>, fetch: suspend () -> ApiEnvelope): RepositoryResult<List<T>> =
        try {
            // fetch runs inside the try, so exceptions from the request and from parse both end in
            // the catch blocks below.
            val env = fetch()
            if (env.ok) Success(
                env.data?.let(parse) ?: emptyList()
            ) else ErrorDetails(env.error ?: "خطا", null)
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation reach the caller instead of becoming an error
            // result. This catch must stay before the Exception catch, because
            // CancellationException is an Exception and only the first matching catch runs.
            throw e
        } catch (e: Exception) {
            ErrorDetails(
                ErrorMapper.describe(
                    "خطای شبکه", e
                ), null
            )
        }

    /**
     * Sends a reply to a support ticket. [attachment] may be null.
     */
    suspend fun replyTicket(
        id: Long, body: String
        , attachment: File?, fileContentType: String
    ): RepositoryResult<SupportTicketReplyResult> = try {
        // The message text is sent as its own text/plain request body part. toMediaTypeOrNull
        // returns null instead of throwing for a string it cannot parse.
        val textType = "text/plain".toMediaTypeOrNull()
        val messagePart = body.toRequestBody(textType)
        // With a null attachment, no file part is built, and null is passed to replySupportTicket
        // in its place.
        val attachmentPart = attachment?.let { file ->
            val mediaType = fileContentType.toMediaTypeOrNull()
            // The part is named attachment and keeps the file's own name. An unparsable
            // fileContentType leaves the body without a media type. asRequestBody reads the file
            // only when the request is written, so the file must still exist and be readable until
            // the call completes.
            MultipartBody.Part.createFormData("attachment", file.name, file.asRequestBody(mediaType))
        }
        val env = api.replySupportTicket(id, messagePart, attachmentPart)
        // Decodes the SupportTicketReplyResult like the other single-object calls. A non-ok
        // envelope without a message gets the reply-specific fallback instead of the generic one.
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(
                SupportTicketReplyResult.serializer().nullable, it
            ) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "ارسال پاسخ ناموفق", null)
    } catch (e: Exception) {
        // Failures from building the parts land here too, not only network and decode errors, and
        // are mapped with the same fallback text.
        ErrorDetails(
            ErrorMapper.describe(
                "خطای شبکه", e
            ), null
        )
    }
}
