package app.dashboard2

/** The colour a contact's next step ([app.chat.ui.ContactNba]) is shown in; written from its one caller. */
enum class Tone { Info }
