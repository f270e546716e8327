/*
 * Loads today's data from crmRepository into state and clears both loading flags whatever the
 * result. On error the previous today value is kept and only error is set.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadTodayCoroutine(val viewModel: TodayViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.update {
            // The full-screen loading flag is set only for a first load: today is null and no
            // pull-refresh is running. A refresh, or data that is already present, leaves
            // isLoading false.
            it.copy(isLoading = it.today == null && !it.isRefreshing, error = null)
        }
        when (val result = viewModel.crmRepository.getToday()) {
            is Success -> {
                viewModel.state.update {
                    it.copy(today = result.data, isLoading = false, isRefreshing = false)
                }
            }
            is ErrorDetails -> {
                viewModel.state.update {
                    it.copy(isLoading = false, isRefreshing = false, error = result.message)
                }
            }
        }
    }
}
