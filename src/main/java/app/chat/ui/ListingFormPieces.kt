package app.chat.ui

/** A channel offered as chips (app/sheet ContactSectionContent kind 6): its key and the key of its icon. */
data class ChannelOption(val key: String, val iconKey: String)

/** The contact channels (ContactSectionContent kind 0 reads them all): the channels the contact form offers. */
object ContactChannels {
    val all: List<ContactChannelDef> get() = FilterQueryFormatter.channels
}

/**
 * The listing form's size and floor fields (ContactSectionContent kind 7): the from/to values of its first row, the floor and
 * the building's floors, and the detail line; FormFieldUpdate 12-16 set them.
 */
data class ListingFormState(
    val startValue: String = "",
    val endValue: String = "",
    val floor: String = "",
    val totalFloors: String = "",
    val detailValue: String = "",
)
