/*
 * Sends every editable field of a listing form to the repository as one update, turning the text
 * form into typed request values. Text is trimmed, numeric fields are parsed, and amenity booleans
 * pass through SessionGateComposables.boolToFlag. The request goes out while isSaving is set. On
 * success the returned listing replaces the stored one, and isDirty and the owner fields are reset
 * from it. On failure only the error is recorded.
 */
package app.filing

import app.api.RepositoryResult
import app.api.ErrorDetails
import app.api.Success
import app.futures.SessionGateComposables
import kotlinx.coroutines.flow.update
import network.dto.ListingDetailDto
import network.dto.ListingUpdateRequest

internal class SaveProfileAction(
    private val viewModel: FilingDetailViewModel,
    private val formData: AdDetails,
) {
    suspend operator fun invoke() {
        // isSaving stays true until one of the two result branches below resets it.
        viewModel._state.update { it.copy(isSaving = true) }
        // Number fields are parsed after trimming and become null when they are not a plain
        // number. For example, a price of "1200" gives 1200, while "1,200" or an empty field gives
        // null. Text fields are sent trimmed, even when empty. A blank businessType is replaced by
        // a fixed default label.
        val request = ListingUpdateRequest(
            title = formData.title.trim(),
            price = formData.price.trim().toLongOrNull(),
            deposit = formData.deposit.trim().toLongOrNull(),
            rent = formData.rent.trim().toLongOrNull(),
            area = formData.area.trim().toDoubleOrNull(),
            rooms = formData.rooms.trim(),
            floor = formData.floor.trim(),
            totalFloors = formData.totalFloors.trim(),
            buildYear = formData.buildYear.trim(),
            neighborhood = formData.neighborhood.trim(),
            city = formData.city.trim(),
            district = formData.district.trim(),
            address = formData.address.trim(),
            latitude = formData.latitude.trim().toDoubleOrNull(),
            longitude = formData.longitude.trim().toDoubleOrNull(),
            businessType = formData.businessType.trim().let { if (it.isBlank()) "شخصی" else it },
            description = formData.description.trim(),
            link = formData.link.trim(),
            isExpired = formData.isExpired,
            isVacant = formData.isVacant,
            // --- Tenant/Owner Info ---
            ownerPhone = formData.ownerPhone.trim(),
            ownerName = formData.ownerName.trim(),
            tenantPhone = formData.tenantPhone.trim(),
            tenantName = formData.tenantName.trim(),
            vacancyDate = formData.vacancyDate.trim(),
            // --- Utilities ---
            elevator = SessionGateComposables.boolToFlag(formData.elevator),
            parking = SessionGateComposables.boolToFlag(formData.parking),
            storage = SessionGateComposables.boolToFlag(formData.storage),
            balcony = SessionGateComposables.boolToFlag(formData.balcony),
            lobby = SessionGateComposables.boolToFlag(formData.lobby),
            pool = SessionGateComposables.boolToFlag(formData.pool),
            roofGarden = SessionGateComposables.boolToFlag(formData.roofGarden),
            jacuzzi = SessionGateComposables.boolToFlag(formData.jacuzzi),
            gym = SessionGateComposables.boolToFlag(formData.gym),
            // Image URLs, trimmed, with blank entries dropped
            images = formData.images.map { it.trim() }.filterNot { it.isBlank() },
            // Filter out the vacancy date entry from features
            features = formData.features.filterKeys { it != "تاریخ تخلیه" },
        )

        when (val result: RepositoryResult<ListingDetailDto> = viewModel.filingRepository.updateListing(viewModel.token, request)) {
            is Success<ListingDetailDto> -> {
                // Owner name and phone are refreshed from the returned listing, with null becoming
                // empty, so the owner inputs match what was saved. Setting isDirty to false marks
                // the form as saved.
                viewModel._state.update {
                    it.copy(
                        isSaving = false,
                        filing = result.data,
                        ownerName = result.data.ownerName ?: "",
                        ownerPhone = result.data.ownerPhone ?: "",
                        isDirty = false,
                        snackbarMessage = "آگهی به‌روزرسانی شد",
                    )
                }
            }
            is ErrorDetails -> {
                // The form values in state are left untouched, so the edits remain after a failed
                // save.
                viewModel._state.update { it.copy(isSaving = false, error = result.message) }
            }
        }
    }
}
