/*
 * Calls retry on the repository's retryFlow with a ReminderRow built from the view model and 1.
 */
package app.extract

import app.api.AuthRepository

internal suspend fun AuthRepository.exp(viewModel: DashboardViewModel) {
	retryFlow.retry(ReminderRow(viewModel,1))
}
