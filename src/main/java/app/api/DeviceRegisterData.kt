package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.dto.LicenseDto

/**
 * Both fields default to null, so a response without either key still decodes.
 */
@Serializable(with = DeviceRegisterDataSerializer::class) data class DeviceRegisterData(
    @SerialName("device_id") val deviceId: String? = null,
    val license: LicenseDto? = null
)
