/*
 * Pushes locally queued operations to the server, then pulls changed contacts, deals, properties
 * and reminders and writes them into the local DAOs. `runSync` drives the whole cycle: it calls
 * `syncReminders` for the push, fetches the pull envelope, and stores it through
 * `saveSyncPayload`. It then updates reminder notifications and records the server time in the
 * session store. Queued operations stay in the pending table until the server maps them.
 */
package app.api

import app.dao.ContactDao
import app.cache2.CachedContactEntity
import app.cache2.CachedPropertyEntity
import app.dao.PropertyDao
import app.dao.DealDao
import app.cache2.CachedDealEntity
import app.dao.PendingOperationDao
import app.dao.ReminderDao
import app.cache2.CachedReminderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import network.dto.ApiService
import network.dto.SyncOperation
import network.dto.SyncPullData
import network.dto.SyncPushRequest
import network.dto.SyncPushResultData
import reminder.ReminderSyncManager
import app.flow.SessionStore

class SyncRepository(
    private val api: ApiService,
    private val sessionStore: SessionStore,
    private val contactStore: ContactDao,
    private val dealStore: DealDao,
    private val propertyStore: PropertyDao,
    private val reminderStore: ReminderDao,
    private val operationStore: PendingOperationDao,

    private val reminderSyncManager: ReminderSyncManager,
    private val json: Json
) {
    /**
     * Despite its name, this counts the rows still waiting in the pending-operation queue.
     */
    suspend fun countFetchedItems(): Int = withContext(Dispatchers.IO) { operationStore.pending().size }

    /**
     * Returns (pushed, conflicts). Failures of any kind come back as (0, 0) rather than throwing,
     * so `runSync` still goes on to pull.
     */
    suspend fun syncReminders(): Pair<Int, Int> {
        val pending = withContext(Dispatchers.IO) { operationStore.pending() }
        if (pending.isEmpty()) return Pair(0, 0)

        // Payloads that are not JSON objects are sent as empty objects
        val operations =
            pending.map { row ->
                SyncOperation(
                    opId = row.opId,
                    entity = row.entity,
                    action = row.action,
                    payload = (runCatching { json.parseToJsonElement(row.payloadRaw) }.getOrNull() as? JsonObject) ?: JsonObject(emptyMap())
                )
            }
        return try {
            val pushEnvelope = api.pushSync(SyncPushRequest(operations = operations))
            // A rejected push acknowledges nothing, so every queued row remains pending for the
            // next attempt.
            if (!pushEnvelope.ok) return Pair(0, 0)
            // A missing or null data block throws here, and the catch below turns that into (0,
            // 0).
            val pushData = pushEnvelope.data?.let { json.decodeFromJsonElement(SyncPushResultData.serializer().nullable, it) }
                ?: error("Empty API data")
            val mappedOpIds = pushData.mapped.map { it.opId }.toSet()
            // Only queued rows whose opId the server mapped are acknowledged. For example, with
            // pending a, b, c and mapped a, c, rows a and c are acked and b stays queued.
            withContext(Dispatchers.IO) { pending.filter { it.opId in mappedOpIds }.forEach { operationStore.ack(it.opId) } }
            // Conflicts are marked by the opIds the server reports, without checking them against
            // the local pending list.
            withContext(Dispatchers.IO) { pushData.conflicts.forEach { operationStore.conflict(it.opId) } }
            // The first count is the size of the server's mapped set, not the number of rows acked
            // above.
            Pair(mappedOpIds.size, pushData.conflicts.size)
        } catch (e: Exception) {
            Pair(0, 0)
        }
    }

    /**
     * Any exception from the pull, decode or save steps becomes an ErrorDetails carrying its
     * message, or a fixed fallback text when the message is null.
     */
    suspend fun runSync(): RepositoryResult<SyncSummary> {
        return try {
            // The push runs before the pull. Because `syncReminders` never throws, a failed push
            // does not stop the pull.
            val pushStats = syncReminders()

            val accessToken = sessionStore.getIdToken()
            val pullEnvelope = api.syncData(
                accessToken,
                "contacts,deals,properties,reminders,activities"
            )
            if (!pullEnvelope.ok) {
                val msg = pullEnvelope.error ?: "خطا در دریافت sync"
                // A refused pull returns before anything is saved, so the last sync time is left
                // unchanged.
                return ErrorDetails(msg, null)
            }
            val pullData = pullEnvelope.data?.let { json.decodeFromJsonElement(SyncPullData.serializer().nullable, it) }
                ?: error("Empty API data")
            // Local tables are written before notifications are touched, so the scheduled
            // reminders follow what has already been cached.
            withContext(Dispatchers.IO) { saveSyncPayload(pullData) }
            // Sync reminder notifications
            pullData.reminders?.let { reminders ->
                reminders.deletedIds.forEach { id ->
                    reminderSyncManager.cancelReminder(id)
                }
                if (reminders.upserted.isNotEmpty()) {
                    reminderSyncManager.syncReminders(reminders.upserted)
                }
            }
            // The server's clock is stored, not the device's, and only once every earlier step has
            // succeeded.
            sessionStore.saveLastSyncTime(pullData.serverTime)

            // The counts come from the pulled payload, so they include reminders that
            // `saveSyncPayload` skipped for having no id.
            val summary = SyncSummary(
                pushedOperations = pushStats.first,
                conflictsResolved = pushStats.second,
                contactsUpserted = pullData.contacts?.upserted?.size ?: 0,
                dealsUpserted = pullData.deals?.upserted?.size ?: 0,
                propertiesUpserted = pullData.properties?.upserted?.size ?: 0,
                remindersUpserted = pullData.reminders?.upserted?.size ?: 0,
                serverTime = pullData.serverTime
            )
            Success(summary)
        } catch (error: Exception) {
            ErrorDetails(error.message ?: "خطای sync", null)
        }
    }

    /**
     * Each entity block is handled only when present and non-empty, so a null section leaves that
     * table untouched.
     */
    suspend fun saveSyncPayload(data: SyncPullData) {

        data.contacts?.let { contacts ->
            if (contacts.upserted.isNotEmpty()) {
                contactStore.upsertAll(
                    contacts.upserted.map { contact ->
                        CachedContactEntity(
                            id = contact.id,
                            fullName = contact.fullName,
                            phone = contact.phone,
                            customerType = contact.customerType,
                            status = contact.status,
                            updatedAt = contact.updatedAt
                        )
                    }
                )
            }
        }

        data.deals?.let { deals ->
            if (deals.upserted.isNotEmpty()) {
                dealStore.upsertAll(
                    deals.upserted.map { d ->
                        CachedDealEntity(
                            id = d.id,
                            title = d.title,
                            stage = d.stage,
                            amount = d.amount,
                            customerId = d.customerId,
                            updatedAt = d.updatedAt
                        )
                    }
                )
            }
        }

        data.properties?.let { props ->
            if (props.upserted.isNotEmpty()) {
                // Cached properties are keyed by the server's `propertyId` field.
                propertyStore.upsertAll(
                    props.upserted.map { p ->
                        CachedPropertyEntity(
                            id = p.propertyId,
                            title = p.title,
                            city = p.city,
                            district = p.district,
                            transactionStatus = p.transactionStatus,
                            salePrice = p.salePrice,
                            updatedAt = p.updatedAt
                        )
                    }
                )
            }
            // Deletes run after upserts, so an id listed in both upserted and deletedIds ends up
            // removed.
            if (props.deletedIds.isNotEmpty()) {
                propertyStore.deleteByIds(props.deletedIds)
            }
        }

        data.reminders?.let { reminders ->
            if (reminders.upserted.isNotEmpty()) {
                // Reminders without an id cannot be keyed and are dropped. Every saved row gets
                // the same-moment local `cachedAt` timestamp.
                reminders.upserted.mapNotNull { r ->
                    val id = r.id ?: return@mapNotNull null
                    CachedReminderEntity(
                        id = id,
                        title = r.title,
                        dueAt = r.dueAt,
                        contactId = r.contactId,
                        done = r.done,
                        cachedAt = System.currentTimeMillis()
                    )
                }.let { reminderStore.upsertAll(it) }
            }
            if (reminders.deletedIds.isNotEmpty()) {
                reminderStore.deleteByIds(reminders.deletedIds)
            }
        }
    }
}
