/*
 * Lays out a thread screen as a column: a header carrying the star action, then a loading
 * placeholder, an empty-state message, or the message list. Below the empty message and below the
 * list sits a reply composer, whose text and send go to the view model. The composer is absent
 * while loading.
 */
package app.team.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.dashboard2.LoadState
import app.dossier.share.Spacing
import app.ui.listing.LoadingPlaceholder
import app.ui.listing.StatusMessage
import network.dto.TeamThreadDto

@Composable
internal fun ReplyThreadContent(
    paddingDp: Dp,
    uiState: TeamThreadUiState,
    viewModel: ThreadViewModel,
    message: TeamThreadDto?,
    onBack: () -> Unit,
    scrollState: LazyListState
) {
    // A non-blank subject is the title and a blank subject falls back to participantsLabel. A null
    // subject, or no thread at all, gives the default conversation label.
    val title = message?.let { item -> (item.subject ?: "مکالمه").takeIf { s -> !s.isBlank() } ?: item.participantsLabel }
        ?: "مکالمه"
    // Only the kind "broadcast" gets the group-message label; every other kind, or no thread, gets
    // the direct-conversation label.
    val detailLabel = if (message?.kind == "broadcast") "پیام گروهی" else "گفت‌وگوی مستقیم"

    Column(Modifier.fillMaxSize()) {

        // The header's actions slot runs ChatScreenLambda case 1 with the view model and this
        // thread, which draws the star toggle.
        DfDetailPageHeader(
            title = title,
            onBack = onBack,
            subtitle = detailLabel,
            section = "تیم",
            iconRes = 2131165299,
            actions = { ChatScreenLambda(viewModel, 1, message).Content(this) },
        )
        // isLoading is checked first, so the placeholder shows even when messages are empty, and
        // the composer is hidden until loading ends.
        when {
            uiState.isLoading -> LoadingPlaceholder(4, modifier = Modifier.padding(horizontal = paddingDp))
            uiState.messages.isEmpty() -> {
                StatusMessage(
                    title = "هنوز پیامی در این مکالمه نیست",
                    message = "اولین پاسخ را از پایین ارسال کنید.",
                    modifier = Modifier.weight(1f).padding(horizontal = paddingDp),
                    type = LoadState.Empty,
                )
                val messageBody = uiState.replyBody
                // Typed text goes to updateReplyText and send goes to sendReply; isSending follows
                // isMutating.
                ChipButton(
                    value = messageBody,
                    onValueChange = { replyTextContent -> viewModel.updateReplyText(replyTextContent) },
                    onSend = { viewModel.sendReply() },
                    isSending = uiState.isMutating,
                    modifier = Modifier.padding(horizontal = paddingDp, vertical = Spacing.Medium),
                )
            }
            else -> {
                // weight(1f) gives the list all height the composer leaves, so the composer stays
                // at the bottom.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = scrollState,
                    contentPadding = PaddingValues(paddingDp, Spacing.Medium, paddingDp, Spacing.Medium),
                    verticalArrangement = Arrangement.spacedBy(Spacing.Medium),
                ) {
                    // Messages are drawn one bubble each, in list order.
                    items(uiState.messages) { item -> ThreadMessageBubble(item) }
                }
                val messageBody = uiState.replyBody
                ChipButton(
                    value = messageBody,
                    onValueChange = { replyTextContent -> viewModel.updateReplyText(replyTextContent) },
                    onSend = { viewModel.sendReply() },
                    isSending = uiState.isMutating,
                    modifier = Modifier.padding(horizontal = paddingDp, vertical = Spacing.Medium),
                )
            }
        }
    }
}
