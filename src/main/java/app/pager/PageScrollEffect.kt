/*
 * Runs as a coroutine effect on a seekable transition over back-stack entries. If the transition's
 * current state is not this effect's page, a PageSnapAction is run through
 * ContextSwitcher.runExclusive with the state's mutatorMutex. Otherwise the seek fraction is
 * animated from its present value back to 0 over a time that shrinks with the fraction, and a
 * PageOffsetListener receives the updates.
 */
package app.pager

import androidx.navigation.NavBackStackEntry
import app.pager.AnimateUtils
import app.pager.ContextSwitcher
import app.pager.PageSnapAction
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import app.dispatch.PageOffsetListener
import kotlinx.coroutines.CoroutineScope

class PageScrollEffect(
    private val pager: SeekableTransitionState<NavBackStackEntry>,
    private val page: NavBackStackEntry,
    private val animation: Transition<NavBackStackEntry>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        val current = pager.currentState.value

        if (current != page) {

            val animation2 = pager.transition

            // Without a transition object there is nothing to snap, and the effect does nothing.
            if (animation2 != null) {
                ContextSwitcher.runExclusive(
                    pager.mutatorMutex,
                    PageSnapAction(
                        page,
                        null,
                        null,
                        pager,
                        animation2,
                    )
                )
            }
        } else {

            // duration is held in nanoseconds
            val delay =
                (animation.totalDurationNanos.value as Number).toLong() / 1_000_000L

            val state = pager.fraction
            val current = state.value

            val spec =
                app.bridge.AnimationBridge.tween(
                    (delay * current).toInt(),
                    0,
                    null,
                    6,
                )

            val listener = PageOffsetListener(
                scope,
                pager,
                page,
                1,
            )

            AnimateUtils.animate(
                current,
                0f,
                spec,
                listener,
                4,
            )
        }
    }
}
