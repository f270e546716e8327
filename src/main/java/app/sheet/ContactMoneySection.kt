package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chat.ui.ContactDetailUiState
import app.chat.ui.CrmOptions
import app.support.SupportTicketItem

/**
 * The contact edit form's money fields (ContactDetailRoute): the first-commit DetailSectionContent on the form's
 * [ContactDetailUiState.moneyState]: the budget range, and for a tenant (CrmOptions.isTenantRole, the test the form's lease
 * deadline makes too) the deposit and rent ranges; each change handed to [update] (the save, SubmitStateContinuation, sends
 * all six, numbers only).
 */
@Composable
fun ContactMoneySection(scope: ColumnScope, state: ContactDetailUiState, update: ((ContactEditMoneyState) -> ContactEditMoneyState) -> Unit) {
    fun text(change: ContactEditMoneyState.(String) -> ContactEditMoneyState) = object : kotlin.jvm.functions.Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? { update { it.change(p1 as String) }; return Unit }
    }
    DetailSectionContent(
        SupportTicketItem("بودجه", "حداقل بودجه" to "حداکثر بودجه", "حداقل ودیعه" to "حداکثر ودیعه", "حداقل اجاره" to "حداکثر اجاره"),
        true, state.moneyState, false, text { copy(budgetMin = it) }, text { copy(budgetMax = it) },
        CrmOptions.isTenantRole(state.customerType), text { copy(depositMin = it) }, text { copy(depositMax = it) },
        text { copy(rentMin = it) }, text { copy(rentMax = it) },
    ).invoke(scope, currentComposer, 0)
}
