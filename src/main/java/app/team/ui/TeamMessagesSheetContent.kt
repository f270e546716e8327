/*
 * Draws the sheet for writing one direct message: a scaffold holding a recipient picker and a
 * multi-line body field, with a send button in the footer. Every shown value is read from uiState
 * on each recomposition, and each edit, selection, send or close goes straight to the handler, so
 * the view model owns all compose state.
 */
package app.team.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.ui.icons.MessageIcon
import app.ui.listing.TorvaZaScaffold
import app.ui.listing.TorvaZaSection
import app.ui.listing.textField
import app.ui.screens2.memberPicker

/** Body of the bottom sheet for sending a message to a single team member. */
@Composable
internal fun TeamMessagesSheetContent(
    handler: InboxViewModel,
    uiState: State<TeamMessagesUiState>,
) {
    // Send is enabled only while no send is in flight, a recipient is selected and the body holds
    // non-whitespace text.
    TorvaZaScaffold(
        title = "پیام جدید",
        subtitle = "ارسال مستقیم به یک عضو تیم",
        icon = MessageIcon,
        onClose = { handler.closeCompose() },
        footer = {
            Button(
                onClick = { handler.sendMessage() },
                enabled = !uiState.value.isSubmitting && uiState.value.selectedMemberId != null
                        && uiState.value.composeBody.isNotBlank(),
            ) {
                Text("ارسال")
            }
        },
    ) {
        TorvaZaSection("گیرنده", null) {
            // Remembering the method reference per handler gives the picker the same callback
            // instance across recompositions.
            memberPicker(
                members = uiState.value.members,
                selectedId = uiState.value.selectedMemberId,
                onSelect = remember(handler) { handler::onMemberSelect },
                label = null,
                emptyText = "عضوی برای ارسال پیام نیست",
            )
        }
        TorvaZaSection("متن پیام", null) {
            textField(
                value = uiState.value.composeBody,
                onValueChange = remember(handler) { handler::onComposeBodyChange },
                label = "پیام",
                singleLine = false,
                minLines = 4,
            )
        }
    }
}
