package app.device

import android.content.Context
import java.util.UUID

/** This installation's device id for device registration: made once, then kept in preferences. */
class DeviceIdProvider(context: Context) {
    private val prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE)

    fun getDeviceId(): String =
        prefs.getString("device_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("device_id", it).apply() }
}
