/*
 * Builds a snapshotFlow from a threshold check on the list state and hands each emitted value to a
 * wrapper holding the view model and the boolean state holder.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

class StateCollector(
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val viewModel: PropertyListViewModel,
    private val stateHolder: MutableState<Boolean>,
) {

    suspend fun collect() {
        val thresholdFlow = snapshotFlow(ThresholdCheck(listState, 1))
        val collector = CollectorWrapper(viewModel, 1, stateHolder)
        thresholdFlow
            .collect(collector)
    }
}
