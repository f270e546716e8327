/*
 * Runs the dashboard refresh with manual set to true, as a suspend lambda.
 */
package app.chat.ui

class RefreshJob(
    private val syncViewModel: DashboardViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        syncViewModel.refresh(manual = true)
    }
}
