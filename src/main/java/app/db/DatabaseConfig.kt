package app.db

import android.content.Context
import app.callback.AndroidTextPaint

/**
 * Configuration for opening a database.
 */
public class DatabaseConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: AndroidTextPaint,
    @JvmField val isEphemeral: Boolean,
    @JvmField val isReadOnly: Boolean
)
