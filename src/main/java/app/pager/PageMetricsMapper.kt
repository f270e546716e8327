/*
 * Supplies the ContentTransform for each animated move between two back-stack entries and keeps a
 * running z-index for each entry id in the shared cache map. When the target entry is in the page
 * list, the value stored for the initial entry is raised by one for a forward move. It is lowered
 * by one for a pop or when the layout-direction flag is set. The result is passed as the target
 * z-index, next to the enter, exit and size transforms that the three injected functions build.
 */
package app.pager

import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import app.pager.ItemPlacement
import app.ui.util.LayoutDirectionUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class PageMetricsMapper(
    private val cache: MutableMap<String, Float>,
    private val pagerState: ComposeNavigator,
    private val itemKeyFn: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    private val pageIndexFn: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    private val itemFn: (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform,
    private val pageList: State<Any?>,
    private val layoutDirection: MutableState<Any?>,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ContentTransform {

    override fun invoke(entry: AnimatedContentTransitionScope<NavBackStackEntry>): ContentTransform {

        val exists = (pageList.value as List<*>).contains(entry.targetState)

        return if (exists) {

            val key = (entry.initialState as NavBackStackEntry).id

            // An initial entry with no stored value starts at 0, and that 0 is written back, so
            // every page a transition starts from gets a cache entry.
            var offset = cache[key] ?: run {
                cache[key] = 0f
                0f
            }

            // When both ids match, the stored value passes through unchanged.
            if ((entry.initialState as NavBackStackEntry).id != (entry.targetState as NavBackStackEntry).id) {

                // Example: the initial entry holds 2, so a push gives the target 3 and a pop gives
                // it 1.
                offset = if (!(pagerState.isPop.value as Boolean) &&
                    !LayoutDirectionUtils.isSet(layoutDirection)
                ) {
                    offset + 1f
                } else {
                    offset - 1f
                }
            }

            // The result is stored under the new page's id, so the next transition from that page
            // continues from it.
            cache[(entry.targetState as NavBackStackEntry).id] = offset

            ContentTransform(
                itemKeyFn(entry),
                pageIndexFn(entry),
                offset,
                itemFn(entry),
            )
        } else {

            // A target outside the page list gets no enter or exit animation and z-index 0, and
            // the cache is left untouched.
            ContentTransform(
                EnterTransition.None,
                ExitTransition.None,
                0f,
                SizeTransform(true, ItemPlacement.DEFAULT),
            )
        }
    }
}
