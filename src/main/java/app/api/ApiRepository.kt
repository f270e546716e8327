/*
 * Wraps ApiService calls for contracts, deal journeys, workspace bridging and the property map so
 * that callers get a RepositoryResult instead of raw envelopes or thrown errors. Most methods send
 * one request, return ErrorDetails with the server's code when the envelope is not ok, and
 * otherwise decode the envelope's data element with the shared Json into a DTO wrapped in Success.
 * The contract search also derives paging from the envelope's meta. The file upload and downloads
 * hand this repository itself to ReadFileRequest and downloadFile. Every constructor property is a
 * val, and no method keeps state between calls.
 */
package app.api

import android.content.Context
import app.flow.SessionStore
import app.ui.listing.ErrorMapper
import android.net.Uri
import okhttp3.OkHttpClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import network.dto.ApiService
import network.dto.ContractAttachmentDto
import network.dto.ContractAttachmentsData
import network.dto.ContractCreateRequest
import network.dto.ContractDetailDto
import network.dto.ContractsListData
import network.dto.ContractTimelineData
import network.dto.ContractListItemDto
import network.dto.CrmPropertyMapData
import network.dto.DealContractItemDto
import network.dto.DealContractsData
import network.dto.PaginatedResult
import network.dto.ContractTimelineItemDto
import network.dto.WorkspaceBridgeData
import network.dto.WorkspaceBridgeRequest

/**
 * Each fetch maps its API envelope to RepositoryResult the same way: server failure, then decode, then
 * any thrown error.
 */
class ApiRepository(
    val context: Context,
    val api: ApiService,
    val json: Json,
    val sessionStore: SessionStore,
    val httpClient: OkHttpClient
) {

    // ===================== Create =====================
    suspend fun createContract(contractType: String, dealId: Long?): RepositoryResult<DealContractItemDto> {
        // The whole call sits inside the try, so any exception from the service call ends in the
        // catch with a null code. A reply that arrives but is marked not ok keeps the server's own
        // code instead.
        return try {
            val r = api.createContract(ContractCreateRequest(contractType, dealId))
            // This check runs before any decoding, so a failed envelope returns its error text, or
            // the fixed fallback text when error is null, and its data is never read.
            if (!r.ok) return ErrorDetails(r.error ?: "خطا", r.code)

            // Decoding into a nullable type makes an explicit JSON null in data act like a missing
            // data field: both reach error().
            val data = r.data?.let { json.decodeFromJsonElement<DealContractItemDto?>(it) }
                ?: error("Empty API data")
            Success(data)
        } catch (e: Exception) {
            // This catches every Exception, including decode failures and the empty-data error, so
            // callers only ever receive a RepositoryResult and never a throw.
            ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
        }
    }

    /** A deal's linked contracts, with the server's lock (the contracts licence) and the type it recommends. */
    suspend fun getDealContracts(dealId: Long): RepositoryResult<DealContractsData> {
        return try {
            val r = api.getDealContracts(dealId)
            if (!r.ok) return ErrorDetails(r.error ?: "خطا", r.code)
            val data = r.data?.let { json.decodeFromJsonElement<DealContractsData?>(it) }
                ?: error("Empty API data")
            Success(data)
        } catch (e: Exception) {
            ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
        }
    }

    /** Where a deal stands and its next step (GET crm/deals/{id}/journey; ProgressUpdateJob). */
    suspend fun loadJourney(dealId: Long): RepositoryResult<network.dto.DealJourneyData> {
        return try {
            val r = api.getDealJourney(dealId)
            if (!r.ok) return ErrorDetails(r.error ?: "خطا", r.code)
            val data = r.data?.let { json.decodeFromJsonElement<network.dto.DealJourneyData?>(it) }
                ?: error("Empty API data")
            Success(data)
        } catch (e: Exception) {
            ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
        }
    }

    /**
     * Wraps the caller's path unchanged in a WorkspaceBridgeRequest and returns the decoded bridge
     * data.
     */
    suspend fun workspaceBridge(path: String): RepositoryResult<WorkspaceBridgeData> {
        return try {
            val r = api.postWorkspaceBridge(WorkspaceBridgeRequest(path))
            if (!r.ok) return ErrorDetails(r.error ?: "خطا", r.code)

            val data = r.data?.let { json.decodeFromJsonElement<WorkspaceBridgeData?>(it) }
                ?: error("Empty API data")
            Success(data)
        } catch (e: Exception) {
            ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
        }
    }

    // ===================== Attachments =====================
    suspend fun getAttachments(id: Long): RepositoryResult<List<ContractAttachmentDto>> {
        return try {
            val r = api.listContractAttachments(id)
            if (!r.ok) return ErrorDetails(r.error ?: "خطا", r.code)

            val data = r.data?.let { json.decodeFromJsonElement<ContractAttachmentsData?>(it) }
                ?: error("Empty API data")
            // The data element is an object that holds the list, so only its items are handed back
            // and the rest of ContractAttachmentsData is dropped.
            Success(data.items)
        } catch (e: Exception) {
            ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
        }
    }

    // ===================== Detail =====================
    suspend fun getContract(id: Long): RepositoryResult<ContractDetailDto> {
        return try {
            val r = api.getContract(id)
            if (!r.ok) return ErrorDetails(r.error ?: "خطا", r.code)

            val data = r.data?.let { json.decodeFromJsonElement<ContractDetailDto?>(it) }
                ?: error("Empty API data")
            Success(data)
        } catch (e: Exception) {
            ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
        }
    }

    // ===================== Timeline =====================
    suspend fun getActivities(id: Long): RepositoryResult<List<ContractTimelineItemDto>> {
        return try {
            val r = api.getContractTimeline(id)
            if (!r.ok) return ErrorDetails(r.error ?: "خطا", r.code)

            val data = r.data?.let { json.decodeFromJsonElement<ContractTimelineData?>(it) }
                ?: error("Empty API data")
            // As with attachments, only the items list of the decoded timeline object is returned.
            Success(data.items)
        } catch (e: Exception) {
            ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
        }
    }

    // ===================== Search, paginated (20/page) =====================
    suspend fun listContracts(
        query: String,
        status: String?,
        contractType: String?,
        dealLinked: String?,
        dateFrom: String?,
        dateTo: String?,
        sort: String,
        needsAction: Boolean,
        page: Int
    ): RepositoryResult<Pair<ContractsListData, PaginatedResult<ContractListItemDto>>> {
        return try {
            // This is the size asked of the server, and it is also the fallback for perPage when
            // the reply has no meta.
            val pageSize = 20
            // Blank strings become null so that empty filters are sent as absent rather than as
            // empty values. A false needsAction is likewise omitted instead of sent as "false".
            val r = api.listContracts(
                query.takeIf { it.isNotBlank() },
                status?.takeIf { it.isNotBlank() },
                contractType?.takeIf { it.isNotBlank() },
                dealLinked?.takeIf { it.isNotBlank() },
                dateFrom?.takeIf { it.isNotBlank() },
                dateTo?.takeIf { it.isNotBlank() },
                sort.takeIf { it.isNotBlank() },
                if (needsAction) "true" else null,
                page,
                pageSize
            )

            if (!r.ok) return ErrorDetails(r.error ?: "خطا", r.code)

            val data = r.data?.let { json.decodeFromJsonElement<ContractsListData?>(it) }
                ?: error("Empty API data")

            // When items is empty, hasMore is false whatever total says, so an empty page always
            // stops further paging.
            val items = data.items
            // Values from the server's meta take precedence over the requested ones. Example: page
            // 2, perPage 20, total 45 gives 40 < 45, so hasMore is true; page 3 gives 60 < 45, so
            // it is false.
            val perPage = r.meta?.pageSize ?: pageSize
            // When meta is absent, perPage is 20 and total is this page's item count. Page 1 with
            // 20 or fewer items then gives hasMore false.
            val total = r.meta?.total ?: items.size
            // page counts pages here, so this compares the items covered so far with the total
            val hasMore = items.isNotEmpty() && perPage * page < total

            // The decoded ContractsListData is returned next to the paging summary, so callers can
            // still read its other fields.
            Success(
                Pair(
                    data,
                    PaginatedResult(
                        items = items,
                        page = page,
                        total = total,
                        hasMore = hasMore
                    )
                )
            )
        } catch (e: Exception) {
            ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
        }
    }

    // ===================== Attachment files =====================
    suspend fun uploadAttachment(uri: Uri, contractId: Long): RepositoryResult<ContractAttachmentDto> =
        ReadFileRequest(this, uri, contractId).run()

    /**
     * The saved file takes its name from the last segment of the path: "files/7/scan.pdf" gives
     * "scan.pdf", and a path with no slash is used whole.
     */
    suspend fun downloadAttachment(path: String): RepositoryResult<java.io.File> =
        downloadFile(path, this, "contract_attachments", path.substringAfterLast('/'))

    /**
     * Uses the same download helper, but addresses the file by contract and attachment IDs and
     * uses the name the caller chose. Only Success is turned into the file's absolute path;
     * ErrorDetails comes back as it was.
     */
    suspend fun downloadAttachmentToCache(contractId: Long, attachmentId: Long, preferredFileName: String): RepositoryResult<String> =
        when (val r = downloadFile("contracts/$contractId/attachments/$attachmentId", this, "contract_attachments", preferredFileName)) {
            is Success -> Success(r.data.absolutePath)
            is ErrorDetails -> r
        }

    // ===================== Property map =====================
    suspend fun loadMap(filters: Map<String, Any?>): RepositoryResult<CrmPropertyMapData> {
        // Non-null filter values are sent through toString(), so 3 becomes "3" and true becomes
        // "true".
        return try {
            // Null filters are dropped: Retrofit rejects a null query value.
            val r = api.getPropertiesMap(filters.filterValues { it != null }.mapValues { it.value.toString() })
            if (!r.ok) return ErrorDetails(r.error ?: "خطا", r.code)

            val data = r.data?.let { json.decodeFromJsonElement<CrmPropertyMapData?>(it) }
                ?: error("Empty API data")
            Success(data)
        } catch (e: Exception) {
            ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
        }
    }
}
