package app.api

import android.content.Context
import android.net.Uri
import app.ui.listing.ErrorMapper
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import network.dto.ApiEnvelope
import network.dto.ApiService
import network.dto.DashboardData
import network.dto.DealChecklistToggleRequest
import network.dto.DealChecklistToggleResponse
import network.dto.DealCreateRequest
import network.dto.DealDto
import network.dto.DealFinanceDashboardData
import network.dto.DealFinanceDefaultsDto
import network.dto.DealFinanceSaveRequest
import network.dto.DealFinanceSettingsData
import network.dto.DealTimelineItemDto
import network.dto.DuplicateDealCheckData
import network.dto.ListingPublicShareDto
import network.dto.ListingPublicShareUpdateRequest
import network.dto.NearbyPoisPayloadDto
import network.dto.PaginatedResult
import network.dto.PropertyCabinetDto
import network.dto.PropertyCreateRequest
import network.dto.PropertyDetailData
import network.dto.PropertyDto
import network.dto.PropertyFolderCreateRequest
import network.dto.PropertyFolderDto
import network.dto.PropertyFolderUpdateRequest
import network.dto.PropertyImageUploadData
import network.dto.PropertyLinkContactRequest
import network.dto.PropertyLocationRequest
import network.dto.PropertyLocationUpdateData
import network.dto.PropertyNearbyPoisRequest
import network.dto.PropertyStatusRequest
import network.dto.PropertyTeamShareGrantRequest
import network.dto.PropertyTeamSharesData
import network.dto.PropertyUpdateRequest
import network.dto.SavedFilterDto
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Properties with their images, cabinets and folders, and the deals the property screens read.
 * Each call wraps one endpoint of the Api and never throws to the caller: a non-ok envelope
 * becomes ErrorDetails carrying the server message, or a fixed Persian fallback, and any
 * exception becomes ErrorDetails through ErrorMapper.describe. The cabinets and folders are kept
 * in two flows that refreshCabinets fills.
 */
class CabinetRepository(
    private val context: Context,
    val api: ApiService,
    internal val json: Json
) {
    private val cabinetsFlow = MutableStateFlow<List<PropertyCabinetDto>>(emptyList())
    private val foldersFlow = MutableStateFlow<List<PropertyFolderDto>>(emptyList())

    val cabinets: StateFlow<List<PropertyCabinetDto>> = cabinetsFlow.asStateFlow()
    val folders: StateFlow<List<PropertyFolderDto>> = foldersFlow.asStateFlow()

    // === Cabinets and folders ===
    /** Reloads both lists; a failed call leaves its flow as it was. */
    suspend fun refreshCabinets(): RepositoryResult<Unit> = try {
        val cabinetsEnv = api.listPropertyCabinets()
        if (cabinetsEnv.ok) cabinetsFlow.value = cabinetsEnv.data
            ?.let { json.decodeFromJsonElement(ListSerializer(PropertyCabinetDto.serializer()), it) } ?: emptyList()
        val foldersEnv = api.listPropertyFolders(null)
        if (foldersEnv.ok) foldersFlow.value = foldersEnv.data
            ?.let { json.decodeFromJsonElement(ListSerializer(PropertyFolderDto.serializer()), it) } ?: emptyList()
        if (cabinetsEnv.ok && foldersEnv.ok) Success(Unit)
        else ErrorDetails(cabinetsEnv.error ?: foldersEnv.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    // === Properties ===
    /** A page of the user's properties whose text matches [query]; blank lists them all. */
    suspend fun searchProperties(query: String?, limit: Int = 20, page: Int = 1): RepositoryResult<PaginatedResult<PropertyDto>> = try {
        val env = api.listProperties(query?.takeIf { it.isNotBlank() }, null, null, null, null, null, null, page, limit)
        if (env.ok) Success(page(env, ListSerializer(PropertyDto.serializer()), page, limit))
        else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    suspend fun fetchProperty(id: Long): RepositoryResult<PropertyDetailData> = try {
        val env = api.getProperty(id)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(PropertyDetailData.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** The places near the property; [forceRefresh] asks the server to look them up again instead of its cache. */
    suspend fun fetchProperty(id: Long, forceRefresh: Boolean): RepositoryResult<NearbyPoisPayloadDto> = try {
        val env = api.findPropertyNearbyPois(id, PropertyNearbyPoisRequest(forceRefresh))
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(NearbyPoisPayloadDto.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    suspend fun updateStatus(id: Long, transactionStatus: String): RepositoryResult<PropertyDto> = try {
        val env = api.updatePropertyStatus(id, PropertyStatusRequest(transactionStatus))
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(PropertyDto.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "تغییر وضعیت ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** Creates a property; when the token is already among the user's files the server returns that one. */
    suspend fun createProperty(body: PropertyCreateRequest): RepositoryResult<PropertyDto> = try {
        val env = api.createProperty(body)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(PropertyDto.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "ثبت ملک ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    suspend fun updateProperty(id: Long, body: PropertyUpdateRequest): RepositoryResult<PropertyDto> = try {
        val env = api.updateProperty(id, body)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(PropertyDto.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "ویرایش ملک ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** Copies the property on the server (POST crm/properties/{id}/duplicate); answers the copy. */
    suspend fun duplicateProperty(id: Long): RepositoryResult<PropertyDto> = try {
        val env = api.duplicateProperty(id)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(PropertyDto.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "کپی ملک ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    suspend fun deleteProperty(id: Long): RepositoryResult<Unit> = try {
        val env = api.deleteProperty(id)
        if (env.ok) Success(Unit) else ErrorDetails(env.error ?: "حذف ملک ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    suspend fun saveLocation(id: Long, latitude: Double, longitude: Double): RepositoryResult<PropertyLocationUpdateData> = try {
        val env = api.updatePropertyLocation(id, PropertyLocationRequest(latitude, longitude))
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(PropertyLocationUpdateData.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "ثبت موقعیت ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    suspend fun linkContactToProperty(id: Long, body: PropertyLinkContactRequest): RepositoryResult<Unit> = try {
        val env = api.linkPropertyContacts(id, body)
        if (env.ok) Success(Unit) else ErrorDetails(env.error ?: "اتصال مخاطب ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** Saves the settings of the property's public page and returns them as stored. */
    suspend fun updateSettings(id: Long, body: ListingPublicShareUpdateRequest): RepositoryResult<ListingPublicShareDto> = try {
        val env = api.updatePropertyPublicShare(id, body)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(ListingPublicShareDto.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** Shares the property with a member of the team. */
    suspend fun shareFile(propertyId: Long, memberId: Long, shareMode: String): RepositoryResult<Unit> = try {
        val env = api.createPropertyTeamShare(propertyId, PropertyTeamShareGrantRequest(memberId, shareMode))
        if (env.ok) Success(Unit) else ErrorDetails(env.error ?: "اشتراک فایل ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** Deletes one document of the property. */
    suspend fun deleteEntry(propertyId: Long, documentId: Long): RepositoryResult<Unit> = try {
        val env = api.deletePropertyDocument(propertyId, documentId)
        if (env.ok) Success(Unit) else ErrorDetails(env.error ?: "حذف مدرک ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** The saved filters of the property list. */
    suspend fun loadSavedFilters(): RepositoryResult<List<SavedFilterDto>> = try {
        val env = api.listSavedFilters("properties", null)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(ListSerializer(SavedFilterDto.serializer()), it) }
                ?: emptyList()
        ) else ErrorDetails(env.error ?: "خطا در دریافت فیلترها", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** Makes a property folder (SubmitRequestCoroutine). */
    suspend fun createFolder(body: PropertyFolderCreateRequest): RepositoryResult<PropertyFolderDto> = try {
        val env = api.createPropertyFolder(body)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(PropertyFolderDto.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "ساخت زونکن ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** Changes a property folder (SubmitRequestCoroutine). */
    suspend fun updateFolder(id: Long, body: PropertyFolderUpdateRequest): RepositoryResult<PropertyFolderDto> = try {
        val env = api.updatePropertyFolder(id, body)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(PropertyFolderDto.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "ویرایش زونکن ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    // === Images ===
    /** Reads the image behind [uri] and uploads it to the property. */
    suspend fun uploadFile(propertyId: Long, uri: Uri): RepositoryResult<PropertyImageUploadData> = try {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: error("فایل قابل خواندن نیست")
        val type = resolver.getType(uri) ?: "image/jpeg"
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "image.jpg"
        val part = MultipartBody.Part.createFormData("image", name, bytes.toRequestBody(type.toMediaTypeOrNull()))
        val env = api.uploadPropertyImage(propertyId, part)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(PropertyImageUploadData.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "آپلود تصویر ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای آپلود", e), null)
    }

    // === Deals ===
    suspend fun listDeals(): RepositoryResult<PaginatedResult<DealDto>> = try {
        val env = api.listDeals(null, null, null, 1, 100)
        if (env.ok) Success(page(env, ListSerializer(DealDto.serializer()), 1, 100))
        else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    suspend fun getFinanceDashboard(period: String): RepositoryResult<DealFinanceDashboardData> = try {
        val env = api.getDealsFinance(period)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(DealFinanceDashboardData.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    suspend fun createDeal(body: DealCreateRequest): RepositoryResult<DealDto> = requestDeal("ثبت معامله ناموفق") { api.createDeal(body) }

    suspend fun getDealDetail(id: Long): RepositoryResult<DealDto> = requestDeal("خطا") { api.getDeal(id) }

    /** A page of the deal's timeline, [limit] items from [offset]. */
    suspend fun getTimeline(id: Long, limit: Int, offset: Int): RepositoryResult<List<DealTimelineItemDto>> = try {
        val env = api.getDealTimeline(id, limit, offset)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(ListSerializer(DealTimelineItemDto.serializer()), it) }
                ?: emptyList()
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    suspend fun toggleChecklistItem(id: Long, itemId: String, done: Boolean): RepositoryResult<DealChecklistToggleResponse> = try {
        val env = api.updateDealChecklist(id, DealChecklistToggleRequest(itemId = itemId, done = done))
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(DealChecklistToggleResponse.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** Saves the money side of a deal (commission, costs, payout). */
    suspend fun updateFinance(id: Long, body: DealFinanceSaveRequest): RepositoryResult<Unit> = try {
        val env = api.updateDealFinance(id, body)
        if (env.ok) Success(Unit) else ErrorDetails(env.error ?: "ذخیره مالی ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** Saves the commission defaults new deals start from; the server answers with the stored settings. */
    suspend fun saveDealFinanceDefaults(body: DealFinanceDefaultsDto): RepositoryResult<DealFinanceSettingsData> = try {
        val env = api.updateDealFinanceSettings(body)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(DealFinanceSettingsData.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** Asks whether the customer already has an open deal on the property. */
    suspend fun updateDeadline(propertyId: Long, customerId: Long): RepositoryResult<DuplicateDealCheckData> = try {
        val env = api.checkDealDuplicate(propertyId, customerId)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(DuplicateDealCheckData.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    // === Dashboard ===
    suspend fun load(): RepositoryResult<DashboardData> = try {
        val env = api.getDashboard()
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(DashboardData.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    // === Property team shares ===
    /** The property's team shares, its share modes and the members it can go to; [members] asks for the members list. */
    suspend fun getTeamShares(propertyId: Long, members: Boolean, query: String?): RepositoryResult<PropertyTeamSharesData> = try {
        val env = api.getPropertyTeamShares(propertyId, if (members) 1 else null, query?.ifBlank { null })
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(PropertyTeamSharesData.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا در دریافت اشتراک‌ها", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** Revokes the team share [shareId] of the property. */
    suspend fun deleteProperty(propertyId: Long, shareId: Long): RepositoryResult<Unit> = try {
        val env = api.deletePropertyTeamShare(propertyId, shareId)
        if (env.ok) Success(Unit) else ErrorDetails(env.error ?: "حذف دسترسی ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** One deal call: [fetch]'s envelope, its data read as the deal as stored; [failure] when the server refuses without a message. */
    private suspend fun requestDeal(failure: String, fetch: suspend () -> ApiEnvelope): RepositoryResult<DealDto> = try {
        val env = fetch()
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(DealDto.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: failure, null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** One list call: [fetch]'s envelope, its data read by [parse]; null data is an empty list (the folder reload, ReloadCoroutine). */
    suspend fun <T> requestList(parse: (kotlinx.serialization.json.JsonElement) -> List<T>, fetch: suspend () -> ApiEnvelope): RepositoryResult<List<T>> = try {
        val env = fetch()
        if (env.ok) Success(env.data?.let(parse) ?: emptyList()) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** Saves the deal's edited fields and returns the deal as stored (the deal editor, SavePageRecordCoroutine). */
    suspend fun saveDeal(id: Long, body: network.dto.DealUpdateRequest): RepositoryResult<DealDto> = requestDeal("ذخیره معامله ناموفق") { api.updateDeal(id, body) }

    /** Deletes the deal. */
    suspend fun deleteDeal(id: Long): RepositoryResult<Unit> = try {
        val env = api.deleteDeal(id)
        if (env.ok) Success(Unit) else ErrorDetails(env.error ?: "حذف معامله ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** The user's deal stages with their kinds (the stage strip of the deal, the lost stage's reason). */
    /** The contacts whose needs match the property [propertyId], best first (GET crm/properties/{id}/contact-matches). */
    suspend fun loadDeals(propertyId: Long): RepositoryResult<network.dto.PropertyContactMatchesData> = try {
        val env = api.getPropertyContactMatches(propertyId)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(network.dto.PropertyContactMatchesData.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** Suggests the property [propertyId] to the contacts [customerIds] with an optional [note] (POST crm/properties/{id}/suggest-contacts). */
    suspend fun suggestContacts(propertyId: Long, customerIds: List<Long>, note: String?): RepositoryResult<network.dto.ContactSuggestResponse> = try {
        val env = api.suggestPropertyContacts(propertyId, network.dto.PropertySuggestContactsRequest(customerIds, note?.takeIf { it.isNotBlank() }))
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(network.dto.ContactSuggestResponse.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا در ثبت پیشنهاد", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** The deal's commission split: the total, the members' shares and who may take one (GET crm/deals/{id}/commission-splits). */
    suspend fun getCommissionSplits(dealId: Long): RepositoryResult<network.dto.DealCommissionSplitsData> = try {
        val env = api.getDealCommissionSplits(dealId)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(network.dto.DealCommissionSplitsData.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** Saves the members' shares of the deal's commission (POST crm/deals/{id}/commission-splits); answers the split as saved. */
    suspend fun saveCommissionSplits(dealId: Long, rows: List<network.dto.DealCommissionSplitSaveRow>): RepositoryResult<network.dto.DealCommissionSplitsData> = try {
        val env = api.createDealCommissionSplits(dealId, network.dto.DealCommissionSplitSaveRequest(rows))
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(network.dto.DealCommissionSplitsData.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "ذخیره تقسیم کمیسیون ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    suspend fun getDealStages(): RepositoryResult<network.dto.DealStagesData> = try {
        val env = api.getDealStages()
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(network.dto.DealStagesData.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** Moves the deal to [stage]; a lost stage goes with its [lostReason]. The server answers with the deal. */
    suspend fun changeDealStage(id: Long, stage: String, lostReason: String?): RepositoryResult<DealDto> = requestDeal("تغییر مرحله ناموفق") { api.updateDealStage(id, network.dto.DealStageRequest(stage, lostReason)) }

    /** Sets (or clears) the deal's next action; the server answers with the deal. */
    suspend fun setNextAction(id: Long, body: network.dto.DealNextActionRequest): RepositoryResult<DealDto> = requestDeal("ثبت اقدام بعدی ناموفق") { api.updateDealNextAction(id, body) }

    /** Marks the deal's next action done (it becomes the last follow-up). */
    suspend fun completeNextAction(id: Long, note: String): RepositoryResult<DealDto> = requestDeal("خطا") { api.completeDealNextAction(id, mapOf("note" to note)) }

    /** Records a finished follow-up of the deal, with the next action it schedules when given. */
    suspend fun addFollowUp(id: Long, body: network.dto.DealFollowUpRequest): RepositoryResult<network.dto.DealFollowUpResponse> = try {
        val env = api.createDealFollowUp(id, body)
        // The server answers with the deal's next action and its timeline preview after the follow-up.
        if (env.ok) Success(env.data?.let { json.decodeFromJsonElement(network.dto.DealFollowUpResponse.serializer(), it) } ?: network.dto.DealFollowUpResponse())
        else ErrorDetails(env.error ?: "ثبت پیگیری ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** A page from a list envelope: null data is an empty page, the total comes from meta when sent. */
    private fun <T> page(env: ApiEnvelope, serializer: kotlinx.serialization.KSerializer<List<T>>, page: Int, pageSize: Int): PaginatedResult<T> {
        val items = env.data?.let { json.decodeFromJsonElement(serializer, it) } ?: emptyList()
        val total = env.meta?.total ?: items.size
        return PaginatedResult(items, page, total, pageSize * page < total, env.meta?.neighborhoods.orEmpty(), env.meta?.sort)
    }
}
