/*
 * Saves the given delay, in minutes, to extraction preferences when run.
 */
package app.extract

internal class ScheduleDelay(
    private val viewModel: DashboardViewModel,
    private val delayMinutes: Double,
) {
    suspend fun run() {
        viewModel.extractPreferences.saveDelay(delayMinutes)
    }
}
