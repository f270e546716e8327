/*
 * Loads insights for the view model's dataset and mirrors the progress in its UI state flow. It
 * first clears the error and sets the loading flag, then fetches from the repository. On success
 * it stores the data, and on failure it stores the message; either way both busy flags are
 * cleared. Each state write retries compareAndSet until it succeeds, so concurrent edits to other
 * fields are not lost.
 */
package app.insights.ui

import app.api.ErrorDetails
import app.api.Success
import network.dto.DatasetInsightsData

class LoadInsightsCoroutine(private val viewModel: DatasetInsightsViewModel) {

    suspend fun run() {
        val flow = viewModel.uiState
        while (true) {
            val prior = flow.value
            // Full-screen loading shows only when no insights are held and no pull-to-refresh is
            // running; for example, a refresh of already loaded data keeps isLoading false.
            if (flow.compareAndSet(
                    prior,
                    prior.copy(
                        isLoading = prior.insights == null && !prior.isRefreshing,
                        error = null,
                    ),
                )
            ) break
        }
        val result = viewModel.repository.fetchInsights(viewModel.datasetId)
        when (result) {
            is Success -> {
                while (true) {
                    val prior = flow.value
                    if (flow.compareAndSet(
                            prior,
                            prior.copy(
                                insights = result.data as DatasetInsightsData,
                                isLoading = false,
                                isRefreshing = false,
                            ),
                        )
                    ) break
                }
            }
            is ErrorDetails -> {
                while (true) {
                    val prior = flow.value
                    if (flow.compareAndSet(
                            prior,
                            prior.copy(
                                isLoading = false,
                                isRefreshing = false,
                                error = result.message,
                            ),
                        )
                    ) break
                }
            }
        }
    }
}
