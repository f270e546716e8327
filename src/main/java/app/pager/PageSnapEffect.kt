/*
 * Settles a seekable transition according to an offset. A positive offset seeks to that fraction
 * and keeps the current target. An offset of exactly 0 runs a PageSwipeAction under the state's
 * mutatorMutex, but only when a transition exists and the page is not both the current and the
 * target state. A negative offset changes nothing.
 */
package app.pager

import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.core.SeekableTransitionState
import app.pager.PageSwipeAction
import app.pager.ContextSwitcher
import kotlinx.coroutines.CoroutineScope

class PageSnapEffect(
    private val offset: Float,
    private val pager: SeekableTransitionState<NavBackStackEntry>,
    private val page: NavBackStackEntry,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        if (offset > 0f) {
            pager.seekTo(
                offset,
                pager.targetState.value,
            )
        }

        if (offset == 0f) {

            val animation = pager.transition

            if (animation != null) {

                val current = pager.currentState.value

                // If current and target already equal the page, the transition is at rest and no
                // action is started.
                if (current != page || pager.targetState.value != page) {

                    ContextSwitcher.runExclusive(
                        pager.mutatorMutex,
                        PageSwipeAction(
                            pager,
                            page,
                            animation,
                            null,
                        ),
                    )
                }
            }
        }
    }
}
