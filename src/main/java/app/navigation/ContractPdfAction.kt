/*
 * Adapts a two-argument callback into one NavController navigation chosen by kind, returning Unit
 * to fit an (Any?, Any?) -> Any? slot.
 */
package app.navigation

import android.net.Uri
import androidx.navigation.NavController

class ContractPdfAction(val navigator: NavController, val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Uri.encode keeps spaces or '?' in the title from breaking the query string.
            0 -> navigator.navigate("crm/contracts/${p1 as Long}/pdf?title=${Uri.encode(p2 as String)}")
            else -> navigator.navigate(Routes.dealsUrl(customerId = p1 as Long, propertyId = p2 as Long, openCreate = true))
        }
        return Unit
    }
}
