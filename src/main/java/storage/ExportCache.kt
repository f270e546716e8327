package storage

import ir.ellezo.mobile.core.database.AppDatabase

/** The local cache database of exports and synced records, as app/di builds it for AuthRepository. */
class ExportCache(val database: AppDatabase)
