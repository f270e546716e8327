package app.chat.ui

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.listing.openUrlInCustomTab
import app.ui.screens2.ComposeUi
import network.dto.SupportTicketAttachmentDto
import network.dto.SupportTicketMessageDto

/**
 * A lazy list's item content for index i over [forms] (the compiled form of `items(forms) { ... }`), by [i]; written from its
 * one caller (app/support/TicketLazyColumnBuilder, kind 1: a ticket's message, whose tapped attachment opens its link in [forms2]).
 */
@Suppress("UNUSED_PARAMETER")
fun ListItemContent(forms: List<SupportTicketMessageDto>, forms2: Context, i: Int): @Composable LazyItemScope.(Int) -> Unit = { index ->
    ComposeUi.SupportTicketMessageView(forms[index], { attachment ->
        openUrlInCustomTab(forms2, (attachment as SupportTicketAttachmentDto).url)
    }, Modifier.padding(vertical = 6.dp))
}
