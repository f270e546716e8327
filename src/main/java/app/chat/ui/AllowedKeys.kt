package app.chat.ui

/**
 * The channel keys a contact's edit form may send as its active channels (SubmitStateContinuation keeps only these): the
 * channels of the contact's channels sheet (FilterQueryFormatter.channels): the messengers the contact screen opens through
 * app.messaging.MessengerLinks, and Instagram by its id.
 */
object AllowedKeys {
    val keys: Set<String> = setOf("whatsapp", "telegram", "sms", "bale", "eitaa", "instagram")
}
