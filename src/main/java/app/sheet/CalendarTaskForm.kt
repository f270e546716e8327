package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.calendar.CalendarNavAction
import app.calendar.CalendarState
import app.calendar.CalendarViewModel
import app.chat.ui.ScreenActionReference
import kotlinx.coroutines.flow.update
import network.dto.ContactDto

/**
 * The calendar's new task for a contact (CalendarRoute, «کار جدید»): the first-commit SheetSectionContent2 (mode 1, under
 * «جزئیات کار»: the contact picked among [contacts], the draft's title and due time), sent by its footer (SaveButtonLambda kind 1) through
 * the code's ScreenActionReference case 4 (the contact's reminder, and the calendar reloads).
 */
@Composable
fun ColumnScope.CalendarTaskForm(viewModel: CalendarViewModel, state: CalendarState, contacts: List<ContactDto>) {
    val picked = contacts.firstOrNull { it.id == state.contactId }
    SheetSectionContent2(
        contacts, picked?.fullName ?: "", ArrayList(contacts.map { it.fullName }), false,
        { c: Any? -> viewModel.state.update { it.copy(contactId = (c as ContactDto).id) } },
        state.title, viewModel::onDraftTitle, state.dueAt, { millis: Long -> viewModel.onDraftDue(millis) }, 1,
    )(this)
    // Its footer, the first-commit SaveButtonLambda kind 1: «ثبت کار» once a contact and a title are there, «انصراف» closes the sheet.
    SaveButtonLambda(false, { ScreenActionReference(0, viewModel, CalendarViewModel::class.java, "submitTask", "submitTask()V", 0, 4)() },
        state.contactId, state.title, CalendarNavAction(viewModel, 0), 1).invoke(currentComposer, 0)
}
