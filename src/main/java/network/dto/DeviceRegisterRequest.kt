package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The device, model, OS and app versions must always be supplied; the FCM token alone defaults to
 * an empty string when none is passed.
 */
@Serializable(with = DeviceRegisterRequestSerializer::class)
public data class DeviceRegisterRequest public constructor(
    @SerialName("device_id") val deviceId: String,
    @SerialName("device_model") val deviceModel: String,
    @SerialName("os_version") val osVersion: String,
    @SerialName("app_version") val appVersion: String,
    @SerialName("fcm_token") val fcmToken: String = "",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, deviceId: Any?, deviceModel: Any?, osVersion: Any?, appVersion: Any?, fcmToken: Any?) : this(
        deviceId as String,
        deviceModel as String,
        osVersion as String,
        appVersion as String,
        if ((seen0 and 0x10) == 0) "" else fcmToken as String,
    )
}
