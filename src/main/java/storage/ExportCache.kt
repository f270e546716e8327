package storage

import ir.ellezo.mobile.core.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What the signed-in user's work left in the local database (cached listings, contacts, files,
 * reminders); signing out drops it so the next user starts empty.
 */
class ExportCache(private val database: AppDatabase) {
    suspend fun clear() = withContext(Dispatchers.IO) { database.clearAllTables() }
}
