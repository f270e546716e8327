package model

/**
 * A listing as its cards show it (app/sheet/FilterSheetContent's listing row, app/chat/ui/ScreenComposables.ListingSummary): its title
 * (else its code), price text, tag, link and details line.
 */
data class ListingItem(
    val title: String?,
    val code: String,
    val price: String? = null,
    val tag: String? = null,
    val url: String? = null,
    val details: String? = null,
)
