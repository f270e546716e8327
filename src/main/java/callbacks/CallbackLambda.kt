package callbacks

import app.license.PurchaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import network.dto.LicenseStatusData

/**
 * A flow collector that hands each value to its target; [kind] selects which (9: the plans
 * screen's view model takes each licence LicenseRepository reports).
 */
class CallbackLambda(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            else -> (target as PurchaseViewModel).onLicenseUpdate(value as LicenseStatusData)
        }
    }
}
