/*
 * Returns a ColumnScope content lambda that SheetScaffoldContent passes as a section's body. Each
 * toggleSetting gets a current Boolean and a callback; this code keeps no state, so the caller
 * must feed each new value back as the matching parameter to see it. The radius picker depends on
 * locationEnabled as read at composition time. It therefore appears or disappears only once the
 * caller recomposes with the updated flag.
 */
package app.ui.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.listing.radiusSelector
import app.ui.listing.toggleSetting

// Content of the display settings section: one toggle per option, plus the radius picker
// while the approximate location is on.
internal fun SheetSectionContent(
    publicPageEnabled: Boolean,
    publicPageLink: (Boolean) -> Unit,
    addressEnabled: Boolean,
    addressLink: (Boolean) -> Unit,
    notesEnabled: Boolean,
    notesLink: (Boolean) -> Unit,
    internalNotesEnabled: Boolean,
    internalNotes: (Boolean) -> Unit,
    locationEnabled: Boolean,
    locationLink: (Boolean) -> Unit,
    distanceUnitSuffix: String,
    radiusHidden: Boolean,
    radiusLink: (String) -> Unit,
    nearbyEnabled: Boolean,
    nearbyLink: (Boolean) -> Unit
): @Composable ColumnScope.() -> Unit = {
    toggleSetting(
        "صفحه عمومی فعال باشد",
        "در صورت خاموش\u200cبودن، لینک مشتری غیرفعال می\u200cشود",
        publicPageEnabled,
        publicPageLink
    )

    toggleSetting(
        "نمایش لینک دیوار",
        "لینک آگهی اصلی هم در صفحه مشتری نمایش داده شود",
        addressEnabled,
        addressLink
    )

    toggleSetting(
        "نمایش آدرس کامل",
        "آدرس دقیق ملک به مشتری نشان داده شود",
        notesEnabled,
        notesLink
    )

    toggleSetting(
        "نمایش یادداشت داخلی",
        "یادداشت داخلی پرونده هم برای مشتری قابل مشاهده باشد",
        internalNotesEnabled,
        internalNotes
    )

    toggleSetting(
        "موقعیت تقریبی",
        "به\u200cجای آدرس دقیق، محدوده تقریبی روی نقشه نمایش داده شود",
        locationEnabled,
        locationLink
    )

    if (locationEnabled) {
        // Every option and the current value carry the " متر" suffix for display. The suffix is
        // stripped before radiusLink is called, so a pick of "500 متر" reaches the caller as
        // "500". The fourth argument is the negation of radiusHidden.
        radiusSelector(
            "شعاع محدوده (متر)",
            "$distanceUnitSuffix متر",
            radiusValues.map { "$it متر" },
            !radiusHidden,
            { radiusLink(it.removeSuffix(" متر")) }
        )
    }

    toggleSetting(
        "نمایش اماکن نزدیک",
        "مترو، مدرسه و مراکز مهم اطراف ملک در صفحه مشتری",
        nearbyEnabled,
        nearbyLink
    )
}
