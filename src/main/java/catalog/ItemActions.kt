package catalog

import model.ListingItem

/**
 * The nine actions of a listing card with its [item], remembered together by the card's caller (app/sheet/FilterSheetContent kind 1;
 * [kind] tells the callers apart).
 */
class ItemActions(
    val first: () -> Unit, val second: () -> Unit, val third: () -> Unit, val fourth: () -> Unit, val fifth: () -> Unit,
    val sixth: () -> Unit, val seventh: () -> Unit, val eighth: () -> Unit, val ninth: () -> Unit,
    val item: ListingItem, val kind: Int,
)
