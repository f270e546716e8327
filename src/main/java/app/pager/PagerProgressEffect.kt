package app.pager

import app.pager.PageItem
import app.pager.PagerController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State

/**
 * Seeks the controller to the current progress value, targeting the second-to-last page.
 */
class PagerProgressEffect(
    private val owner: PagerController,
    private val pageList: State<Any?>,
    private val progressState: FloatState,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        // Throws if the list has fewer than two entries.
        val item = (pageList.value as List<*>)[(pageList.value as List<*>).size - 2] as PageItem

        val progress = progressState.value

        owner.seekTo(
            progress,
            item,
        )
    }
}
