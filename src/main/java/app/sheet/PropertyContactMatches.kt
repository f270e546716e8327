package app.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import app.api.ErrorDetails
import app.api.Success
import app.chat.ui.PropertyDetailUiState
import app.chat.ui.PropertyDetailViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.PropertyContactMatchItemDto

/**
 * The property's suggested contacts, as the property page opens them with "مشتریان مناسب" (Contacts tab): the contacts whose
 * needs the property meets (PropertyDetailViewModel.loadContactMatches, GET crm/properties/{id}/contact-matches), drawn by
 * the first-commit [RecommendedSheet]: its content StubComposable (state 0: loading, locked, nobody, or the summary and one
 * card per contact that a tap picks, ItemCallbacks kind 16) and its rail (ListPanelLambda kind 1 over
 * SessionGateComposables.ContactSelectionSection: all / none through SetSelectionAction mode 1, the strong ones (score 70 or more)
 * through SelectionSetUpdater 1, the send of the picked ones through UiActionTask kind 15). The send suggests the property
 * to the picked contacts (CabinetRepository.suggestContacts, POST crm/properties/{id}/suggest-contacts) and shows
 * "N مشتری پیشنهاد شد" (the message of the code's SuggestCustomersJob). "بستن" of the header closes it.
 */
@Composable
fun PropertyContactMatchesSheet(viewModel: PropertyDetailViewModel, state: PropertyDetailUiState) {
    val selection = rememberSaveable { mutableStateOf<Any?>(emptySet<Long>()) }
    val sending = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val data = state.deals
    val matches: List<PropertyContactMatchItemDto> = data?.matches.orEmpty()
    val picked = selection.value as Set<*>
    val chosen = matches.filter { picked.contains(it.customerId) }
    @Suppress("UNCHECKED_CAST")
    val send = { contacts: Any?, _: Any? ->
        sending.value = true
        scope.launch {
            val ids = (contacts as List<PropertyContactMatchItemDto>).map { it.customerId }
            when (val result = viewModel.repository.suggestContacts(viewModel.propertyId, ids, null)) {
                is Success -> {
                    viewModel.state.update { it.copy(message = "${result.data.suggestedCount} مشتری پیشنهاد شد", error = null) }
                    selection.value = emptySet<Long>()
                }
                is ErrorDetails -> viewModel.state.update { it.copy(error = result.message) }
            }
            sending.value = false
        }
        Unit
    } as Function2<Any?, Any?, Any?>
    Column {
        RecommendedSheet(
            viewModel::closeContactMatches, state.dealsLoading, data, matches, data?.totalCount ?: matches.size,
            matches.isNotEmpty() && chosen.size == matches.size, chosen.isNotEmpty(), !sending.value, emptyList<Any?>(), selection,
            matches.filter { it.score >= 70 }, send, chosen,
        ).invoke(this, currentComposer, 0)
    }
}
