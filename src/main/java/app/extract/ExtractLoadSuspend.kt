/*
 * Calls retry on sessionStore's retryFlow with a ReminderRow built from this view model and 0.
 */
package app.extract

internal suspend fun DashboardViewModel.load() {
    sessionStore.retryFlow.retry(ReminderRow(this,0))
}
