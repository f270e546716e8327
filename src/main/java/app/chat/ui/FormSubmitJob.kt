/*
 * Sends the edit form of a PropertyDetailViewModel as one PropertyUpdateRequest. isSaving is set
 * first, the form fields are trimmed and parsed, and repository.updateProperty is called with
 * propertyId. On Success the editor closes with a saved message and loadProperty reloads the
 * property; on ErrorDetails only error is set and the form stays open.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.RepositoryResult
import app.api.Success
import app.util.filterCustomFields
import app.util.parseAmount
import kotlinx.coroutines.flow.update
import network.dto.PropertyUpdateRequest

suspend fun PropertyDetailViewModel.submitForm() {
    _state.update { it.copy(isSaving = true, error = null) }
    val form = _state.value.editForm
    val features = form.features
    val (hasElevator, hasParking, hasStorage) = FeatureOptions.flags(features)
    val customFields = filterCustomFields(form)
    // A decimal comma is accepted, so "35,7" parses as 35.7; text that still does not parse is
    // sent as null.
    val latitude = form.latitude.trim().replace(',', '.').toDoubleOrNull()
    val longitude = form.longitude.trim().replace(',', '.').toDoubleOrNull()
    // Only one kind of price is sent. A rent deal sends rentAmount and deposit with price null,
    // and any other deal sends price with both rent fields null.
    val price = if (!form.isRentDeal) parseAmount(form.priceAmount) else null
    val rentAmount = if (form.isRentDeal) parseAmount(form.rentAmount) else null
    val deposit = if (form.isRentDeal) parseAmount(form.deposit) else null
    val area = form.area.trim().replace(',', '.').toDoubleOrNull()
    // A missing floor count is taken from the matching custom field
    val totalFloors = form.totalFloors.trim().toIntOrNull()
        ?: customFields["تعداد کل طبقات ساختمان"]?.toIntOrNull()
    val hideContact = form.hideContact
    // When hideContact is set, name and phone are sent as empty strings instead of the typed
    // values.
    val contactName = if (hideContact) "" else form.contactName.trim()
    val contactPhone = if (!hideContact) form.contactPhone.trim() else ""
    // Blank image entries are dropped before sending.
    val images = form.images.filter { !it.isBlank() }
    val result = repository.updateProperty(
        propertyId,
        PropertyUpdateRequest(
            form.title.trim(),
            form.transactionType,
            form.region,
            form.neighborhood,
            form.propertyType,
            form.address.trim(),
            form.street.trim(),
            form.postalCode.trim(),
            price,
            deposit,
            rentAmount,
            area,
            form.floor.trim(),
            form.documentType.trim(),
            latitude,
            longitude,
            form.statusProperty,
            form.rooms.trim().toIntOrNull(),
            totalFloors,
            form.yearBuilt.trim().toIntOrNull(),
            hasElevator,
            hasParking,
            hasStorage,
            hideContact,
            contactName,
            contactPhone,
            form.procedure.trim(),
            FeatureOptions.describe(form.otherFeatures, features),
            form.ownerName.trim(),
            form.text.trim(),
            form.text.trim(),
            form.privateNotes.trim(),
            form.extraNotes.trim(),
            form.description.trim(),
            images,
            customFields
        )
    )
    when (result) {
        is Success -> {
            _state.update { it.copy(isSaving = false, message = "ذخیره شد", editOpen = false) }
            loadProperty()
        }
        is ErrorDetails -> _state.update { it.copy(isSaving = false, error = result.message) }
    }
}
