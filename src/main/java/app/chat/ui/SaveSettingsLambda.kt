/*
 * Saves the listing's public share settings. It marks the save as running, builds an update
 * request from the screen state and sends it. On success it stores the returned settings and
 * closes the sheet; on failure it shows the error.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.ListingPublicShareUpdateRequest

internal suspend fun PropertyDetailViewModel.saveSettings() {
    _state.update {
        it.copy(
            isSettingsUpdating = true,
            errorMessage = null,
        )
    }
    // The snapshot is read after the update above, so it already carries the running flag and the
    // cleared error.
    val s = _state.value
    // Text fields are trimmed, and blank ones are sent as null. The radius is null unless it
    // parses as an integer, so " 500 " gives 500 and "5km" gives null.
    val request = ListingPublicShareUpdateRequest(
        consultantName = s.shareConsultantName.trim().ifEmpty { null },
        consultantPhone = s.shareConsultantPhone.trim().ifEmpty { null },
        welcomeMessage = s.shareWelcomeMessage.trim().ifEmpty { null },
        showDivarLink = s.sharePublicShowDivarLink,
        showFullAddress = s.sharePublicShowFullAddress,
        showInternalNotes = s.sharePublicShowInternalNotes,
        isActive = s.sharePublicIsActive,
        approximateLocation = s.shareApproximateLocation,
        approximateLocationRadiusM = s.shareKmRadius.trim().toIntOrNull(),
        showNearbyPois = s.shareShowNearbyPois,
        defaultShareMessage = s.shareDefaultShareMessage.trim().ifEmpty { null },
    )
    when (val r = repository.updateSettings(propertyId, request)) {
        is Success -> _state.update {
            // If detail is still null it stays null, but the flag, message and sheet are updated
            // anyway.
            it.copy(
                detail = it.detail?.copy(publicShare = r.data),
                isSettingsUpdating = false,
                successMessage = "تنظیمات صفحه عمومی ذخیره شد",
                showShareSettingsSheet = false,
            )
        }

        is ErrorDetails -> _state.update {
            it.copy(
                isSettingsUpdating = false,
                errorMessage = r.message
            )
        }
    }
}
