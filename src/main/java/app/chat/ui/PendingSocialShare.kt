package app.chat.ui

/**
 * A share offered once a suggestion is saved, written from its two first-commit builders: SaveRecordHandler (the contact's
 * suggested properties: positionally the share's title, the message the server wrote, the contact's phone and its social
 * links) and SuggestCustomersJob (by name: query, title, platform, sourceLabel). The screen offers to send [title] (the
 * message) to [platform] (the phone, for WhatsApp), then clears it.
 */
data class PendingSocialShare(
    val query: String,
    val title: String,
    val platform: String?,
    val sourceLabel: Map<String, String> = emptyMap(),
)
