/*
 * Supplies the padded body of a screen by wrapping ScreenContentLambda in
 * ButtonRow.refreshContainer. The container gets the refreshing flag from uiState and a refresh
 * callback bound to refresher.
 */
package app.filing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import app.chat.ui.FilterSectionContent as ScreenContentLambda
import app.ui.listing.ButtonRow
import app.ui.listing.refreshContainer
import app.bridge.RuntimeBridge

class ScreenContent(
    private val refresher: FilingRefresher,
    private val uiState: MutableState<DatasetsUiState>,
    private val onPadding: MutableState<Any?>,
    private val onFilter: MutableState<Any?>,
    private val onSort: MutableState<Any?>,
    private val onHeader: MutableState<Any?>,
    private val onFooter: MutableState<Any?>,
    private val items: List<Any?>,
    private val onBack: Function0<Unit>,
    private val onRetry: Function0<Unit>,
    private val onSelect: Function0<Unit>,
    private val onSearch: Function1<String, Unit>,
    private val onAction: Function1<Any?, Unit>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, intValue: Int) {
        // The composer's change flags are used here: if the caller has not already set padding's
        // state in bits 1–2, this records 4 when padding changed and 2 when it did not.
        val changed = if ((intValue and 6) == 0) intValue or (if (composer.changed(padding)) 4 else 2) else intValue
        // Skipping needs bits 1 and 4 set and bit 0 clear. For example, intValue 16 with unchanged
        // padding gives 18, which passes the mask and can skip. intValue 0 gives 2, so the body
        // always runs.
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val isLoading = uiState.value.isRefreshing
            composer.startReplaceGroup(-1819409567)
            // The refresh callback is cached and rebuilt only when a different refresher instance
            // arrives, so the container gets the same function object across recompositions.
            val onRefresh: Function0<Unit> = composer.cache(composer.changedInstance(refresher)) { refresher::refresh }
            composer.endReplaceGroup()
            val columnModifier = app.bridge.FoundationBridge.imePadding(app.bridge.FoundationBridge.padding(app.bridge.FoundationBridge.FillWholeMaxWidth, padding))
            // All thirteen constructor values are passed unchanged to ScreenContentLambda, which
            // is wrapped through rememberComposableLambda under a fixed key.
            ButtonRow.refreshContainer(
                isLoading,
                onRefresh,
                columnModifier,
                RuntimeBridge.rememberComposableLambda(
                    -1831413410, true,
                    ScreenContentLambda(refresher, uiState, onPadding, onFilter, onSort, onHeader, onFooter, items, onBack, onRetry, onSelect, onSearch, onAction),
                    composer, 54,
                ),
                composer,
                3072,
            )
        }
    }
}
