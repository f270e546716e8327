/*
 * Fills a lazy list with a contact detail screen. Fixed sections for the session contact come
 * first, then optional groups drawn from uiState for related contacts, deals, properties, call
 * logs and messages, and a footer comes last. Each non-empty group adds a header item followed by
 * one row per entry, keyed by the entry's id; empty groups add nothing, except deals. The
 * constructor captures all data and callbacks, and invoke only registers items on the given
 * LazyListScope.
 */
package app.chat.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.ui.theme.AppTheme
import network.dto.ContactDetailData
import network.dto.ContactDto

internal class TasksListContent(
    private val uiState: ContactDetailData,
    private val sessionInfo: ContactDto,
    private val onRefresh: () -> Unit,
    private val actions: ContactActions,
    private val navigator: Operator,
    private val theme: AppTheme,
    private val context: Context,
    private val onOpen: (TopBarOverflowMenu) -> Unit,
    private val overdueItems: List<PinnedItem>,
    private val todayItems: List<PinnedItem>,
    private val emptyContent: (ContactDto) -> Unit,
    private val itemContent: (Any) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(
        listScope: LazyListScope
    ) {
        val session = sessionInfo
        val modeSwitcher = onRefresh

        listScope.item {
            ContactSummaryHeader(session, modeSwitcher, actions)
        }

        listScope.item {
            ContactInfoSection(session)
        }

        listScope.item {
            ContactQuickActions(navigator, theme, session, context, actions, onOpen)
        }

        listScope.item {
            // Receives both the overdue and today lists so that the filter row can reflect both
            // sets.
            TaskFilterRow(overdueItems, todayItems)
        }

        listScope.item {
            ContactTagsSection(session, actions)
        }

        listScope.item {
            ContactNotesSection(session)
        }

        val internalState = uiState
        val feedContent = internalState.contacts

        if (feedContent.isNotEmpty()) {
            listScope.item {
                RelatedContactsHeader(feedContent)
            }
            // Keying rows by id keeps each row's state tied to its contact when the list changes;
            // duplicate ids within one list make Compose throw.
            listScope.items(feedContent, key = { it.id }) { contact ->
                RelatedContactRow(contact, actions)
            }
        }

        val deals = internalState.deals
        listScope.item {
            DealsHeader(deals)
        }
        // Unlike the other groups, deals always keep their header, and an empty list shows a
        // placeholder built with emptyContent and the session contact.
        if (deals.isEmpty()) {
            listScope.item {
                EmptyDealsPlaceholder(emptyContent, session)
            }
        } else {
            listScope.items(deals, key = { it.id }) { deal ->
                DealRow(deal, onOpen)
            }
        }

        val properties = internalState.properties
        if (properties.isNotEmpty()) {
            listScope.item {
                PropertiesHeader(properties)
            }
            listScope.items(properties, key = { it.id }) { property ->
                PropertyRow(property, itemContent)
            }
        }

        val callLogs = internalState.callLogs
        if (callLogs.isNotEmpty()) {
            listScope.item {
                CallLogsHeader(callLogs)
            }
            listScope.items(callLogs, key = { it.id }) { call ->
                CallLogRow(call, context, actions)
            }
        }

        val messages = internalState.messages
        if (messages.isNotEmpty()) {
            listScope.item {
                MessagesHeader(messages)
            }
            listScope.items(messages, key = { it.id }) { message ->
                MessageRow(message, session, context, actions)
            }
        }

        // Always the final item, and it receives the whole uiState rather than a single group.
        listScope.item {
            ContactFooter(internalState)
        }
    }
}
