package app.dispatch

import kotlinx.coroutines.flow.StateFlow

class ScaleCollector(private val scaleFlow: StateFlow<Float>, private val holder: ScaleHolder) {
    /**
     * A StateFlow never completes, so this returns only through cancellation.
     */
    suspend fun collectScale(): Nothing {
        scaleFlow.collect(StateUpdater(0, holder))
    }
}
