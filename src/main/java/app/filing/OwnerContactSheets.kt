package app.filing

import kotlinx.coroutines.flow.update

/** The listing screen's state under the name DossierSheetContent gives it. */
typealias AdEditUiState = UiState

/** The owner's contact as typed in the edit sheet (DossierSheetContent kind 1): a phone number or the text holding it. */
data class DossierDetails(val rawText: String = "")

/**
 * The owner sheets' callbacks as DossierSheetContent hands them (a kind per callback; kind 1 the edit sheet's
 * details, handed back whole).
 */
class StateWrapper(private val viewModel: FilingDetailViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> viewModel.mutableState.update { it.copy(details = value as DossierDetails) }
        }
    }
}

// The owner's phone sheet (DossierSheetContent kind 0, opened by showOwnerInfoDialog; saved by saveOwnerInfo).
internal fun FilingDetailViewModel.onOwnerNameChange(name: String) = mutableState.update { it.copy(ownerName = name) }
internal fun FilingDetailViewModel.onOwnerPhoneChange(phone: String) = mutableState.update { it.copy(ownerPhone = phone) }
internal fun FilingDetailViewModel.dismissOwnerPhoneSheet() = mutableState.update { it.copy(isOwnerDialogVisible = false) }

// The owner-contact edit sheet (DossierSheetContent kind 1): opened with the owner's phone, saved as the owner's phone
// through saveOwnerInfo (its mobile check), closed once saved.
internal fun FilingDetailViewModel.openEditSheet() = mutableState.update {
    it.copy(isContactEditVisible = true, details = DossierDetails(it.filing?.ownerPhone.orEmpty()))
}
internal fun FilingDetailViewModel.saveEdit() {
    mutableState.update { it.copy(ownerName = it.filing?.ownerName.orEmpty(), ownerPhone = it.details.rawText.trim(), error = null) }
    saveOwnerInfo()
}
internal fun FilingDetailViewModel.dismissEditSheet() = mutableState.update { it.copy(isContactEditVisible = false) }
