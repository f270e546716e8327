package app.feed

/** A contact as the AI helper's picker lists it (PanelRenderer kind 12): name, phone and area. */
data class ContactItem(val name: String, val phone: String, val area: String? = null)
