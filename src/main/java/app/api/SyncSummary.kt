package app.api

/** What one runSync pushed and pulled. */
data class SyncSummary(
    val pushedOperations: Int,
    val conflictsResolved: Int,
    val contactsUpserted: Int,
    val dealsUpserted: Int,
    val propertiesUpserted: Int,
    val remindersUpserted: Int,
    val serverTime: String,
)
