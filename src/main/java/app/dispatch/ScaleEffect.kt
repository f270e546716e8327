/*
 * Runs a Recomposer's recompose loop. If the shared ref holds a MotionDurationScaleImpl, a sibling
 * coroutine keeps its scale factor in step with the app's animation scale flow at the same time.
 * However the loop ends, the sync job is cancelled and the lifecycle observer is removed.
 */
package app.dispatch

import androidx.compose.ui.platform.getAnimationScaleFlowFor
import androidx.compose.ui.platform.MotionDurationScaleImpl
import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScaleEffect(private val state: Ref.ObjectRef<MotionDurationScaleImpl?>, private val recomposer: Recomposer, private val owner: LifecycleOwner, private val observer: RecomposerObserver, private val view: View) {

    suspend fun invoke(scope: CoroutineScope) {
        var holderJob: Job? = null
        try {
            val holder = state.element
            holderJob = if (holder != null) {
                val scaleFlow = getAnimationScaleFlowFor(view.context.applicationContext)
                // Seeding the holder from the flow's current value makes the scale correct before
                // the collector's first emission runs.
                holder.scaleFactor = scaleFlow.value

                scope.launch { ScaleCollector(scaleFlow, holder).collectScale() }
            } else null
            recomposer.runRecomposeAndApplyChanges()
        } finally {
            holderJob?.cancel()
            owner.lifecycle.removeObserver(observer)
        }
    }
}
