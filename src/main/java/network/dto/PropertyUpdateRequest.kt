package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a caller sets only the properties it wants to
 * change. With kotlinx.serialization's default encodeDefaults = false, null fields are left out of
 * the JSON body. Whether an omitted field keeps its old value depends on how the server reads the
 * request.
 */
@Serializable(with = PropertyUpdateRequestSerializer::class)
data class PropertyUpdateRequest(
    val title: String? = null,
    val dealMode: String? = null,
    val transactionStatus: String? = null,
    val publishStatus: String? = null,
    val propertyType: String? = null,
    val city: String? = null,
    val district: String? = null,
    val neighborhood: String? = null,
    val salePrice: Long? = null,
    val rent: Long? = null,
    val deposit: Long? = null,
    val area: Double? = null,
    val rooms: String? = null,
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val notes: String? = null,
    val floor: Int? = null,
    val totalFloors: Int? = null,
    val buildYear: Int? = null,
    val hasParking: Boolean? = null,
    val hasStorage: Boolean? = null,
    val hasElevator: Boolean? = null,
    val isVacant: Boolean? = null,
    val tenantName: String? = null,
    val tenantPhone: String? = null,
    val vacancyDate: String? = null,
    val amenities: String? = null,
    val ownerName: String? = null,
    val ownerPhone: String? = null,
    val phone: String? = null,
    val link: String? = null,
    val token: String? = null,
    val businessType: String? = null,
    val images: List<String>? = null,
    val featureData: Map<String, String>? = null
) {
    companion object {
        val childSerializers = ChildSerializers(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, serializer<List<String>?>(), serializer<Map<String, String>?>())
    }
}
