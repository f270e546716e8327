/*
 * Declares the license screen's lazy-column items in a fixed order from the current
 * LicenseUiState. The order is the action and state sections, conditional notices and plan
 * sections, then either the purchase section or the license list, and finally a closing section
 * and footer. Each condition reads stateHolder.value at the moment invoke runs, so the item set
 * reflects that single snapshot.
 */
package app.license

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.bridge.RuntimeBridge.composableLambdaInstance
import app.items.ListItemContent
import app.keys.ItemKeySelector
import app.lambdas.ActionContent
import app.lambdas.IndexedContentType
import app.lambdas.IndexedKey
import app.lambdas.TextContent
import app.sections.StateSection
import java.util.ArrayList

/** Builds the items of the license screen's lazy column. */
class LicenseScreenContent(
    private val mode: Int,
    stateHolder: MutableState<LicenseUiState>,
    private val consumer: PurchaseViewModel,
    private val onAction: () -> Unit,
    private val expanded: Boolean,
) : (LazyListScope) -> Unit {
    private val stateHolder: State<LicenseUiState> = stateHolder

    override fun invoke(scope: LazyListScope) {
        val actionContent = ActionContent(onAction, 8)
        scope.item(content = composableLambdaInstance(-288561234, true, actionContent))
        // The holder was passed in as a MutableState, so this cast back succeeds; the content
        // lambdas below take the mutable form.
        val mutableState = stateHolder as MutableState<LicenseUiState>
        val stateSection = StateSection(19, mutableState)
        scope.item(content = composableLambdaInstance(-157330281, true, stateSection))
        if (!stateHolder.value.verified) {
            scope.item(content = LicenseScreenSlots.unverifiedNotice)
        }
        val s: String? = stateHolder.value.banner
        // A null, empty or whitespace-only banner such as "  " adds no item.
        if (!(s == null || s.isBlank())) {
            val textContent = TextContent(s, 24, mutableState)
            scope.item(content = composableLambdaInstance(-1965610802, true, textContent))
        }
        if (stateHolder.value.loading) {
            scope.item(content = LicenseScreenSlots.loadingIndicator)
        }

        if (stateHolder.value.settings.showActivePlan) {
            scope.item(
                content = composableLambdaInstance(1740350075, true, LicenseSectionContent(1, mutableState, consumer))
            )
        }
        // Section 2 is added only when both licenses and plans are non-empty.
        if (!stateHolder.value.licenses().isEmpty()) {
            if (!stateHolder.value.plans().isEmpty()) {
                scope.item(
                    content = composableLambdaInstance(83241818, true, LicenseSectionContent(2, mutableState, consumer))
                )
            }
        }

        // When expanded, the purchase section takes the place of the license list, preceded by a
        // renewal notice if a license is active. Otherwise the list appears only when there are
        // licenses.
        if (expanded) {
            if (stateHolder.value.hasActiveLicense()) {
                scope.item(content = LicenseScreenSlots.renewalNotice)
            }
            scope.item(
                content = composableLambdaInstance(-1573866439, true, PurchaseSectionContent(mode, mutableState, consumer))
            )
        } else if (!stateHolder.value.licenses().isEmpty()) {
            scope.item(content = LicenseScreenSlots.listHeader)
            val list: ArrayList<*> = stateHolder.value.licenses()
            val keySelector = ItemKeySelector(13)
            // The item count is fixed from this list's size, and the key and content type are
            // looked up per index in the same list.
            val size = list.size
            val key = IndexedKey(21, list, keySelector)
            val contentType = IndexedContentType(26, list)
            val itemContent = ListItemContent(list, consumer, mutableState, 7)
            scope.items(size, key, contentType, composableLambdaInstance(-632812321, true, itemContent))
        }

        // Section 0 and the footer are added in every case and always come last.
        scope.item(
            content = composableLambdaInstance(-1814438538, true, LicenseSectionContent(0, mutableState, consumer))
        )
        scope.item(content = LicenseScreenSlots.footer)
    }
}
