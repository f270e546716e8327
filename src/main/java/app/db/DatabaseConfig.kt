package app.db

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Configuration for opening a database.
 */
public class DatabaseConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val isEphemeral: Boolean,
    @JvmField val isReadOnly: Boolean
)
