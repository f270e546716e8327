/*
 * Builds the ticket detail list as a function applied to a LazyListScope. It always adds a first
 * row, adds an error banner while the state holds an error, and, once a ticket is loaded, adds two
 * header slots, one row per message, and then either the reply composer or the closed-ticket
 * panel. The error is read from uiState.value at the time the list content is built.
 */
package app.support

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.chat.ui.ListItemContent
import app.contract.ContactScreenContent
import app.contract.CrmScreenLambda
import app.contract.DealSheetContent
import app.contract.ResultSectionContent
import app.contract.messageContentTypes
import app.torvaza.FilingMapper
import app.lambdas.IndexedContentType
import network.dto.SupportTicketDto

internal class TicketLazyColumnBuilder(
    private val ticket: SupportTicketDto?,
    private val isClosed: Boolean,
    private val onRetry: () -> Unit,
    private val uiState: State<SupportTicketDetailUiState>,
    private val context: Context,
    private val viewModel: TicketViewModel,
    private val attachmentLauncher: ManagedActivityResultLauncher<*, *>,
    private val replyFieldState: MutableState<Boolean>,
    private val closedFieldState: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // This row is added even when ticket is null, and it carries onRetry.
            item { CrmScreenLambda(ticket = ticket, i = 29, onRetry = onRetry).invoke(scope = this) }

            // Error banner, only while the state holds an error.
            val errorText = uiState.value.error
            // The number of rows ahead of the first message is 3 without the banner and 4 with it.
            if (errorText != null) {
                item { ResultSectionContent(text = errorText, i = 16).invoke(this, currentComposer, 0) }
            }

            // With no ticket loaded, the list stops here and holds only one or two rows.
            if (ticket != null) {
                item { with(TicketItemSlot(ticket = ticket, slot = 0)) { content() } }
                item { with(TicketItemSlot(ticket = ticket, slot = 1)) { content() } }

                // With a banner and 5 messages, the messages take indexes 4 through 8.
                val messages = ticket.messages
                items(
                    count = messages.size,
                    key = messageContentTypes(i = 24, messages = messages, key = FilingMapper(i = 17)),
                    contentType = IndexedContentType(kind = 2, list = messages),
                    itemContent = ListItemContent(forms = messages, forms2 = context, i = 1),
                )

                // isClosed comes from the caller, not from ticket, and it alone decides between
                // the composer and the closed panel.
                if (!isClosed) {
                    // The cast requires the caller to pass a MutableState. A plain State throws
                    // ClassCastException here, while the list is being built.
                    @Suppress("UNCHECKED_CAST")
                    val mutableUiStateLocal = uiState as MutableState<SupportTicketDetailUiState>
                    item {
                        DealSheetContent(
                            primary = viewModel,
                            onAction = attachmentLauncher,
                            onDismiss = mutableUiStateLocal,
                            state = replyFieldState,
                            caseId = 17,
                        ).invoke(this, currentComposer, 0)
                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val mutableUiStateLocal = uiState as MutableState<SupportTicketDetailUiState>
                    item {
                        ContactScreenContent(
                            flagState = closedFieldState,
                            contactsState = mutableUiStateLocal,
                            kind = 2,
                        ).invoke(lazyItemScope = this)
                    }
                }
            }
        }
    }
}
