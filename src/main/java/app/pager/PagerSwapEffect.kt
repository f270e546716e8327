/*
 * Drives one back gesture. The progress is reset to 0, the last and second-to-last entries are
 * prepared for a transition, and the event flow is collected into a CollectorWrapper that holds
 * the visibility and progress states. When collection ends normally, visibility is cleared and the
 * last entry is popped without saving its state. On cancellation only visibility is cleared, and
 * the back stack stays as it was.
 */
package app.pager

import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.NavBackStackEntry
import app.chat.ui.CollectorWrapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class PagerSwapEffect(
    private val owner: ComposeNavigator,
    private val progressState: FloatState,
    private val pageList: State<Any?>,
    private val visibleState: MutableState<Any?>,
) : suspend (Flow<*>) -> Unit {

    override suspend operator fun invoke(events: Flow<*>) {

        progressState.value = 0f

        // The cast below throws on an empty list, so, as with the second lookup, at least two
        // entries are needed.
        val item = (pageList.value as List<*>).lastOrNull()

        owner.prepareForTransition(item as NavBackStackEntry)

        owner.prepareForTransition(
            (pageList.value as List<*>)[(pageList.value as List<*>).size - 2] as NavBackStackEntry
        )

        try {
            events.collect(
                CollectorWrapper(visibleState, 2, progressState)
            )

            visibleState.value = false

            owner.popBackStack(item, false)
        } catch (_: CancellationException) {

            visibleState.value = false
        }
    }
}
