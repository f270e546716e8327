/*
 * Submits the property-creation form held in an ExtrasState through the PropertyListViewModel and
 * drives its progress flags. It sets isSubmittingCreate, clears any old error, builds a
 * PropertyCreateRequest from the form fields and calls createProperty. On success it uploads
 * attached media to the returned property id, hides the extras form, clears the submitting flag
 * and reloads everything. On failure it clears the flag and stores the error message.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import edtech.pdf.extras.buildFilteredMap
import edtech.pdf.extras.parseLongOrNull
import kotlinx.coroutines.flow.update
import network.dto.PropertyCreateRequest

class FormSubmitCoroutine(
    private val viewModel: PropertyListViewModel,
    private val form: ExtrasState
) {
    suspend operator fun invoke() {
        viewModel._state.update { it.copy(isSubmittingCreate = true, error = null) }
        val (isSaleLive, isRentLive, isPreSaleLive) = DealTypes.flagsOf(form.dealTypes)
        val fields = buildFilteredMap(form)
        // Arguments are positional, so their order must match the request constructor. Decimal
        // fields accept a comma separator, so "120,5" becomes 120.5, and text that doesn't parse
        // becomes null. A sale price is sent only for non-rental forms, and rent and deposit only
        // for rental ones. Total floors falls back to a fixed key in the filtered map when the
        // form field is not an integer. Owner name and phone are sent blank when the owner is
        // hidden.
        val req = PropertyCreateRequest(
            form.title.trim(),
            form.province,
            form.city,
            form.district,
            form.category,
            form.neighborhood.trim(),
            form.street.trim(),
            form.alley.trim(),
            form.plaque.trim(),
            form.landArea.trim().replace(',', '.').toDoubleOrNull(),
            form.builtArea.trim().replace(',', '.').toDoubleOrNull(),
            if (!form.isRental()) parseLongOrNull(form.salePrice) else null,
            if (form.isRental()) parseLongOrNull(form.rent) else null,
            if (form.isRental()) parseLongOrNull(form.deposit) else null,
            form.pricePerMeter.trim().replace(',', '.').toDoubleOrNull(),
            form.buildYear.trim(),
            form.floor.trim().toIntOrNull(),
            form.totalFloors.trim().toIntOrNull()
                ?: fields["تعداد کل طبقات ساختمان"]?.toIntOrNull(),
            form.units.trim().toIntOrNull(),
            isSaleLive,
            isRentLive,
            isPreSaleLive,
            form.ownerHidden,
            if (form.ownerHidden) "" else form.ownerName.trim(),
            if (!form.ownerHidden) form.ownerPhone.trim() else "",
            form.address.trim(),
            DealTypes.describe(form.otherDealType, form.dealTypes),
            form.agentName.trim(),
            form.description.trim(),
            form.features.filter { it.isNotBlank() },
            form.agencyPhone.trim(),
            form.agencyName.trim(),
            form.agentName.trim(),
            form.agentPhone.trim(),
            form.extraNotes.trim(),
            fields
        )
        when (val result = viewModel.repository.createProperty(req)) {
            is Success -> {
                // Upload any attached photos/videos to the newly-created property.
                val pendingUris = form.mediaUris
                if (pendingUris.isNotEmpty()) {
                    viewModel._state.update { it.copy(isUploadingImages = true) }
                    // A failed upload does not undo the created property. Its message becomes the
                    // error, while the form still closes and the lists still refresh.
                    val uploadErr = viewModel.resolveUris(result.data.propertyId, pendingUris)
                    viewModel._state.update { it.copy(isUploadingImages = false) }
                    if (uploadErr != null) viewModel._state.update { it.copy(error = uploadErr) }
                }
                viewModel.setExtrasVisible(false)
                viewModel._state.update { it.copy(isSubmittingCreate = false) }
                viewModel.refreshAll()
            }
            is ErrorDetails -> viewModel._state.update { it.copy(isSubmittingCreate = false, error = result.message) }
        }
    }
}
