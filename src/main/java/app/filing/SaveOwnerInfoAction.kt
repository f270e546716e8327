/*
 * Saves only a listing's owner name and phone through the detail view model's repository. Every
 * other field of the update request is null. It marks the state as loading and waits for the
 * repository result. It then either copies the returned listing and its owner fields into the
 * state, or records the error message. Both branches clear the loading flag.
 */
package app.filing

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.ListingDetailDto
import network.dto.ListingUpdateRequest

internal class SaveOwnerInfoAction(
    private val viewModel: FilingDetailViewModel,
    private val ownerPhone: String,
    private val ownerName: String,
) {
    suspend operator fun invoke() {
        // Resetting error means a message left from an earlier failure is not shown during this
        // attempt.
        viewModel._state.update { it.copy(isLoading = true, error = null) }
        val request = ListingUpdateRequest(
            title = null,
            price = null,
            deposit = null,
            rent = null,
            area = null,
            rooms = null,
            floor = null,
            totalFloors = null,
            buildYear = null,
            neighborhood = null,
            city = null,
            district = null,
            address = null,
            latitude = null,
            longitude = null,
            businessType = null,
            description = null,
            link = null,
            isExpired = null,
            isVacant = null,
            ownerPhone = ownerPhone,
            ownerName = ownerName,
            tenantPhone = null,
            tenantName = null,
            vacancyDate = null,
            elevator = null,
            parking = null,
            storage = null,
            balcony = null,
            lobby = null,
            pool = null,
            roofGarden = null,
            jacuzzi = null,
            gym = null,
            images = null,
            features = null,
        )
        when (val result = viewModel.filingRepository.updateListing(viewModel.token, request)) {
            is Success<ListingDetailDto> -> {
                // The owner fields are refilled from the server's copy, with null turned into an
                // empty string. isOwnerDirty is reset so the owner form counts as saved.
                viewModel._state.update {
                    it.copy(
                        isLoading = false,
                        filing = result.data,
                        ownerName = result.data.ownerName ?: "",
                        ownerPhone = result.data.ownerPhone ?: "",
                        isOwnerDirty = false,
                        snackbarMessage = "اطلاعات مالک ذخیره شد"
                    )
                }
            }
            is ErrorDetails -> {
                // Only the loading flag and the error change here. The edited owner values and
                // isOwnerDirty stay as they were.
                viewModel._state.update { it.copy(isLoading = false, error = result.message) }
            }
        }
    }
}
