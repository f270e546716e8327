/*
 * Renders a property's facts as a column of text lines for callers that pass the Composer
 * explicitly. Each line is drawn only when its field is present, so a property with no facts
 * yields an empty column.
 */
package app.details

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dossier.share.TextFormatter
import app.ui2.render
import network.dto.PropertyDetailData

/** A property's detail sections, for lowered callers. */
object DetailSections {
    /** The property's facts, one line each (the ones it has): place, area, rooms, floor, build year, prices, amenities. */
    @JvmStatic
    fun renderItemDetails(data: PropertyDetailData, modifier: Modifier, composer: Composer, changed: Int) =
        render(composer) {
            val p = data.property
            Column(modifier) {
                // Null place parts are dropped before joining; with all three null the joined text
                // is blank and no place line is drawn.
                listOfNotNull(p.city, p.district, p.neighborhood).joinToString("، ").takeIf { it.isNotBlank() }?.let { Text(it) }
                // toInt drops any fractional part before the digits are localized, so an area of
                // 85.7 shows as 85.
                p.area?.let { Text("متراژ: " + TextFormatter.localizeDigits(it.toInt()) + " متر") }
                p.rooms?.takeIf { it.isNotBlank() }?.let { Text("اتاق: $it") }
                // The total is appended only when totalFloors is present: floor 3 with 5 floors
                // shows both numbers, and floor 3 with no total shows just 3.
                p.floor?.let { f -> Text("طبقه: " + TextFormatter.localizeDigits(f) + (p.totalFloors?.let { " از " + TextFormatter.localizeDigits(it) } ?: "")) }
                p.buildYear?.let { Text("سال ساخت: " + TextFormatter.localizeDigits(it)) }
                p.salePrice?.let { Text("قیمت: " + TextFormatter.formatPrice(it)) }
                p.deposit?.let { Text("ودیعه: " + TextFormatter.formatPrice(it)) }
                p.rent?.let { Text("اجاره: " + TextFormatter.formatPrice(it)) }
                listOfNotNull("پارکینگ".takeIf { p.hasParking }, "انباری".takeIf { p.hasStorage }, "آسانسور".takeIf { p.hasElevator })
                    .takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(" · ")) }
            }
        }
}
