/*
 * Turns a drag position into a progress fraction. invoke passes the pointer scope, the reverse
 * flag, the callback and the shared progress state to a gesture block run in that scope, and
 * updateProgress converts a position into the stored and reported value.
 */
package app.dashboard2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Reports the drag position along the measured width as a progress fraction in 0..1,
 * inverted when [reverse] is set. Does nothing while [enabled] is false.
 */
internal class DragProgressCollector(
    private val enabled: Boolean,
    private val reverse: Boolean,
    private val onProgress: (Float) -> Unit,
    private val progressState: MutableState<Float>,
) {
    suspend operator fun invoke(state: PointerInputScope) {
        // When disabled, no gesture block is started, so progressState keeps whatever value it
        // already holds.
        if (!enabled) return
        runInScope(
            state,
            DragGestureBlock(
                DragGesture(state, reverse, onProgress, progressState),
                DragHandler(state, reverse, onProgress, progressState),
                DragCallback(3, progressState),
                DragCallback(4, progressState),
            ),
        )
    }

    companion object {
        fun updateProgress(
            state: PointerInputScope,
            reverse: Boolean,
            onProgress: (Float) -> Unit,
            progressState: MutableState<Float>,
            progress: Float,
        ) {
            // Dividing by at least 1 avoids dividing by a zero width. For example, width 200 and
            // progress 50 give 0.25, or 0.75 when reversed; progress 300 clamps to 1.
            val fraction = (progress / state.size.width.toFloat().coerceAtLeast(1f)).coerceIn(0f, 1f)
            val finalProgress = if (reverse) 1f - fraction else fraction
            // The state is written before the callback runs, so the callback already sees the new
            // value in the state.
            progressState.value = finalProgress
            onProgress(finalProgress)
        }
    }
}
