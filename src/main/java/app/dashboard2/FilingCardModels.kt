package app.dashboard2

/** A customer on a card: name and phone. */
data class Contact(val name: String?, val phone: String?)

/** A listing on a card: its cover picture and rooms label. */
data class Listing(val coverUrl: String?, val roomsLabel: String? = null)

/** A property on the map: its id, title and price label. */
data class PropertySummary(val id: String, val title: String = "", val priceLabel: String = "")
