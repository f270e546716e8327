package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector StateCollector hands the property list's scroll-threshold flow (kind 1): [holder]
 * keeps the last value, and near the list's end the next page of [owner] (PropertyListViewModel)
 * loads. (The pager's kind 2 in app/pager/PagerSwapEffect, a library copy out of the build, is not
 * written.)
 */
class CollectorWrapper(
    private val owner: Any?,
    private val kind: Int,
    private val holder: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val nearEnd = value as Boolean
        @Suppress("UNCHECKED_CAST")
        (holder as MutableState<Boolean>).value = nearEnd
        if (nearEnd) (owner as PropertyListViewModel).loadNextPage()
    }
}
