package app.contract

import androidx.lifecycle.viewModelScope
import app.feed.ReplyDraftViewModel
import app.feed.SummaryMode
import app.support.TicketViewModel
import app.team.ui.AdvisorViewModel
import app.team.ui.SendAdviceCoroutine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.ShopPlanDto

// PanelRenderer's calls on the built view models that have no member of that name: each does what the panel's label says
// through the view model's own state and jobs.

/** The AI helper's mode chips (PanelRenderer's default kind). */
fun ReplyDraftViewModel.onModeChange(mode: SummaryMode) = state.update { it.copy(summaryMode = mode) }
fun ReplyDraftViewModel.openContactPicker() = state.update { it.copy(showContactPicker = true) }
fun ReplyDraftViewModel.openListingPicker() = state.update { it.copy(showListingPicker = true) }
fun ReplyDraftViewModel.onToneChange(tone: String) = state.update { it.copy(tone = tone) }
fun ReplyDraftViewModel.onNotesChange(notes: String) = state.update { it.copy(notes = notes) }

/** The mode's action: a draft (fetchData) or a listing summary (submit). */
fun ReplyDraftViewModel.runPrimaryAction() = if (state.value.summaryMode == SummaryMode.Draft) fetchData() else submit()

/** «تولید مجدد»: the mode's action again. */
fun ReplyDraftViewModel.regenerate() = runPrimaryAction()

/** «حذف پیوست» of a ticket reply (PanelRenderer kind 21): the picked file is dropped. */
fun TicketViewModel.clearAttachment() {
    attachment = null
    uiState.update { it.copy(selectedAttachmentName = "") }
}

/** «ارسال دعوت» (PanelRenderer kind 25): the invite form's phone through the team's invite job. */
fun AdvisorViewModel.submitInvite() {
    viewModelScope.launch { SendAdviceCoroutine(this@submitInvite, state.value.invitePhone.trim()).invoke(this) }
}

/** A plan's billing period by its length (PanelRenderer kind 15): 30, 90 and 365 days. */
val ShopPlanDto.period: String
    get() = when (durationDays) {
        30 -> "monthly"
        90 -> "quarterly"
        365 -> "yearly"
        else -> ""
    }

// UiActionTask's calls on the built view models that have no member of that name.

/** Kind 2: the contract's next action of that [action] code, routed as the detail's next action (NextActionCallback 2). */
fun ContractDetailViewModel.runAction(action: String) {
    val next = uiState.value.contract?.nextAction?.takeIf { it.action == action } ?: return
    NextActionCallback(this, 2, next).invoke()
}

/** Kind 5: the property's owner by the sheet's name and phone, as a new contact (connectOwner without a picked contact). */
@Suppress("UNUSED_PARAMETER")
fun app.chat.ui.PropertyDetailViewModel.contactOwner(phone: String, name: String, otherPhone: String) = connectOwner(null)

// DocumentListContent's reads on the built filing filters.

/** The filter field's text (DocumentListContent's FilterFieldSection and its option chips): the filters' "q" parameter. */
val app.filing.FilterState.query: String
    get() = params["q"].orEmpty()

// ReplyScreenContent's calls on the built view models that have no member of that name.

/** Kind 10: the ticket reply's text as typed. */
fun TicketViewModel.onReplyChange(text: String) = uiState.update { it.copy(replyText = text) }

/** Kind 10: «ارسال پاسخ», the first commit's ViewActionDispatcher kind 22 (a blank reply is refused, else the ticket's upload job). */
fun TicketViewModel.sendReply() = app.insights.ui.ViewActionDispatcher(22, this).invoke()

/** Kind 12: a tool field is plain text when it is a title (the comparisons' "label_a"/"label_b"); the others take digits. */
val app.tools.ToolField.isText: Boolean
    get() = key.startsWith("label_")
