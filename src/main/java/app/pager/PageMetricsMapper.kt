package app.pager

import app.pager.PagerScope
import app.pager.PageEntry
import app.pager.PageState
import app.pager.PageMetrics
import app.pager.PageLayoutInfo
import app.pager.PageVisibility
import app.pager.ItemPlacement
import app.ui.util.LayoutDirectionUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Maps an entry to its page state, tracking a per-page offset in the cache keyed by page id.
 */
class PageMetricsMapper(
    private val cache: MutableMap<String, Float>,
    private val pagerState: PagerScope,
    private val itemKeyFn: (PageEntry) -> PageMetrics,
    private val pageIndexFn: (PageEntry) -> PageLayoutInfo,
    private val itemFn: (PageEntry) -> PageVisibility,
    private val pageList: State<Any?>,
    private val layoutDirection: MutableState<Any?>,
) : (PageEntry) -> PageState {

    override fun invoke(entry: PageEntry): PageState {

        val exists = (pageList.value as List<*>).contains(entry.item())

        // Entries whose item is no longer in the page list get an empty, visible state with zero
        // offset.
        return if (exists) {

            val key = (entry.item() as PageItem).id

            // First sight of a page stores and uses offset 0.
            var offset = cache[key] ?: run {
                cache[key] = 0f
                0f
            }

            // Offset shifts only when the entry moved to a different page: +1 forward, -1 when
            // popping or when the layout direction flag is set.
            if ((entry.previous() as PageItem).id != (entry.item() as PageItem).id) {

                offset = if (!(pagerState.isPop.value as Boolean) &&
                    !LayoutDirectionUtils.isSet(layoutDirection)
                ) {
                    offset + 1f
                } else {
                    offset - 1f
                }
            }

            // The result is stored under the previous page's id, so the next lookup for that page
            // continues from it.
            cache[(entry.previous() as PageItem).id] = offset

            PageState(
                itemKeyFn(entry),
                pageIndexFn(entry),
                offset,
                itemFn(entry),
            )
        } else {

            PageState(
                PageMetrics.EMPTY,
                PageLayoutInfo.EMPTY,
                0f,
                PageVisibility(true, ItemPlacement.DEFAULT),
            )
        }
    }
}
