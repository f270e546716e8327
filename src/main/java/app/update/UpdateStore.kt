package app.update

import android.content.Context

/** When the server's version was last asked for, and the version code the user put off. */
internal class UpdateStore(context: Context) {
    private val prefs = context.getSharedPreferences("app_update", Context.MODE_PRIVATE)

    fun lastCheckTime(): Long = prefs.getLong("last_check_time", 0L)

    fun saveCheckTime(time: Long) = prefs.edit().putLong("last_check_time", time).apply()

    fun versionCode(): Int = prefs.getInt("version_code", 0)

    fun saveVersionCode(versionCode: Int) = prefs.edit().putInt("version_code", versionCode).apply()
}
