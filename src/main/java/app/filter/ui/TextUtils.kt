package app.filter.ui

/** Small text helpers of the AI helper screen. */
object TextUtils {
    /**
     * The context line the AI helper shows: each chosen item's label with its id, joined by " · ";
     * empty when nothing is chosen.
     */
    fun buildContextText(contactLabel: String, listingLabel: String, contactId: String, listingToken: String): String =
        listOfNotNull(
            contactLabel.takeIf { it.isNotBlank() }?.let { "$it ($contactId)" },
            listingLabel.takeIf { it.isNotBlank() }?.let { "$it ($listingToken)" },
        ).joinToString(" · ")
}
