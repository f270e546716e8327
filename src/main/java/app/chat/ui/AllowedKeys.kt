package app.chat.ui

/**
 * The channel keys a contact's edit form may send as its active channels (SubmitStateContinuation keeps only these): the
 * messengers the contact screen opens through app.messaging.MessengerLinks.
 */
object AllowedKeys {
    val keys: Set<String> = setOf("whatsapp", "telegram", "sms", "bale", "eitaa")
}
