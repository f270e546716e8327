/*
 * Suspends while collecting the owner's formBuilderFactory.onSuccess flow, passing each value to
 * onScheduleUpdate until the flow completes or the coroutine is cancelled.
 */
package app.chat.ui

import kotlinx.coroutines.CoroutineScope

internal class ScheduleLoader(
    private val owner: ScheduleViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = owner
        viewModel.formBuilderFactory.onSuccess.collect { value ->
            viewModel.onScheduleUpdate(value)
        }
    }
}
