package app.chat.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The labels of SheetSectionRenderer's fields, the deals' commission defaults: each section is a pair of
 * rates (sale: buyer and seller; rent: buyer and seller) or the two shares (advisor and agency). Each is a
 * composable label in the compiled form the lowered renderer hands to the text field (a Function2 of the
 * Composer and the change flags).
 */
object SheetSectionLabels {
    private fun label(text: String): @Composable () -> Unit = { Text(text) }
    private fun lowered(label: @Composable () -> Unit) = (label as Any) as (Any?, Any?) -> Any?

    val firstLowerLabel = lowered(label("فروش: سهم خریدار ٪"))
    val firstUpperLabel = lowered(label("فروش: سهم فروشنده ٪"))
    val secondLowerLabel = lowered(label("اجاره: سهم مستاجر ٪"))
    val secondUpperLabel = lowered(label("اجاره: سهم موجر ٪"))
    val thirdLowerLabel = lowered(label("سهم مشاور ٪"))
    val thirdUpperLabel = lowered(label("سهم آژانس ٪"))
}
