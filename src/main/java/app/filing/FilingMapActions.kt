/*
 * Two callable objects for the property map. The first opens a chosen PropertySummary through the
 * screen's callback. The second is a function reference that forwards camera moves to the map view
 * model's onViewportChanged.
 */
package app.filing

import app.crm.propertymap.CrmPropertyMapViewModel
import app.crm.propertymap.MapViewportState
import app.dashboard2.PropertySummary
import kotlin.jvm.internal.FunctionReferenceImpl

/** Opens [selected] through the screen's open callback. */
@Suppress("UNCHECKED_CAST")
class OpenPropertyAction(private val selected: PropertySummary, private val onOpen: Function1<*, *>, private val kind: Int) : () -> Unit {
    /**
     * The unchecked cast requires onOpen to accept a PropertySummary; any other parameter type
     * fails when the call runs.
     */
    override fun invoke() { (onOpen as (PropertySummary) -> Any?)(selected) }
}

/** The reference viewModel::onViewportChanged the map hands its camera moves to. */
class ViewportCallback(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (MapViewportState) -> Any? {
    /**
     * The reference's receiver must be a CrmPropertyMapViewModel, or the cast throws.
     */
    override fun invoke(viewport: MapViewportState): Any? = (receiver as CrmPropertyMapViewModel).onViewportChanged(viewport)
}
