package app.api

import app.cache2.CachedDashboardEntity
import app.dao.DashboardDao
import app.ui.listing.ErrorMapper
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import network.dto.ApiService
import network.dto.DashboardData
import network.dto.PropertyDto
import network.dto.SavedFilterCreateRequest
import network.dto.SavedFilterDto

/**
 * The home dashboard payload, kept in the cached_dashboard row so a failed request can still show
 * the last one, and the property lists the dashboards page through.
 */
class DashboardRepository(
    private val api: ApiService,
    private val dashboardDao: DashboardDao,
    private val json: Json,
) {
    suspend fun fetchDashboard(): RepositoryResult<DashboardData> = try {
        val env = api.getDashboard()
        if (env.ok) {
            val data = env.data ?: error("Empty API data")
            val dashboard = json.decodeFromJsonElement(DashboardData.serializer().nullable, data)
                ?: error("Empty API data")
            withContext(Dispatchers.IO) { dashboardDao.upsert(CachedDashboardEntity(payload = data.toString())) }
            Success(dashboard)
        } else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        // Without a network the last stored dashboard stands in; with none stored, the error.
        val cached = runCatching {
            withContext(Dispatchers.IO) { dashboardDao.get() }
                ?.let { json.decodeFromString(DashboardData.serializer(), it.payload) }
        }.getOrNull()
        if (cached != null) Success(cached) else ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    suspend fun fetch(): RepositoryResult<DashboardData> = fetchDashboard()

    suspend fun getDashboard(): RepositoryResult<DashboardData> = fetchDashboard()

    suspend fun loadDashboard(): RepositoryResult<DashboardData> = fetchDashboard()

    /** Saves a filter of the contacts list. */
    suspend fun fetchCurrent(body: SavedFilterCreateRequest): RepositoryResult<SavedFilterDto> = try {
        val env = api.createSavedFilter(body)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(SavedFilterDto.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** One page of the properties; a failed page is empty. */
    suspend fun getProperties(page: Int, pageSize: Int, forceRefresh: Boolean, filters: app.chat.ui.PropertiesUiState? = null): List<PropertyDto> = try {
        // The property list's filters, when it passes them (query, deal mode, type, city, status, folder, cabinet).
        val env = api.listProperties(filters?.query?.trim()?.takeIf { it.isNotBlank() }, filters?.dealMode, filters?.propertyType, filters?.city, filters?.transactionStatus, filters?.selectedFolderId, filters?.selectedCabinetId, page, pageSize)
        if (env.ok) env.data?.let { json.decodeFromJsonElement(ListSerializer(PropertyDto.serializer()), it) }.orEmpty()
        else emptyList()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emptyList()
    }

    /** The first hundred properties, for picking one. */
    suspend fun loadProperties(): List<PropertyDto> = getProperties(1, 100, true)
}
