/*
 * Feeds every value of a float StateFlow into a MotionDurationScaleImpl's scaleFactor; collection
 * never completes normally.
 */
package app.dispatch

import androidx.compose.ui.platform.MotionDurationScaleImpl
import kotlinx.coroutines.flow.StateFlow

class ScaleCollector(private val scaleFlow: StateFlow<Float>, private val holder: MotionDurationScaleImpl) {
    suspend fun collectScale(): Nothing {
        scaleFlow.collect(StateUpdater(0, holder))
    }
}
