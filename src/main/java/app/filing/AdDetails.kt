package app.filing

import network.dto.ListingDetailDto

/** The first commit's other name of the editor's form (app/contract/ActionRunner copies it). */
typealias FilingFormState = AdDetails

/**
 * The listing editor's form (the first commit's FilingFormState: 23 texts in the order AdEditActionRunner's startEditing fills them, the expired and vacant flags, the nine
 * amenities, unknown while null, the image links and the feature values by key), field for field what
 * SaveProfileAction sends as the ListingUpdateRequest. Numbers are kept as typed text; SaveProfileAction parses them.
 */
data class AdDetails(
    val title: String = "",
    val price: String = "",
    val deposit: String = "",
    val rent: String = "",
    val area: String = "",
    val rooms: String = "",
    val floor: String = "",
    val totalFloors: String = "",
    val buildYear: String = "",
    val address: String = "",
    val neighborhood: String = "",
    val district: String = "",
    val city: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val link: String = "",
    val ownerName: String = "",
    val ownerPhone: String = "",
    val tenantName: String = "",
    val tenantPhone: String = "",
    val vacancyDate: String = "",
    val businessType: String = "",
    val description: String = "",
    val isExpired: Boolean = false,
    val isVacant: Boolean = false,
    val elevator: Boolean? = null,
    val parking: Boolean? = null,
    val storage: Boolean? = null,
    val balcony: Boolean? = null,
    val lobby: Boolean? = null,
    val pool: Boolean? = null,
    val roofGarden: Boolean? = null,
    val jacuzzi: Boolean? = null,
    val gym: Boolean? = null,
    val images: List<String> = emptyList(),
    val features: Map<String, String> = emptyMap(),
) {
    companion object {
        /** The form filled from a loaded listing (null numbers and texts become empty text). */
        fun of(listing: ListingDetailDto): AdDetails = AdDetails(
            listing.title.orEmpty(), listing.price?.toString().orEmpty(), listing.deposit?.toString().orEmpty(),
            listing.rent?.toString().orEmpty(), listing.area?.toString().orEmpty(), listing.rooms?.toString().orEmpty(),
            listing.floor.orEmpty(), listing.totalFloors.orEmpty(), listing.yearBuilt.orEmpty(), listing.address.orEmpty(),
            listing.neighborhood.orEmpty(), listing.district.orEmpty(), listing.city.orEmpty(), listing.latitude?.toString().orEmpty(),
            listing.longitude?.toString().orEmpty(), listing.link.orEmpty(), listing.ownerName.orEmpty(), listing.ownerPhone.orEmpty(),
            listing.tenantName.orEmpty(), listing.tenantPhone.orEmpty(), listing.vacancyDate.orEmpty(), listing.businessType.orEmpty(),
            listing.description.orEmpty(), listing.isExpired, listing.isVacant,
            listing.hasElevator, listing.hasParking, listing.hasStorage, listing.hasBalcony, listing.hasLobby, listing.hasPool,
            listing.hasRoofGarden, listing.hasJacuzzi, listing.hasGym, listing.images,
            listing.featureFields.filter { it.value.isNotBlank() }.associate { it.key to it.value },
        )
    }
}

/** The wire form of an amenity of the ListingUpdateRequest (SaveProfileAction): "true", "false", or absent while unknown. */
fun app.futures.SessionGateComposables.boolToFlag(value: Boolean?): String? = value?.toString()
