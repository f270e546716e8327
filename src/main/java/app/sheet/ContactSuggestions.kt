package app.sheet

import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.dp
import app.api.ErrorDetails
import app.api.Success
import app.chat.ui.ContactDetailViewModel
import app.deal.components.DealComponents
import app.ui.listing.LinkButton
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.ContactMatchesData
import network.dto.PropertyMatchDto

/** The send option of the suggestions' panel: the picked matches are suggested to the contact (crm/contacts/{id}/suggest). */
const val SUGGEST_TO_CONTACT = "ثبت پیشنهاد برای مخاطب"

/**
 * The contact's suggestions sheet, as the contact page opens it with "پیشنهادها": it loads the contact's matches
 * (CrmRepository.fetchMatches: eligibility, the agency's files and Divar listings, the groups) and draws them with
 * the first-commit body [SuggestionListChannel]: the view-mode tabs narrow the list ([ViewMode.keep]), rows are
 * picked into the selection (one by one, or all shown / the strong ones through SetSelectionAction and SelectionSetUpdater),
 * and the send panel (its message form is the first-commit FinancialNoteSection) suggests
 * the picked ones to the contact with the typed message as the note (CrmRepository.saveRecords;
 * the message "N ملک پیشنهاد شد" as the code's SaveRecordHandler writes it, then the contact reloads).
 */
@Composable
fun ContactSuggestionsSheet(viewModel: ContactDetailViewModel, contactId: Long) {
    val data = remember(contactId) { mutableStateOf<ContactMatchesData?>(null) }
    val loading = remember(contactId) { mutableStateOf(true) }
    val sending = remember { mutableStateOf(false) }
    val viewMode = rememberSaveable { mutableStateOf<Any?>(ViewMode.ALL) }
    val selectedKeys = rememberSaveable { mutableStateOf<Any?>(emptySet<String>()) }
    // Kept across the list item leaving the screen (the page's message line shifts it).
    val composeOpen = rememberSaveable { mutableStateOf<Any?>(false) }
    val note = rememberSaveable { mutableStateOf("") }
    val sendFiles = rememberSaveable { mutableStateOf(true) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(contactId) {
        val result = viewModel.crmRepository.fetchMatches(contactId)
        if (result is Success) data.value = result.data
        loading.value = false
    }
    val target = data.value
    val suggestions: List<PropertyMatchDto> = if (target == null) emptyList() else target.crmMatches + target.divarMatches
    // Suggests [chosen] to the contact with the typed message (the send of the panel and of the rail).
    val sendChosen = { chosen: List<PropertyMatchDto> ->
        sending.value = true
        // In the view model's scope: the save's first state change (saving) shifts the page's items, and this sheet's item may
        // leave the composition while the call runs, which would cancel a composition scope's call mid-way.
        viewModel.viewModelScope.launch {
            // The first-commit SaveRecordHandler: the message "N ملک پیشنهاد شد", the WhatsApp share offered for the contact,
            // selection left, then the contact reloads; a refusal keeps the selection with the server's error.
            val contact = viewModel.state.value.contact?.contact
            app.chat.ui.SaveRecordHandler(viewModel, chosen, note.value, contact?.fullName, contact).save()
            if (viewModel.state.value.error == null) {
                selectedKeys.value = emptySet<String>()
                composeOpen.value = false
                note.value = ""
            }
            sending.value = false
        }
        Unit
    }
    val send = { _: Any? ->
        sendChosen(suggestions.filter { (selectedKeys.value as Set<*>).contains(DealComponents.selectionKey(it)) })
    } as kotlin.jvm.functions.Function1<Any?, Any?>
    @Suppress("UNCHECKED_CAST")
    val pending = { chosen: Any?, _: Any? -> sendChosen(chosen as List<PropertyMatchDto>) } as Function2<Any?, Any?, Any?>
    val onNote = { text: Any? -> note.value = text as String } as kotlin.jvm.functions.Function1<Any?, Any?>
    val onSendFiles = { on: Any? -> sendFiles.value = on as Boolean } as kotlin.jvm.functions.Function1<Any?, Any?>
    // The code's sheet (SuggestionsBottomSheet): its header, the selection rail (ListPanelLambda kind 0 over
    // DealComponents.ListPanel: "انتخاب همه"/"لغو انتخاب" over the rows the tab shows through SetSelectionAction,
    // "انتخاب پیشنهادهای قوی" through SelectionSetUpdater (score 70 or more), the send of the picked ones through
    // ActionRunner kind 7) and the body SuggestionListChannel. "بستن" of the header closes it (the page's "پیشنهادها").
    val shown = (viewMode.value as ViewMode).keep(suggestions)
    val picked = selectedKeys.value as Set<*>
    val allPicked = shown.isNotEmpty() && shown.all { picked.contains(DealComponents.selectionKey(it)) }
    SuggestionsBottomSheet(
        target, app.chat.ui.ContactViewActionRunner(viewModel, 12) as Function0<*>, loading.value, suggestions, 0, shown,
        allPicked, picked.isNotEmpty(), !sending.value, emptyList<Any?>(), selectedKeys, ViewMode.STRONG.keep(suggestions), pending,
        target?.matchGroups.orEmpty(), note.value, listOf(SUGGEST_TO_CONTACT), sendFiles.value, sendFiles.value,
        onSendFiles, onNote, send, viewMode, composeOpen,
    ).invoke(null, currentComposer, 0)
}
