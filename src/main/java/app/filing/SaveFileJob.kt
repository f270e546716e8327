/*
 * Creates a personal property record from a filing listing. It first marks the view model's state
 * as saving, then builds a PropertyCreateRequest from the listing and the constructor values and
 * sends it through dealsRepository.createProperty. Finally it writes the outcome, whether success
 * or error, back into the same state. Each state change runs in a compare-and-set retry loop, so
 * an update made concurrently between read and write is not overwritten.
 */
package app.filing

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import network.dto.ListingDetailDto
import network.dto.PropertyCreateRequest

/**
 * The constructor's rooms value becomes the request's dealMode, floor becomes its buildYear, and
 * areaInput becomes its images. The listing's own rooms and floor fill the request's rooms and
 * floor fields.
 */
class SaveFileJob(
    val repository: FilingDetailViewModel,
    val file: ListingDetailDto,
    val rooms: String,
    val floor: Int?,
    val areaInput: List<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = repository._state
        while (true) {
            val currentValue = state.value
            if (state.compareAndSet(currentValue, currentValue.copy(isSavingToPersonal = true))) {
                break
            }
        }

        val title = file.title ?: ""
        // A missing or blank title, such as null or "  ", falls back to a fixed default name.
        val propertyName = if (title.isBlank()) "فایل شخصی" else title
        val district = file.district ?: ""
        val city = file.city ?: ""
        val areaDouble = file.area?.toDouble()
        val roomsStr = file.rooms?.toString() ?: ""
        // Keep only the digits of the floor text
        val floorText = file.floor ?: ""
        val stringBuilder = StringBuilder()
        val lengthFloor = floorText.length
        for (i in 0 until lengthFloor) {
            val cFloor = floorText[i]
            if (Character.isDigit(cFloor)) {
                stringBuilder.append(cFloor)
            }
        }
        // For example, "3rd" gives 3, while "Ground" leaves no digits and gives null. A missing
        // floor gives null without parsing, and a digit run too long for Int also gives null.
        val floorNumber = if (file.floor != null) stringBuilder.toString().toIntOrNull() else null
        val shareLink = file.shareLink ?: ""
        val ownerPhone = file.ownerPhone ?: ""
        val ownerName = file.ownerName ?: ""

        val requestObj = PropertyCreateRequest(
            title = propertyName,
            dealMode = rooms,
            district = district,
            city = city,
            salePrice = file.price,
            rent = file.rent,
            deposit = file.deposit,
            area = areaDouble,
            rooms = roomsStr,
            floor = floorNumber,
            buildYear = floor,
            hasParking = file.hasParking,
            hasStorage = file.hasStorage,
            hasElevator = file.hasElevator,
            images = areaInput,
            token = file.token,
            link = shareLink,
            ownerPhone = ownerPhone,
            ownerName = ownerName
        )

        val result = repository.dealsRepository.createProperty(requestObj)
        if (result is Success) {
            val isExisting = result.data.alreadyAdded
            while (true) {
                val currentValue = state.value
                // The state's personalPropertyId is set only for a newly created property. The
                // listing copy is always marked as added and records the returned propertyId, and
                // a null filing stays null.
                val jobPropertyId = if (!isExisting) result.data.propertyId else null
                val message = if (isExisting) "این فایل قبلا\u064b به فایل\u200cهای شخصی اضافه شده است." else "به فایل\u200cهای شخصی اضافه شد"
                val listing = currentValue.filing
                val updatedListing = listing?.copy(isAddedToPersonal = true, personalPropertyId = result.data.propertyId)
                if (state.compareAndSet(
                        currentValue,
                        currentValue.copy(
                            filing = updatedListing,
                            isSavingToPersonal = false,
                            personalPropertyId = jobPropertyId,
                            message = message
                        )
                    )
                ) {
                    break
                }
            }
        } else if (result is ErrorDetails) {
            // On error the saving flag is cleared and the error message is stored; filing and
            // message are left as they were.
            while (true) {
                val currentValue = state.value
                if (state.compareAndSet(currentValue, currentValue.copy(isSavingToPersonal = false, error = result.message))) {
                    break
                }
            }
        } else {
            // Any result other than Success or ErrorDetails throws.
            throw NoWhenBranchMatchedException()
        }
    }
}
