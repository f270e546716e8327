package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The device, model, OS and app versions must always be supplied; the FCM token alone defaults to
 * an empty string when none is passed.
 */
@Serializable
public data class DeviceRegisterRequest public constructor(
    @SerialName("device_id") val deviceId: String,
    @SerialName("device_model") val deviceModel: String,
    @SerialName("os_version") val osVersion: String,
    @SerialName("app_version") val appVersion: String,
    @SerialName("fcm_token") val fcmToken: String = "",
)
