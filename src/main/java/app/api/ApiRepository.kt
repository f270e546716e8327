package app.api

import android.content.Context
import app.flow.SessionStore
import app.ui.listing.ErrorMapper
import http.DownloadClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import network.dto.ApiService
import network.dto.ContractAttachmentItemDto
import network.dto.ContractAttachmentsData
import network.dto.ContractCreateRequest
import network.dto.ContractDetailDto
import network.dto.ContractsListData
import network.dto.ContractTimelineData
import network.dto.DealContractItemDto
import network.dto.PaginatedResult
import network.dto.SimilarContractDto
import network.dto.WorkspaceBridgeData
import network.dto.WorkspaceBridgeRequest

/**
 * Each fetch maps its API envelope to AsyncState the same way: server failure, then decode, then
 * any thrown error.
 */
internal class ApiRepository(
    private val context: Context,
    private val api: ApiService,
    private val json: Json,
    private val sessionStore: SessionStore,
    private val httpClient: DownloadClient
) {

    // ===================== Create =====================
    suspend fun fetchDetail(publicId: String, pollAfter: Long?): AsyncState<DealContractItemDto> {
        return try {
            val r = api.createContract(ContractCreateRequest(publicId, pollAfter))
            // A response with ok set to false returns the server's message and code. Only thrown
            // failures lose the code.
            if (!r.ok) return AsyncState.Error(r.error ?: "خطا", r.code)

            // A missing data field, or one that decodes to null, throws here. The catch below then
            // reports it as a network-style error with a null code.
            val data = r.data?.let { json.decodeFromJsonElement<DealContractItemDto?>(it) }
                ?: error("Empty API data")
            AsyncState.Ready(data)
        } catch (e: Exception) {
            // This catches every Exception, including decode failures and the empty-data error, so
            // callers only ever receive an AsyncState and never a throw.
            AsyncState.Error(ErrorMapper.toMessage("خطای شبکه", e), null)
        }
    }

    suspend fun fetchProfile(publicId: String): AsyncState<WorkspaceBridgeData> {
        return try {
            val r = api.postWorkspaceBridge(WorkspaceBridgeRequest(publicId))
            if (!r.ok) return AsyncState.Error(r.error ?: "خطا", r.code)

            val data = r.data?.let { json.decodeFromJsonElement<WorkspaceBridgeData?>(it) }
                ?: error("Empty API data")
            AsyncState.Ready(data)
        } catch (e: Exception) {
            AsyncState.Error(ErrorMapper.toMessage("خطای شبکه", e), null)
        }
    }

    // ===================== Attachments =====================
    suspend fun fetchMessages(id: Long): AsyncState<List<ContractAttachmentItemDto>> {
        return try {
            val r = api.listContractAttachments(id)
            if (!r.ok) return AsyncState.Error(r.error ?: "خطا", r.code)

            val data = r.data?.let { json.decodeFromJsonElement<ContractAttachmentsData?>(it) }
                ?: error("Empty API data")
            // Only the item list is handed on. Any other fields of the attachments payload are
            // dropped.
            AsyncState.Ready(data.items)
        } catch (e: Exception) {
            AsyncState.Error(ErrorMapper.toMessage("خطای شبکه", e), null)
        }
    }

    // ===================== Detail =====================
    suspend fun fetchDetails(id: Long): AsyncState<ContractDetailDto> {
        return try {
            val r = api.getContract(id)
            if (!r.ok) return AsyncState.Error(r.error ?: "خطا", r.code)

            val data = r.data?.let { json.decodeFromJsonElement<ContractDetailDto?>(it) }
                ?: error("Empty API data")
            AsyncState.Ready(data)
        } catch (e: Exception) {
            AsyncState.Error(ErrorMapper.toMessage("خطای شبکه", e), null)
        }
    }

    // ===================== Timeline =====================
    suspend fun fetchRelated(id: Long): AsyncState<List<SimilarContractDto>> {
        return try {
            val r = api.getContractTimeline(id)
            if (!r.ok) return AsyncState.Error(r.error ?: "خطا", r.code)

            val data = r.data?.let { json.decodeFromJsonElement<ContractTimelineData?>(it) }
                ?: error("Empty API data")
            // Only the item list is handed on. Any other fields of the timeline payload are
            // dropped.
            AsyncState.Ready(data.items)
        } catch (e: Exception) {
            AsyncState.Error(ErrorMapper.toMessage("خطای شبکه", e), null)
        }
    }

    // ===================== Search, paginated (20/page) =====================
    suspend fun searchPaged(
        q: String,
        status: String?,
        area: String?,
        city: String?,
        district: String?,
        page: String?,
        sort: String,
        bounds: Boolean,
        offset: Int
    ): AsyncState<Pair<ContractsListData, PaginatedResult<DealContractItemDto>>> {
        return try {
            val pageSize = 20
            // Blank strings become null so that empty filters are sent as absent rather than as
            // empty values. A false bounds is likewise omitted instead of sent as "false".
            val r = api.listContracts(
                q = q.takeIf { it.isNotBlank() },
                status = status?.takeIf { it.isNotBlank() },
                area = area?.takeIf { it.isNotBlank() },
                city = city?.takeIf { it.isNotBlank() },
                district = district?.takeIf { it.isNotBlank() },
                page = page?.takeIf { it.isNotBlank() },
                sort = sort.takeIf { it.isNotBlank() },
                bounds = if (bounds) "true" else null,
                offset = offset,
                limit = pageSize
            )

            if (!r.ok) return AsyncState.Error(r.error ?: "خطا", r.code)

            val data = r.data?.let { json.decodeFromJsonElement<ContractsListData?>(it) }
                ?: error("Empty API data")

            val items = data.items
            // The page size the server reports wins over the requested 20, so hasMore follows what
            // the server actually paged by.
            val perPage = r.meta?.itemCount ?: pageSize
            // Without a total in meta, only this page's item count is known.
            val total = r.meta?.total ?: items.size
            // offset counts pages here, so this compares the items covered so far with the total
            val hasMore = items.isNotEmpty() && perPage * offset < total

            AsyncState.Ready(
                Pair(
                    data,
                    PaginatedResult(
                        items = items,
                        offset = offset,
                        total = total,
                        hasMore = hasMore
                    )
                )
            )
        } catch (e: Exception) {
            AsyncState.Error(ErrorMapper.toMessage("خطای شبکه", e), null)
        }
    }
}
