/*
 * Wraps ApiService calls for listings and filing datasets into RepositoryResult values, so callers
 * get either Success with decoded data or ErrorDetails with a message instead of an exception.
 * Each method calls one endpoint, returns early when the response's ok flag is false, and decodes
 * the response's data JSON with the shared Json instance and the matching serializer. Only the
 * dataset list and dataset deletion touch DatasetDao. A good fetch of the first dataset page is
 * written to the local table, that table is read back when such a fetch fails, and a server-side
 * delete is mirrored locally. loadFilings and getListings are thin aliases over the dataset and
 * listing fetchers.
 */
package app.api

import app.cache2.CachedDatasetEntity
import app.dao.DatasetDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import network.dto.AdvertiserFeedbackRequest
import network.dto.AdvertiserFeedbackResponseDto
import network.dto.ApiService
import network.dto.DatasetDto
import network.dto.DatasetInsightsData
import network.dto.DatasetMapData
import network.dto.DatasetMutationResponse
import network.dto.DatasetRenameRequest
import network.dto.FilingListingsMapData
import network.dto.ListingDetailDto
import network.dto.ListingDto
import network.dto.ListingMetaUpdateRequest
import network.dto.ListingPublicShareDto
import network.dto.ListingPublicShareUpdateRequest
import network.dto.ListingUpdateRequest
import network.dto.PaginatedResult

/**
 * Keeps no mutable state of its own; the only shared state between calls is the DAO's dataset
 * table.
 */
class ItemRepository(
    private val api: ApiService,
    private val db: DatasetDao,
    private val json: Json,
) {
    suspend fun searchListings(
        query: String?,
        datasetId: String?,
        datasetIds: String? = null,
        page: Int = 1,
        limit: Int = 30,
        filters: Map<String, String> = emptyMap(),
    ): RepositoryResult<PaginatedResult<ListingDto>> {
        return try {
            // A blank or whitespace-only query becomes null, so the endpoint gets no search term
            // rather than an empty one.
            val safeQuery = query?.takeIf { it.isNotBlank() }
            // Dataset scoping keys are dropped from the free-form filters, so datasetId and
            // datasetIds are the only source of scope; for example {city=X, dataset_id=7} becomes
            // {city=X}.
            val safeFilters = filters.filterKeys { it != "dataset_id" && it != "dataset_ids" }
            val resp = api.searchFilings(safeQuery, datasetId, datasetIds, page, limit, safeFilters)
            if (!resp.ok) return ErrorDetails(resp.error ?: "خطا در جستجو", null)
            // A missing data field yields an empty list, while malformed JSON throws and is turned
            // into ErrorDetails by the catch below.
            val items = resp.data?.let { json.decodeFromJsonElement(ListSerializer(ListingDto.serializer()), it) }.orEmpty()
            // When the server sends no meta total, the count of this page's items is used instead.
            val total = resp.meta?.total ?: items.size
            // hasMore compares items requested so far with the total; with limit 30 and total 75,
            // page 2 gives 60 < 75 (true) and page 3 gives 90 < 75 (false).
            Success(
                PaginatedResult(
                    items = items,
                    page = page,
                    total = total,
                    hasMore = limit * page < total,
                    neighborhoods = resp.meta?.neighborhoods.orEmpty(),
                    sort = resp.meta?.sort,
                )
            )
        } catch (e: Exception) { ErrorDetails(e.message ?: "خطای شبکه", null) }
    }

    suspend fun favoriteListing(listingId: String): RepositoryResult<ListingDetailDto> {
        return try {
            val resp = api.favoriteListing(listingId)
            // This return leaves the function directly with the server's error text, or a fixed
            // fallback message, without passing through the catch.
            if (!resp.ok) return ErrorDetails(resp.error ?: "خطا در علاقه\u200cمندی", null)
            // A null data field, or a JSON null accepted by the nullable serializer, reaches
            // error(). Its IllegalStateException is caught below and returned as ErrorDetails
            // carrying "Empty API data". Every single-object method in this class uses the same
            // pattern.
            Success(resp.data?.let { json.decodeFromJsonElement(ListingDetailDto.serializer().nullable, it) } ?: error("Empty API data"))
        } catch (e: Exception) {
            ErrorDetails(e.message ?: "خطای شبکه", null)
        }
    }

    suspend fun getListing(id: String): RepositoryResult<ListingDetailDto> {
        return try {
            val resp = api.getListing(id)
            if (!resp.ok) return ErrorDetails(resp.error ?: "خطا در دریافت آگهی", null)
            Success(resp.data?.let { json.decodeFromJsonElement(ListingDetailDto.serializer().nullable, it) } ?: error("Empty API data"))
        } catch (e: Exception) {
            ErrorDetails(e.message ?: "خطای شبکه", null)
        }
    }

    suspend fun deleteDataset(datasetId: String): RepositoryResult<Unit> {
        return try {
            val resp = api.deleteFilingDataset(datasetId)
            if (!resp.ok) return ErrorDetails(resp.error ?: "حذف فایل ناموفق بود", null)
            // The local row is removed only after the server confirms, on the IO dispatcher. If
            // this local delete throws, the caller gets ErrorDetails even though the server-side
            // delete already succeeded.
            withContext(Dispatchers.IO) { db.deleteById(datasetId) }
            Success(Unit)
        } catch (e: Exception) { ErrorDetails(e.message ?: "خطای شبکه", null) }
    }

    suspend fun updatePublicShare(id: String, req: ListingPublicShareUpdateRequest): RepositoryResult<ListingPublicShareDto> {
        return try {
            val resp = api.updateListingPublicShare(id, req)
            if (!resp.ok) return ErrorDetails(resp.error ?: "خطا در ذخیره اشتراک", null)
            Success(resp.data?.let { json.decodeFromJsonElement(ListingPublicShareDto.serializer().nullable, it) } ?: error("Empty API data"))
        } catch (e: Exception) { ErrorDetails(e.message ?: "خطای شبکه", null) }
    }

    suspend fun updateListingMeta(id: String, req: ListingMetaUpdateRequest): RepositoryResult<ListingDetailDto> {
        return try {
            val resp = api.updateListingMeta(id, req)
            if (!resp.ok) return ErrorDetails(resp.error ?: "خطا در ذخیره یادداشت", null)
            Success(resp.data?.let { json.decodeFromJsonElement(ListingDetailDto.serializer().nullable, it) } ?: error("Empty API data"))
        } catch (e: Exception) { ErrorDetails(e.message ?: "خطای شبکه", null) }
    }

    suspend fun updateListing(id: String, req: ListingUpdateRequest): RepositoryResult<ListingDetailDto> {
        return try {
            val resp = api.updateListing(id, req)
            if (!resp.ok) return ErrorDetails(resp.error ?: "خطا در ذخیره آگهی", null)
            Success(resp.data?.let { json.decodeFromJsonElement(ListingDetailDto.serializer().nullable, it) } ?: error("Empty API data"))
        } catch (e: Exception) { ErrorDetails(e.message ?: "خطای شبکه", null) }
    }

    suspend fun deleteFilingDatasetConsultants(datasetId: String): RepositoryResult<DatasetMutationResponse> {
        return try {
            val resp = api.deleteFilingDatasetConsultants(datasetId)
            if (!resp.ok) return ErrorDetails(resp.error ?: "حذف مشاورین ناموفق بود", null)
            // Returns the decoded mutation response rather than a DatasetDto; the cached row for
            // this dataset is not changed here.
            Success(resp.data?.let { json.decodeFromJsonElement(DatasetMutationResponse.serializer().nullable, it) } ?: error("Empty API data"))
        } catch (e: Exception) { ErrorDetails(e.message ?: "خطای شبکه", null) }
    }

    suspend fun deleteDisguisedConsultants(datasetId: String): RepositoryResult<DatasetMutationResponse> {
        return try {
            val resp = api.deleteDisguisedConsultants(datasetId)
            if (!resp.ok) return ErrorDetails(resp.error ?: "حذف مشاور پنهان ناموفق بود", null)
            Success(resp.data?.let { json.decodeFromJsonElement(DatasetMutationResponse.serializer().nullable, it) } ?: error("Empty API data"))
        } catch (e: Exception) { ErrorDetails(e.message ?: "خطای شبکه", null) }
    }

    suspend fun deleteListing(listingId: String): RepositoryResult<Unit> {
        return try {
            val resp = api.deleteListing(listingId)
            if (!resp.ok) return ErrorDetails(resp.error ?: "حذف آگهی ناموفق بود", null)
            // The response body is ignored; only the ok flag decides success, and no cached data
            // is touched.
            Success(Unit)
        } catch (e: Exception) { ErrorDetails(e.message ?: "خطای شبکه", null) }
    }

    suspend fun submitAdvertiserFeedback(listingId: String, req: AdvertiserFeedbackRequest): RepositoryResult<AdvertiserFeedbackResponseDto> {
        return try {
            val resp = api.submitAdvertiserFeedback(listingId, req)
            if (!resp.ok) return ErrorDetails(resp.error ?: "ثبت بازخورد ناموفق بود", null)
            Success(resp.data?.let { json.decodeFromJsonElement(AdvertiserFeedbackResponseDto.serializer().nullable, it) } ?: error("Empty API data"))
        } catch (e: Exception) { ErrorDetails(e.message ?: "خطای شبکه", null) }
    }

    suspend fun deleteListingContact(listingId: String, linkId: Long): RepositoryResult<ListingDetailDto> {
        return try {
            val resp = api.deleteListingContact(listingId, linkId)
            if (!resp.ok) return ErrorDetails(resp.error ?: "حذف پیوند ناموفق بود", null)
            // The server answers with the updated listing detail, so the result can replace the
            // caller's copy without a separate getListing call.
            Success(resp.data?.let { json.decodeFromJsonElement(ListingDetailDto.serializer().nullable, it) } ?: error("Empty API data"))
        } catch (e: Exception) { ErrorDetails(e.message ?: "خطای شبکه", null) }
    }
    // ── Filing Datasets (paginated + cached) ─────────────

    suspend fun fetchCachedDatasets(page: Int, pageSize: Int): RepositoryResult<PaginatedResult<DatasetDto>> {
        return try {
            // The cache is written and read only for page 1; later pages always come straight from
            // the network.
            val resp = api.listFilingDatasets(page, pageSize)
            if (!resp.ok) {
                // Fallback to cache
                if (page == 1) {
                    val cached: List<CachedDatasetEntity> = withContext(Dispatchers.IO) { db.getAll() }
                    if (!cached.isNullOrEmpty()) {
                        val items = cached.map { toDatasetEntity(it) }
                        // Cached rows are presented as one complete page: total equals the row
                        // count and hasMore is false, so 12 cached rows give total 12 and paging
                        // stops.
                        return Success(PaginatedResult(items = items, page = 1, total = items.size, hasMore = false, neighborhoods = emptyList(), sort = null))
                    }
                }
                // Reached when the cache is empty or the page is above 1, returning the server's
                // error text.
                return ErrorDetails(resp.error ?: "خطا در دریافت فایلینگ", null)
            }
            val items = resp.data?.let { json.decodeFromJsonElement(ListSerializer(DatasetDto.serializer()), it) }.orEmpty()
            // Cache first page
            if (page == 1) {
                // Each returned dataset becomes a cache row stamped with the current time at
                // write, keyed by the dataset id.
                val cached = items.map { ds ->
                    CachedDatasetEntity(
                        id = ds.id,
                        name = ds.name,
                        itemCount = ds.itemCount,
                        cachedAt = System.currentTimeMillis(),
                        city = ds.city,
                        district = ds.district,
                        createdAt = ds.createdAt,
                    )
                }
                withContext(Dispatchers.IO) { db.upsertAll(cached) }
            }
            val totalCount = resp.meta?.total ?: items.size
            // With pageSize 20 and total 45, page 2 gives 40 < 45 (more to load) and page 3 gives
            // 60 < 45 (done).
            Success(PaginatedResult(items = items, page = page, total = totalCount, hasMore = page * pageSize < totalCount))
        } catch (e: Exception) {
            // On failure the first page is served from the cache when it has rows
            if (page == 1) {
                // The catch covers network exceptions, decode failures and a failed cache write.
                // An exception thrown by getAll here is not caught and reaches the caller.
                val cached: List<CachedDatasetEntity> = withContext(Dispatchers.IO) { db.getAll() }
                val items = cached.map { toDatasetEntity(it) }
                if (items.isNotEmpty()) {
                    return Success(PaginatedResult(items = items, page = 1, total = items.size, hasMore = false, neighborhoods = emptyList(), sort = null))
                }
            }
            ErrorDetails(e.message ?: "خطای شبکه", null)
        }
    }

    suspend fun getDataset(datasetId: String): RepositoryResult<DatasetDto> {
        return try {
            val resp = api.getFilingDataset(datasetId)
            if (!resp.ok) return ErrorDetails(resp.error ?: "خطا در دریافت فایل", null)
            Success(resp.data?.let { json.decodeFromJsonElement(DatasetDto.serializer().nullable, it) } ?: error("Empty API data"))
        } catch (e: Exception) {
            ErrorDetails(e.message ?: "خطای شبکه", null)
        }
    }

    suspend fun fetchInsights(datasetId: String): RepositoryResult<DatasetInsightsData> {
        return try {
            val resp = api.getFilingDatasetInsights(datasetId)
            if (!resp.ok) return ErrorDetails(resp.error ?: "خطا در دریافت تحلیل", null)
            Success(resp.data?.let { json.decodeFromJsonElement(DatasetInsightsData.serializer().nullable, it) } ?: error("Empty API data"))
        } catch (e: Exception) {
            ErrorDetails(e.message ?: "خطای شبکه", null)
        }
    }

    suspend fun fetchMap(datasetId: String): RepositoryResult<DatasetMapData> {
        return try {
            val resp = api.getFilingDatasetMap(datasetId)
            if (!resp.ok) return ErrorDetails(resp.error ?: "خطا در دریافت نقشه", null)
            Success(resp.data?.let { json.decodeFromJsonElement(DatasetMapData.serializer().nullable, it) } ?: error("Empty API data"))
        } catch (e: Exception) {
            ErrorDetails(e.message ?: "خطای شبکه", null)
        }
    }

    suspend fun renameDataset(datasetId: String, name: String): RepositoryResult<DatasetDto> {
        return try {
            // Only surrounding whitespace is removed, so a name that becomes empty after trimming
            // is still sent.
            val normalized = name.trim()
            val resp = api.updateFilingDataset(datasetId, DatasetRenameRequest(normalized))
            if (!resp.ok) return ErrorDetails(resp.error ?: "تغییر نام ناموفق بود", null)
            // Returns the dataset as the server reports it after the rename; the cached row keeps
            // its old name until page 1 is fetched again.
            Success(resp.data?.let { json.decodeFromJsonElement(DatasetDto.serializer().nullable, it) } ?: error("Empty API data"))
        } catch (e: Exception) {
            ErrorDetails(e.message ?: "خطای شبکه", null)
        }
    }

    // ── Listings per dataset (paginated) ──────────────────────

    suspend fun fetchListings(
        datasetId: String,
        cursor: String?,
        page: Int = 1,
        limit: Int = 50,
        filters: Map<String, String> = emptyMap(),
    ): RepositoryResult<PaginatedResult<ListingDto>> {
        return try {
            // A blank cursor becomes null so the endpoint sees no position, and the page number is
            // sent alongside it either way.
            val pos = cursor?.takeIf { it.isNotBlank() }
            val resp = api.listFilingDatasetListings(datasetId, page, limit, pos, filters)
            if (!resp.ok) return ErrorDetails(resp.error ?: "خطا در دریافت آگهی\u200cها", null)
            val items = resp.data?.let { json.decodeFromJsonElement(ListSerializer(ListingDto.serializer()), it) }.orEmpty()
            val totalCount = resp.meta?.total ?: items.size
            // hasMore is derived from limit and page even when paging is driven by a cursor, so
            // callers using cursors should pass a matching page.
            Success(
                PaginatedResult(
                    items = items,
                    page = page,
                    total = totalCount,
                    hasMore = limit * page < totalCount,
                    neighborhoods = resp.meta?.neighborhoods.orEmpty(),
                    sort = resp.meta?.sort,
                )
            )
        } catch (e: Exception) {
            ErrorDetails(e.message ?: "خطای شبکه", null)
        }
    }

    // ── Map fetch ────────────────────────────────────────

    suspend fun fetchByMap(
        filters: Map<String, String>,
    ): RepositoryResult<FilingListingsMapData> {
        return try {
            // Filters go to the endpoint unchanged; unlike searchListings, no dataset keys are
            // stripped.
            val resp = api.getFilingListingsMap(filters)
            if (!resp.ok) return ErrorDetails(resp.error ?: "خطا در دریافت نقشه", null)
            Success(
                resp.data?.let { json.decodeFromJsonElement(FilingListingsMapData.serializer().nullable, it) } ?: error("Empty API data")
            )
        } catch (e: Exception) {
            ErrorDetails(e.message ?: "خطای شبکه", null)
        }
    }

    // The contact detail screen names the dataset page and the listings page this way.
    suspend fun loadFilings(page: Int, size: Int): RepositoryResult<PaginatedResult<DatasetDto>> =
        fetchCachedDatasets(page, size)

    /**
     * The page stays at its default of 1, so the result always reports page 1 and hasMore reduces
     * to limit < total.
     */
    suspend fun getListings(datasetId: String, cursor: String?, limit: Int): RepositoryResult<PaginatedResult<ListingDto>> =
        fetchListings(datasetId, cursor, limit = limit)

    // ── Room ↔ DTO conversion ────────────────────────────────

    private fun toDatasetEntity(row: CachedDatasetEntity): DatasetDto {
        // Only the six columns stored in the cache are restored. Any other DatasetDto fields keep
        // whatever values the constructor gives when they are omitted.
        return DatasetDto(
            id = row.id,
            name = row.name,
            itemCount = row.itemCount,
            createdAt = row.createdAt,
            city = row.city,
            district = row.district,
        )
    }
}
