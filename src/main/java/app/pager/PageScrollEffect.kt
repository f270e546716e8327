package app.pager

import app.pager.PageItem
import app.pager.AnimateUtils
import app.pager.ContextSwitcher
import app.pager.PageSnapAction
import app.pager.PagerController
import app.pager.PendingAnimation
import app.dispatch.PageOffsetListener
import kotlinx.coroutines.CoroutineScope

class PageScrollEffect(
    private val pager: PagerController,
    private val page: PageItem,
    private val animation: PendingAnimation,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        val current = pager.currentPage.value

        // If another page is current, it snaps to this page instead of animating progress back.
        if (current != page) {

            val animation2 = pager.animation

            if (animation2 != null) {
                ContextSwitcher.runExclusive(
                    pager.lock,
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
                (animation.durationNanos.value as Number).toLong() / 1_000_000L

            val state = pager.progress
            val current = state.value

            // Duration scales with remaining progress: 300 ms at progress 0.5 gives a 150 ms tween
            // back to zero.
            val spec =
                AnimateUtils.tween(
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

            // Animates progress from its current value down to 0, reporting each step through the
            // listener.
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
