package app.api

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.cache2.CachedContactEntity
import app.dao.ContactDao
import app.dao.PendingOperationDao
import app.ui.listing.ErrorMapper
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import network.dto.ActivityDto
import network.dto.ApiEnvelope
import network.dto.ApiService
import network.dto.ContactDetailData
import network.dto.ContactDto
import network.dto.ContactMatchesData
import network.dto.ContactSuggestRequest
import network.dto.ContactSuggestResponse
import network.dto.ContactUpdateRequest
import network.dto.CustomerDocumentDto
import network.dto.DealCreateRequest
import network.dto.DealDto
import network.dto.DealPipelineData
import network.dto.DealStagesData
import network.dto.DealStagesSaveRequest
import network.dto.DuplicateDealCheckData
import network.dto.NoteCreateRequest
import network.dto.PaginatedResult
import network.dto.PropertyDto
import network.dto.PropertyMatchDto
import network.dto.QuickLeadRequest
import network.dto.ReminderCreateRequest
import network.dto.ReminderDto
import network.dto.ReminderPatchRequest
import network.dto.SavedFilterCreateRequest
import network.dto.SavedFilterDto
import network.dto.SendListingRequest
import network.dto.TodayActionRequest
import network.dto.TodayData
import network.dto.WorkspaceBridgeData
import network.dto.WorkspaceBridgeRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import reminder.ReminderAlarmScheduler
import reminder.ReminderStore

/**
 * Contacts, their matches, documents and reminders, and deals. Each call wraps one endpoint of the
 * Api the way ApiClient does and never throws to the caller (loadContacts excepted): a non-ok
 * envelope becomes ErrorDetails with the server message or a fixed Persian fallback, and any
 * exception becomes ErrorDetails through ErrorMapper.describe. Fetched contacts are kept in the
 * local cache (customerDao); reminders made, changed or removed here get their alarm set or
 * cancelled.
 */
class CrmRepository(
    private val context: Context,
    private val api: ApiService,
    private val customerDao: ContactDao,
    private val operationDao: PendingOperationDao,
    private val alarmScheduler: ReminderAlarmScheduler,
    private val reminderStore: ReminderStore,
    private val json: Json
) {
    // === Contacts ===
    /** All contacts (up to 200, newest first); throws with the server message on failure. */
    suspend fun loadContacts(): List<ContactDto> =
        when (val result = listContacts()) {
            is Success -> result.data
            is ErrorDetails -> error(result.message)
        }

    /** The first 200 contacts; a success also refreshes the local contact cache (off the main thread). */
    suspend fun listContacts(): RepositoryResult<List<ContactDto>> =
        when (val result = searchContacts(null, 1, 200)) {
            is Success -> {
                val contacts = result.data.items
                withContext(Dispatchers.IO) {
                    customerDao.upsertAll(contacts.map { CachedContactEntity(it.id, it.fullName, it.phone, it.customerType, it.status, it.updatedAt) })
                }
                Success(contacts)
            }
            is ErrorDetails -> result
        }

    /** The contacts kept in the local cache, newest cached first. */
    suspend fun loadAll(): RepositoryResult<List<CachedContactEntity>> = try {
        Success(withContext(Dispatchers.IO) { customerDao.getAll() })
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    suspend fun searchContacts(
        query: String?,
        page: Int,
        pageSize: Int,
        customerType: String? = null,
        status: String? = null,
        priority: String? = null,
        due: String? = null,
        sort: String? = null,
        tag: String? = null
    ): RepositoryResult<PaginatedResult<ContactDto>> =
        requestPage(ContactDto.serializer(), page, pageSize, "خطا در دریافت مخاطبان") {
            api.searchContacts(query?.takeIf { it.isNotBlank() }, page, pageSize, customerType, status, priority, due, sort, tag)
        }

    suspend fun getContactDetail(id: Long): RepositoryResult<ContactDetailData> =
        request(ContactDetailData.serializer(), "خطا در دریافت مخاطب") { api.getContact(id) }

    /** Registers a lead with this name and phone (quick lead) and returns the new contact. */
    suspend fun getContactStatus(name: String, phone: String): RepositoryResult<ContactDto> =
        request(ContactDto.serializer(), "خطا در ثبت مخاطب") { api.createQuickLead(QuickLeadRequest(name.trim(), phone.trim())) }

    suspend fun updateContact(id: Long, body: ContactUpdateRequest): RepositoryResult<ContactDto> =
        request(ContactDto.serializer(), "خطا در ذخیره مخاطب") { api.updateContact(id, body) }

    suspend fun fetchMatches(contactId: Long): RepositoryResult<ContactMatchesData> =
        request(ContactMatchesData.serializer(), "خطا در دریافت فایل\u200cهای منطبق") { api.getContactMatches(contactId) }

    /** A note (an activity) on the contact's timeline. */
    suspend fun addNote(contactId: Long, content: String, title: String): RepositoryResult<ActivityDto> =
        request(ActivityDto.serializer(), "خطا در ثبت یادداشت") { api.addContactNote(contactId, NoteCreateRequest(content, title)) }

    /** Sends a listing to the contact (the listing's card with a note and the share message). */
    suspend fun sendListing(contactId: Long, request: SendListingRequest): RepositoryResult<Unit> =
        requestDone("خطا در ارسال فایل") { api.sendContactListing(contactId, request) }

    /** Suggests the chosen matching properties to the contact; the answer carries the message to share. */
    suspend fun saveRecords(contactId: Long, matches: List<PropertyMatchDto>, note: String?): RepositoryResult<ContactSuggestResponse> =
        request(ContactSuggestResponse.serializer(), "خطا در ثبت پیشنهاد") {
            api.suggestContact(contactId, ContactSuggestRequest(matches, note?.takeIf { it.isNotBlank() }))
        }

    /** Uploads the file behind [uri] as a document of the contact. */
    suspend fun uploadActivityAttachment(
        contactId: Long,
        uri: Uri,
        note: String,
        docTypeKey: String,
        title: String? = null
    ): RepositoryResult<CustomerDocumentDto> = try {
        val resolver = context.contentResolver
        val fileName = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment ?: "document"
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: error("فایل خوانده نشد")
        val textType = "text/plain".toMediaTypeOrNull()
        val filePart = MultipartBody.Part.createFormData("file", fileName, bytes.toRequestBody(resolver.getType(uri)?.toMediaTypeOrNull()))
        val env = api.uploadContactDocument(
            contactId,
            (title ?: fileName).toRequestBody(textType),
            filePart,
            docTypeKey.takeIf { it.isNotBlank() }?.toRequestBody(textType),
            note.takeIf { it.isNotBlank() }?.toRequestBody(textType)
        )
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(CustomerDocumentDto.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "آپلود مدرک ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** Deletes the contact (ContactDeleteJob). */
    suspend fun deleteContact(contactId: Long): RepositoryResult<Unit> =
        requestDone("خطا در حذف مخاطب") { api.deleteContact(contactId) }

    /** Deletes one document of the contact. */
    suspend fun deleteItem(contactId: Long, documentId: Long): RepositoryResult<Unit> =
        requestDone("خطا در حذف مدرک") { api.deleteContactDocument(contactId, documentId) }

    // === Reminders ===
    suspend fun listReminders(dueFrom: String?, dueTo: String?, done: Boolean?): RepositoryResult<List<ReminderDto>> =
        request(ListSerializer(ReminderDto.serializer()), "خطا در دریافت یادآورها") { api.listReminders(dueFrom, dueTo, done) }

    /** A new reminder of the contact; its alarm is set when it is open and due later. */
    suspend fun createEntry(contactId: Long, title: String, note: String, recurrence: String, dueAt: String): RepositoryResult<ReminderDto> =
        request(ReminderDto.serializer(), "خطا در ثبت یادآور") {
            api.createContactReminder(contactId, ReminderCreateRequest(title, dueAt, note, recurrence, contactId))
        }.also { scheduleAlarm(it) }

    suspend fun updateEntry(id: Long, body: ReminderPatchRequest): RepositoryResult<ReminderDto> =
        request(ReminderDto.serializer(), "خطا در ویرایش یادآور") { api.updateReminder(id, body) }.also { scheduleAlarm(it) }

    /** Moves the reminder's due time on by [days] days and [hours] hours. */
    suspend fun snoozeReminder(id: Long, hours: Int?, days: Int?): RepositoryResult<ReminderDto> =
        updateEntry(id, ReminderPatchRequest(action = "snooze", days = days, hours = hours))

    suspend fun deleteReminder(id: Long): RepositoryResult<Unit> =
        requestDone("خطا در حذف یادآور") { api.deleteReminder(id) }.also {
            if (it is Success) {
                alarmScheduler.cancel(id)
                reminderStore.remove(id)
            }
        }

    private fun scheduleAlarm(result: RepositoryResult<ReminderDto>) {
        val reminder = (result as? Success)?.data ?: return
        val id = reminder.id ?: return
        if (alarmScheduler.schedule(id, reminder.title, reminder.dueAt, reminder.done)) {
            reminderStore.add(id)
        } else {
            alarmScheduler.cancel(id)
            reminderStore.remove(id)
        }
    }

    // === Deals ===
    suspend fun fetchDeals(
        query: String? = null,
        stage: String? = null,
        page: Int = 1,
        pageSize: Int = 20,
        customerId: Long? = null
    ): RepositoryResult<PaginatedResult<DealDto>> =
        requestPage(DealDto.serializer(), page, pageSize, "خطا در دریافت معاملات") {
            api.listDeals(query?.takeIf { it.isNotBlank() }, stage?.takeIf { it.isNotBlank() }, customerId, page, pageSize)
        }

    suspend fun createDeal(body: DealCreateRequest): RepositoryResult<DealDto> =
        request(DealDto.serializer(), "خطا در ثبت معامله") { api.createDeal(body) }

    /** Whether the contact already has an open deal on the property. */
    suspend fun checkDuplicateDeal(propertyId: Long, customerId: Long): RepositoryResult<DuplicateDealCheckData> =
        request(DuplicateDealCheckData.serializer(), "خطا") { api.checkDealDuplicate(propertyId, customerId) }

    /** The agency's properties matching [query], for the new-deal property picker. */
    suspend fun searchProperties(query: String?, page: Int = 1, pageSize: Int = 30): RepositoryResult<PaginatedResult<PropertyDto>> =
        requestPage(PropertyDto.serializer(), page, pageSize, "خطا در دریافت فایل‌ها") {
            api.listProperties(query?.takeIf { it.isNotBlank() }, null, null, null, null, null, null, page, pageSize)
        }

    suspend fun fetchDealStages(): RepositoryResult<DealStagesData> =
        request(DealStagesData.serializer(), "خطا در دریافت مراحل") { api.getDealStages() }

    suspend fun fetchPipelineCounts(): RepositoryResult<DealPipelineData> =
        request(DealPipelineData.serializer(), "خطا در دریافت قیف فروش") { api.getDealPipeline() }

    /** Saves the stage list (or a preset, or a reset) and returns the stages as they now stand. */
    suspend fun saveDealStages(body: DealStagesSaveRequest): RepositoryResult<DealStagesData> =
        request(DealStagesData.serializer(), "خطا در ذخیره مراحل") { api.createDealStage(body) }

    // === Saved filters ===
    suspend fun listFilters(entity: String): RepositoryResult<List<SavedFilterDto>> =
        request(ListSerializer(SavedFilterDto.serializer()), "خطا در دریافت فیلترها") { api.listSavedFilters(entity, null) }

    suspend fun pinFilter(id: Long): RepositoryResult<SavedFilterDto> =
        request(SavedFilterDto.serializer(), "خطا در سنجاق فیلتر") { api.pinSavedFilter(id) }

    suspend fun deleteFilter(id: Long): RepositoryResult<Unit> =
        requestDone("خطا در حذف فیلتر") { api.deleteSavedFilter(id) }

    suspend fun saveFilter(body: SavedFilterCreateRequest): RepositoryResult<SavedFilterDto> =
        request(SavedFilterDto.serializer(), "خطا در ذخیره فیلتر") { api.createSavedFilter(body) }

    // === Today ===
    /** Today's follow-ups: the overdue, today's and done items with their counts. */
    suspend fun getToday(): RepositoryResult<TodayData> =
        request(TodayData.serializer(), "خطا در دریافت کارهای امروز") { api.getToday() }

    /**
     * Marks the contact's follow-up done from the today page, with [note] on its timeline; the
     * answer is the today list as it now stands. [title] and [channel] name how the contact was
     * reached (call, WhatsApp) for the caller's own message.
     */
    suspend fun sendTodayMessage(contactId: Long, title: String, note: String, channel: String): RepositoryResult<TodayData> =
        request(TodayData.serializer(), "خطا در ثبت پیگیری") { api.createTodayActions(TodayActionRequest(contactId = contactId, note = note)) }

    /**
     * Postpones a today item by [days]: the contact's follow-up ([contactId]) and/or the reminder
     * ([reminderId]); the answer is the today list as it now stands (app/chat/ui/ApplyDateRangeAction).
     */
    suspend fun applyRange(contactId: Long?, reminderId: Long?, days: Int): RepositoryResult<TodayData> =
        request(TodayData.serializer(), "خطا در تعویق") { api.createTodayActions(TodayActionRequest(contactId = contactId, reminderId = reminderId, action = "snooze", days = days)) }

    /**
     * Marks a today item done (app/chat/ui/CompleteTaskJob): the contact's follow-up ([contactId]) and/or the reminder
     * ([reminderId]), with [note]; the answer is the today list as it now stands.
     */
    suspend fun completeToday(contactId: Long?, reminderId: Long?, note: String): RepositoryResult<TodayData> =
        request(TodayData.serializer(), "خطا در ثبت پیگیری") { api.createTodayActions(TodayActionRequest(contactId = contactId, reminderId = reminderId, note = note)) }

    // === Workspace ===
    /** A signed link that opens [body]'s path of the web workspace. */
    suspend fun loadItem(body: WorkspaceBridgeRequest): RepositoryResult<WorkspaceBridgeData> =
        request(WorkspaceBridgeData.serializer(), "خطا") { api.postWorkspaceBridge(body) }

    // === Neighbourhoods ===
    /** The user's own neighbourhoods (of the properties and the contacts' areas), for the neighbourhood pickers. */
    suspend fun loadNeighborhoods(): RepositoryResult<network.dto.CrmNeighborhoodsData> =
        request(network.dto.CrmNeighborhoodsData.serializer(), "خطا در دریافت محله‌ها") { api.getNeighborhoods() }

    // === Global search ===
    /** The server's search over the user's records, in groups (contacts, properties, deals); [limit] caps each group. */
    suspend fun searchGlobal(query: String, limit: Int? = null): RepositoryResult<network.dto.GlobalSearchData> =
        request(network.dto.GlobalSearchData.serializer(), "خطا در جستجو") { api.searchGlobal(query, limit) }

    // === Shared wrappers ===
    private suspend fun <T : Any> request(serializer: KSerializer<T>, fallback: String, fetch: suspend () -> ApiEnvelope): RepositoryResult<T> = try {
        val env = fetch()
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(serializer.nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: fallback, null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** For calls whose answer carries nothing the caller reads. */
    private suspend fun requestDone(fallback: String, fetch: suspend () -> ApiEnvelope): RepositoryResult<Unit> = try {
        val env = fetch()
        if (env.ok) Success(Unit) else ErrorDetails(env.error ?: fallback, null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /**
     * A page of rows: null data is an empty page; without a total in meta only this page's rows
     * are known, so there is no next page.
     */
    private suspend fun <T> requestPage(serializer: KSerializer<T>, page: Int, pageSize: Int, fallback: String, fetch: suspend () -> ApiEnvelope): RepositoryResult<PaginatedResult<T>> = try {
        val env = fetch()
        if (env.ok) {
            val items = env.data?.let { json.decodeFromJsonElement(ListSerializer(serializer), it) }.orEmpty()
            val total = env.meta?.total ?: items.size
            Success(
                PaginatedResult(
                    items = items,
                    page = page,
                    total = total,
                    hasMore = pageSize * page < total,
                    neighborhoods = env.meta?.neighborhoods.orEmpty(),
                    sort = env.meta?.sort
                )
            )
        } else ErrorDetails(env.error ?: fallback, null)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }
}
