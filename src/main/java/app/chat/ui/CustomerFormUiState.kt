package app.chat.ui

import network.dto.ContactDto
import network.dto.DealDto
import network.dto.DealStageDefDto
import network.dto.PropertyDto

/**
 * State of CustomerFormViewModel: the contacts, the deals and properties waiting on a deal, the
 * stage editor and the new-deal form. Every field has its empty default.
 */
data class CustomerFormUiState(
    val contacts: List<ContactDto> = emptyList(),
    val customers: List<ContactDto> = emptyList(),
    val pendingDeals: List<DealDto> = emptyList(),
    val readyDeals: List<PropertyDto> = emptyList(),
    val log: Map<String, List<String>> = emptyMap(),
    val error: String? = null,
    val message: String? = null,
    val showMessageDialog: Boolean = false,
    val showErrorDialog: Boolean = false,
    val showWarnings: Boolean = false,
    val editorDefs: List<DealStageDefDto> = emptyList(),
    val searchResults: List<ContactDto>? = null,
    val searchText: String = "",
    val errorMessage: String? = null,
    val isBusy: Boolean = false,
    val dealMode: Boolean = false,
    val dealTitle: String = "",
    val dealCustomerId: Long? = null,
    val dealType: String = "\u0633\u0631\u0646\u062e",
    val dealTypes: List<String> = emptyList(),
    val dealTotalText: String = "",
    val dealDepositText: String = "",
    val dealMonthlyRentText: String = "",
    val dealIndexationType: String = "",
    val dealRentText: String = "",
    val dealDescription: String = "",
    val dealTargetPropertyId: Long? = null,
    val forDealRequest: Boolean = false,
    val dealContacts: List<ContactDto> = emptyList(),
    val dealProperties: List<PropertyDto> = emptyList(),
    val savedDealId: Long? = null,
    /** The stage colours in stage order (a new stage takes the colour of its place) and the stage open in the editor. */
    val stageColors: List<String> = emptyList(),
    val selectedStageKey: String? = null,
)
