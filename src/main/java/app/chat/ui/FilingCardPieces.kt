package app.chat.ui

import app.crm.propertymap.CrmPropertyMapViewModel
import app.dashboard2.PropertySummary

/** Copies [text] through the screen's copy callback. */
@Suppress("UNCHECKED_CAST")
class CopyTextAction(private val kind: Int, private val text: String, private val onCopy: Function1<*, *>) : () -> Unit {
    override fun invoke() { (onCopy as (String) -> Any?)(text) }
}

/** Where a contact card can be sent (a channel: its id and label). */
data class Receiver(val id: String, val label: String)

/** The deal page's screen flags the deal list's content reads. */
data class DealScreenState(val isBusy: Boolean = false)

/** A marker's tap: selects the property of that id on the map. */
class MarkerClickAction(private val items: ArrayList<*>, private val kind: Int, private val viewModel: CrmPropertyMapViewModel) : (Any?) -> Unit {
    override fun invoke(id: Any?) {
        val item = items.firstOrNull { (it as? PropertySummary)?.id == id } as? PropertySummary
        viewModel.setSelectedPropertyId(item?.id?.toLongOrNull())
    }
}
