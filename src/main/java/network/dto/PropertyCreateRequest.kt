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
    /**
     * The new-property form's positional form (FormSubmitCoroutine): the form's own slots in its order, put into the
     * request's fields. Sale, rent and pre-sale flags give the deal mode ("rent" when only rent is offered); street,
     * alley and plaque join the address; the built area (else the land area) is the area; the agent's phone (else the
     * agency's) the phone; the description, deal types and notes the notes; province, land area, price per metre,
     * units, agency and agent go with the form's own fields into feature_data.
     */
    constructor(
        title: String, province: String, city: String, district: String, category: String, neighborhood: String,
        street: String, alley: String, plaque: String, landArea: Double?, builtArea: Double?, salePrice: Long?, rent: Long?,
        deposit: Long?, pricePerMeter: Double?, buildYear: String, floor: Int?, totalFloors: Int?, units: Int?,
        isSaleLive: Boolean, isRentLive: Boolean, isPreSaleLive: Boolean, ownerHidden: Boolean, ownerName: String,
        ownerPhone: String, address: String, dealTypes: String, agentName: String, description: String, features: List<String>,
        agencyPhone: String, agencyName: String, consultantName: String, agentPhone: String, extraNotes: String, fields: Map<String, String>,
    ) : this(
        title = title,
        dealMode = if (isRentLive && !isSaleLive && !isPreSaleLive) "rent" else "sale",
        propertyType = category.ifBlank { "آپارتمان" },
        city = city, district = district, neighborhood = neighborhood,
        address = listOf(address, street, alley, plaque).filter { it.isNotBlank() }.joinToString("، "),
        salePrice = salePrice, rent = rent, deposit = deposit,
        area = builtArea ?: landArea,
        floor = floor, totalFloors = totalFloors, buildYear = buildYear.toIntOrNull(),
        amenities = features.joinToString("، "),
        phone = agentPhone.ifBlank { agencyPhone },
        ownerPhone = ownerPhone, ownerName = ownerName,
        notes = listOf(description, dealTypes, extraNotes).filter { it.isNotBlank() }.joinToString("\n"),
        featureData = fields + listOf(
            "استان" to province, "متراژ زمین" to (landArea?.toString() ?: ""), "قیمت هر متر" to (pricePerMeter?.toString() ?: ""),
            "تعداد واحد" to (units?.toString() ?: ""), "مالک پنهان" to (if (ownerHidden) "بله" else ""),
            "آژانس" to agencyName, "مشاور" to consultantName.ifBlank { agentName },
        ).filter { it.second.isNotBlank() },
    )

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, seen1: Int, title: Any?, dealMode: Any?, transactionStatus: Any?, publishStatus: Any?, propertyType: Any?, city: Any?, district: Any?, neighborhood: Any?, address: Any?, latitude: Any?, longitude: Any?, salePrice: Any?, rent: Any?, deposit: Any?, area: Any?, rooms: Any?, floor: Any?, totalFloors: Any?, buildYear: Any?, hasParking: Any?, hasStorage: Any?, hasElevator: Any?, isVacant: Any?, tenantName: Any?, tenantPhone: Any?, vacancyDate: Any?, amenities: Any?, phone: Any?, businessType: Any?, images: Any?, contactId: Any?, token: Any?, link: Any?, ownerPhone: Any?, ownerName: Any?, notes: Any?, featureData: Any?) : this(
        title as String,
        if ((seen0 and 0x2) == 0) "فروش" else dealMode as String,
        if ((seen0 and 0x4) == 0) "فعال" else transactionStatus as String,
        if ((seen0 and 0x8) == 0) "پیش‌نویس" else publishStatus as String,
        if ((seen0 and 0x10) == 0) "آپارتمان" else propertyType as String,
        if ((seen0 and 0x20) == 0) "" else city as String,
        if ((seen0 and 0x40) == 0) "" else district as String,
        if ((seen0 and 0x80) == 0) "" else neighborhood as String,
        if ((seen0 and 0x100) == 0) "" else address as String,
        if ((seen0 and 0x200) == 0) null else latitude as Double?,
        if ((seen0 and 0x400) == 0) null else longitude as Double?,
        if ((seen0 and 0x800) == 0) null else salePrice as Long?,
        if ((seen0 and 0x1000) == 0) null else rent as Long?,
        if ((seen0 and 0x2000) == 0) null else deposit as Long?,
        if ((seen0 and 0x4000) == 0) null else area as Double?,
        if ((seen0 and 0x8000) == 0) "" else rooms as String,
        if ((seen0 and 0x10000) == 0) null else floor as Int?,
        if ((seen0 and 0x20000) == 0) null else totalFloors as Int?,
        if ((seen0 and 0x40000) == 0) null else buildYear as Int?,
        if ((seen0 and 0x80000) == 0) null else hasParking as Boolean?,
        if ((seen0 and 0x100000) == 0) null else hasStorage as Boolean?,
        if ((seen0 and 0x200000) == 0) null else hasElevator as Boolean?,
        if ((seen0 and 0x400000) == 0) null else isVacant as Boolean?,
        if ((seen0 and 0x800000) == 0) null else tenantName as String?,
        if ((seen0 and 0x1000000) == 0) null else tenantPhone as String?,
        if ((seen0 and 0x2000000) == 0) null else vacancyDate as String?,
        if ((seen0 and 0x4000000) == 0) "" else amenities as String,
        if ((seen0 and 0x8000000) == 0) "" else phone as String,
        if ((seen0 and 0x10000000) == 0) "" else businessType as String,
        if ((seen0 and 0x20000000) == 0) emptyList() else images as List<String>,
        if ((seen0 and 0x40000000) == 0) null else contactId as Long?,
        if ((seen0 and Int.MIN_VALUE) == 0) "" else token as String,
        if ((seen1 and 0x1) == 0) "" else link as String,
        if ((seen1 and 0x2) == 0) "" else ownerPhone as String,
        if ((seen1 and 0x4) == 0) "" else ownerName as String,
        if ((seen1 and 0x8) == 0) "" else notes as String,
        if ((seen1 and 0x10) == 0) emptyMap() else featureData as Map<String, String>,
    )

    // Holds per-element serializer slots for the serializer, one for each of the 37 elements in
    // declaration order.
    companion object {
        // There are 29 nulls, then the List<String> serializer at index 29 (images), six nulls,
        // and the Map<String, String> serializer at index 36 (featureData). These are the only two
        // collection-typed fields. Adding, removing or reordering a constructor parameter shifts
        // these positions, so the slots must be moved to match.
        val childSerializers = ChildSerializers(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, serializer<List<String>>(), null, null, null, null, null, null, serializer<Map<String, String>>())
    }
}
