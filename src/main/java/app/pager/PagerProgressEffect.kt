/*
 * Seeks a seekable transition to the value in progressState, with the second-to-last entry of the
 * page list as target, for example B for [A, B, C].
 */
package app.pager

import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.core.SeekableTransitionState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State

class PagerProgressEffect(
    private val owner: SeekableTransitionState<NavBackStackEntry>,
    private val pageList: State<Any?>,
    private val progressState: FloatState,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        // The list must hold at least two entries, because with one entry the index is -1 and the
        // lookup throws.
        val item = (pageList.value as List<*>)[(pageList.value as List<*>).size - 2] as NavBackStackEntry

        val progress = progressState.value

        owner.seekTo(
            progress,
            item,
        )
    }
}
