package app.chat.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The deals list's next page (LoadNextPageEffect launches it once the list nears its end, after moving
 * [FilterViewModel.currentPage] on): loads that page and appends it.
 */
class LoadChatsCoroutine(private val viewModel: FilterViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPage()
    }
}
