/*
 * Saves the listing's public share page settings, taken from the detail view model's current
 * state. It sets isSaving and builds the update request from the state fields. On success it
 * stores the returned share settings inside the current listing and clears isSettingsDirty. On
 * failure it records the error.
 */
package app.filing

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.ListingPublicShareDto
import network.dto.ListingPublicShareUpdateRequest

internal class SaveSettingsAction(
    private val viewModel: FilingDetailViewModel,
) {
    suspend operator fun invoke() {
        viewModel._state.update { it.copy(isSaving = true, error = null) }
        val currentState = viewModel.state
        // Text fields are trimmed and sent as null when blank. The radius becomes null unless it
        // parses as an Int, so "250" gives 250 and "250m" gives null.
        val request = ListingPublicShareUpdateRequest(
            consultantName = currentState.value.consultantName.trim().ifBlank { null },
            consultantPhone = currentState.value.consultantPhone.trim().ifBlank { null },
            welcomeMessage = currentState.value.welcomeMessage.trim().ifBlank { null },
            showDivarLink = currentState.value.showDivarLink,
            showFullAddress = currentState.value.showFullAddress,
            showInternalNotes = currentState.value.showInternalNotes,
            isActive = currentState.value.isActive,
            approximateLocation = currentState.value.approximateLocation,
            approximateLocationRadiusM = currentState.value.approximateLocationRadiusM.trim().toIntOrNull(),
            showNearbyPois = currentState.value.showNearbyPois,
            defaultShareMessage = currentState.value.defaultShareMessage.trim().ifBlank { null },
        )
        when (val result = viewModel.filingRepository.updatePublicShare(viewModel.token, request)) {
            is Success<ListingPublicShareDto> -> {
                // If no listing is loaded, filing stays null and the returned share settings are
                // not kept in state.
                viewModel._state.update {
                    it.copy(
                        isSaving = false,
                        filing = it.filing?.copy(publicShare = result.data),
                        snackbarMessage = "تنظیمات صفحه عمومی ذخیره شد",
                        isSettingsDirty = false
                    )
                }
            }
            is ErrorDetails -> {
                viewModel._state.update { it.copy(isSaving = false, error = result.message) }
            }
        }
    }
}
