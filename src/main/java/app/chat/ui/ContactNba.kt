package app.chat.ui

import app.dashboard2.Tone

// The currently suggested next-best-action for a contact.
internal data class ContactNba(
    val kind: ContactActionType,
    val title: String,
    val subtitle: String,
    val cta: String,
    val tone: Tone,
    val dealId: Long?
)
