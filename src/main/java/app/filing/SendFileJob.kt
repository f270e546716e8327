/*
 * Sends the listing's details to a contact through the CRM repository, keeping isSendingInPerson
 * true while the call runs.
 */
package app.filing

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.ListingDetailDto
import network.dto.SendListingRequest

/**
 * Sends the listing to the contact whose id is [delay]. Only sending state, dialog, target and
 * messages change; the reload after success brings in the rest.
 */
suspend fun FilingDetailViewModel.sendFileJob(delay: Long, contact: ListingDetailDto, title: String, message: String, showMessage: Boolean) {
    _state.update { state ->
        state.copy(
            isSendingInPerson = true
        )
    }
    // Null title, price, area and link are sent as empty strings; the title argument becomes the
    // request's note and message its share text.
    val result = crmRepository.sendListing(
        contactId = delay,
        request = SendListingRequest(
            token = contact.token,
            title = contact.title.orEmpty(),
            price = contact.price?.toString().orEmpty(),
            area = contact.area?.toString().orEmpty(),
            link = contact.shareLink.orEmpty(),
            note = title,
            shareMessage = message
        )
    )
    when (result) {
        is Success -> {
            // aiMessage keeps the sent message only when showMessage is true; otherwise it is
            // cleared.
            _state.update { state ->
                state.copy(
                    isSendingInPerson = false,
                    noteDialogVisible = false,
                    note = "",
                    selectedContactId = null,
                    info = "فایل به مخاطب ارسال شد",
                    aiMessage = if (showMessage) message else null
                )
            }
            // Runs after the state update, so the sending flag and dialog are already cleared
            // while the reload proceeds.
            loadFiling()
        }

        is ErrorDetails -> {
            // The dialog, note and selected contact are left as they were.
            _state.update { state ->
                state.copy(
                    isSendingInPerson = false,
                    error = result.message
                )
            }
        }
    }
}
