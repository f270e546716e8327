/*
 * Waits 450 ms, then reloads through startLoad for the current mapViewport; it stops if that value
 * is null or no longer passes the selected filter.
 */
package app.filing

import app.ui.screens2.DealFormContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearErrorAfterDelayContinuation(
    private val viewModel: FilingSearchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(450L)
        val token = viewModel.mutableState.value.mapViewport ?: return
        if (!DealFormContent.matchesFilter(viewModel.selectedFilter, token)) return
        viewModel.startLoad(token, false)
    }
}
