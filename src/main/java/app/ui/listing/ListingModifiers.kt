package app.ui.listing

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.bridge.FoundationBridge

/**
 * The modifiers the lowered chip rows build from (app/crm/propertymap/OwnerFilterRow): a row that scrolls sideways when its
 * chips outgrow the screen, and two modifiers chained.
 */
object ListingModifiers {
    /** A horizontally scrolling row, its scroll position remembered in [composer]. */
    @JvmStatic
    fun rowSpacing(composer: Composer): Modifier = FoundationBridge.horizontalScroll(Modifier, FoundationBridge.rememberScrollState(composer))

    /** [first] then [second]. */
    @JvmStatic
    fun combine(first: Modifier, second: Modifier): Modifier = first.then(second)
}
