package app.chat.ui

/**
 * The property edit form (PropertyDetailUiState.editForm), as FormSubmitJob reads it. Its members keep the names the form's
 * code gives them; each is sent in the slot of PropertyUpdateRequest that FormSubmitJob passes it to, noted per field.
 * The amounts are typed text, read with app.util.parseAmount.
 */
data class PropertyFormState(
    val title: String = "",
    /** deal_mode (sale / rent). */
    val transactionType: String = "",
    /** transaction_status. */
    val region: String = "",
    /** publish_status. */
    val neighborhood: String = "",
    val propertyType: String = "",
    /** city. */
    val address: String = "",
    /** district. */
    val street: String = "",
    /** neighborhood. */
    val postalCode: String = "",
    /** sale_price, sent for a sale only. */
    val priceAmount: String = "",
    /** The monthly rent (the rent slot), sent for a rental only. */
    val deposit: String = "",
    /** The deposit (the deposit slot), sent for a rental only. */
    val rentAmount: String = "",
    /** A rental: the rent and deposit are sent, not the price. */
    val isRentDeal: Boolean = false,
    val area: String = "",
    /** rooms. */
    val floor: String = "",
    /** address. */
    val documentType: String = "",
    val latitude: String = "",
    val longitude: String = "",
    /** notes. */
    val statusProperty: String = "",
    /** floor. */
    val rooms: String = "",
    val totalFloors: String = "",
    val yearBuilt: String = "",
    /** The ticked features: parking, storage and elevator become their flags (FeatureOptions), the rest amenities. */
    val features: List<String> = emptyList(),
    /** is_vacant: the tenant's name and phone are sent empty. */
    val hideContact: Boolean = false,
    /** tenant_name. */
    val contactName: String = "",
    /** tenant_phone. */
    val contactPhone: String = "",
    /** vacancy_date. */
    val procedure: String = "",
    /** Amenities typed beside the ticked features. */
    val otherFeatures: String = "",
    val ownerName: String = "",
    /** owner_phone and phone. */
    val text: String = "",
    /** link. */
    val privateNotes: String = "",
    /** token. */
    val extraNotes: String = "",
    /** business_type. */
    val description: String = "",
    val images: List<String> = emptyList(),
    /** The listing's own fields (feature_data); blank ones are not sent. */
    val customFields: Map<String, String> = emptyMap(),
) {
    companion object {
        /** The form filled from the stored property. */
        fun fromProperty(p: network.dto.PropertyDto): PropertyFormState {
            val named = FeatureOptions.named(p.hasParking, p.hasStorage, p.hasElevator)
            val amenities = p.amenities.orEmpty().split('،', ',').map { it.trim() }.filter { it.isNotEmpty() }
            return PropertyFormState(
                title = p.title, transactionType = p.dealMode.orEmpty(), region = p.transactionStatus.orEmpty(),
                neighborhood = p.publishStatus.orEmpty(), propertyType = p.propertyType.orEmpty(), address = p.city.orEmpty(),
                street = p.district.orEmpty(), postalCode = p.neighborhood.orEmpty(), priceAmount = p.salePrice?.toString().orEmpty(),
                deposit = p.rent?.toString().orEmpty(), rentAmount = p.deposit?.toString().orEmpty(), isRentDeal = p.dealMode == "rent",
                area = p.area?.toString().orEmpty(), floor = p.rooms.orEmpty(), documentType = p.address.orEmpty(),
                latitude = p.latitude?.toString().orEmpty(), longitude = p.longitude?.toString().orEmpty(), statusProperty = p.notes.orEmpty(),
                rooms = p.floor?.toString().orEmpty(), totalFloors = p.totalFloors?.toString().orEmpty(), yearBuilt = p.buildYear?.toString().orEmpty(),
                features = named + amenities.filter { it in FeatureOptions.all && it !in named },
                hideContact = p.isVacant, contactName = p.tenantName.orEmpty(), contactPhone = p.tenantPhone.orEmpty(), procedure = p.vacancyDate.orEmpty(),
                otherFeatures = amenities.filter { it !in FeatureOptions.all }.joinToString("، "), ownerName = p.ownerName.orEmpty(), text = p.phone.orEmpty(),
                privateNotes = p.link.orEmpty(), extraNotes = p.token.orEmpty(), description = p.businessType.orEmpty(),
                images = p.images.filterNotNull(), customFields = p.featureData.mapNotNull { (k, v) -> v?.let { k to it } }.toMap(),
            )
        }
    }
}

/** The features the form ticks: the three with a flag of their own, then the rest that go into amenities. */
object FeatureOptions {
    const val PARKING = "پارکینگ"
    const val STORAGE = "انباری"
    const val ELEVATOR = "آسانسور"
    val all = listOf(PARKING, STORAGE, ELEVATOR, "بالکن", "لابی", "استخر", "نگهبان")

    /** The flags in PropertyUpdateRequest's order: parking, storage, elevator. */
    fun flags(features: List<String>): Triple<Boolean, Boolean, Boolean> =
        Triple(PARKING in features, STORAGE in features, ELEVATOR in features)

    /** Amenities: the ticked features without a flag of their own, then the typed ones. */
    fun describe(other: String, features: List<String>): String =
        (features.filter { it != PARKING && it != STORAGE && it != ELEVATOR } + other.split('،', ',').map { it.trim() }.filter { it.isNotEmpty() })
            .distinct().joinToString("، ")

    internal fun named(parking: Boolean, storage: Boolean, elevator: Boolean) =
        listOfNotNull(PARKING.takeIf { parking }, STORAGE.takeIf { storage }, ELEVATOR.takeIf { elevator })
}
