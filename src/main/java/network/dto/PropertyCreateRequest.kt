package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Request body for creating a property. */
@Serializable(with = PropertyCreateRequestSerializer::class)
data class PropertyCreateRequest(
    val title: String,
    @SerialName("deal_mode")
    val dealMode: String = "فروش",
    @SerialName("transaction_status")
    val transactionStatus: String = "فعال",
    @SerialName("publish_status")
    val publishStatus: String = "پیش‌نویس",
    @SerialName("property_type")
    val propertyType: String = "آپارتمان",
    val city: String = "",
    val district: String = "",
    /** Neighborhood inside the city. */
    val neighborhood: String = "",
    val address: String = "",
    val latitude: Double? = null,
    val longitude: Double? = null,
    @SerialName("sale_price")
    val salePrice: Long? = null,
    val rent: Long? = null,
    val deposit: Long? = null,
    val area: Double? = null,
    val rooms: String = "",
    val floor: Int? = null,
    @SerialName("total_floors")
    val totalFloors: Int? = null,
    @SerialName("build_year")
    val buildYear: Int? = null,
    @SerialName("has_parking")
    val hasParking: Boolean? = null,
    @SerialName("has_storage")
    val hasStorage: Boolean? = null,
    @SerialName("has_elevator")
    val hasElevator: Boolean? = null,
    /** خالی / پر */
    @SerialName("is_vacant")
    val isVacant: Boolean? = null,
    /** عنوان یا نام مستأجر */
    @SerialName("tenant_name")
    val tenantName: String? = null,
    @SerialName("tenant_phone")
    val tenantPhone: String? = null,
    @SerialName("vacancy_date")
    val vacancyDate: String? = null,
    val amenities: String = "",
    val phone: String = "",
    @SerialName("business_type")
    val businessType: String = "",
    val images: List<String> = emptyList(),
    @SerialName("contact_id")
    val contactId: Long? = null,
    val token: String = "",
    val link: String = "",
    @SerialName("owner_phone")
    val ownerPhone: String = "",
    @SerialName("owner_name")
    val ownerName: String = "",
    val notes: String = "",
    @SerialName("feature_data")
    val featureData: Map<String, String> = emptyMap(),
) {
    companion object {
        val childSerializers = ChildSerializers(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, serializer<List<String>>(), null, null, null, null, null, null, serializer<Map<String, String>>())
    }
}
