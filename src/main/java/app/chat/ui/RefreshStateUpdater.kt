/*
 * Reloads one contact's detail and copies it into the view model's state flow. update() first sets
 * the loading flags, then fetches the contact by viewModel.contactId. On success it stores the
 * detail and its edit-field values from toEditFields and may start SaveStateUpdater; on error it
 * stores the message. Every write goes through _state.update, so each change is applied to the
 * current state as one step.
 */
package app.chat.ui

import androidx.lifecycle.viewModelScope
import app.api.ErrorDetails
import app.api.Success
import contactform.toEditFields
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Reloads the contact detail and fills the UI state with it and its edit fields. */
class RefreshStateUpdater(private val viewModel: ContactDetailViewModel) {

    suspend fun update() {
        // isLoading turns true only when no contact is held yet and no refresh is running, so a
        // refresh keeps the old contact on screen; for example, contact null and isRefreshing
        // false gives true. The old error is cleared before the fetch starts.
        viewModel._state.update {
            it.copy(
                isLoading = it.contact == null && !it.isRefreshing,
                error = null
            )
        }
        val result = viewModel.crmRepository.getContactDetail(viewModel.contactId)
        when (result) {
            is Success -> {
                val editFields = toEditFields(result.data.contact)
                viewModel._state.update {
                    it.copy(
                        contact = result.data,
                        isLoading = false,
                        isRefreshing = false,
                        name = editFields.editName,
                        phone = editFields.editPhone,
                        phoneAlt = editFields.editPhoneAlt,
                        email = editFields.editEmail,
                        job = editFields.editJob,
                        company = editFields.editCompanyName,
                        nationalId = editFields.editNationalId,
                        leaseDeadline = editFields.editLeaseDeadline,
                        source = editFields.editSource,
                        limit = editFields.editMatchingTolerance,
                        status = editFields.editStatus,
                        customerType = editFields.editCustomerType,
                        priority = editFields.editPriority,
                        moneyState = editFields.editMoney,
                        prefsState = editFields.editPrefs,
                        builderState = editFields.editBuilder,
                        notes = editFields.editNotes,
                        salespeopleOptions = editFields.editActiveChannels,
                        userRolesSnapshot = editFields.editSocialLinks,
                    )
                }

                // The save runs in a new coroutine on viewModelScope, so update() returns without
                // waiting for it. It starts when openMatches is set or when flagsReset is true in
                // the state read after the success update.
                if (viewModel.openMatches || viewModel._state.value.flagsReset) {
                    viewModel.viewModelScope.launch { SaveStateUpdater(viewModel, viewModel.openMatches).invoke() }
                }
            }

            is ErrorDetails -> {
                // The contact and edit fields loaded earlier stay in place; only the two flags and
                // the error change.
                viewModel._state.update {
                    it.copy(
                        isLoading = false,
                        isRefreshing = false,
                        error = result.message
                    )
                }
            }
        }
    }
}
