package app.dashboard

/** The dashboard's pull to refresh: runs the sync, then reloads the dashboard. */
internal class SyncAndLoadJob(private val viewModel: DashboardViewModel) {
    suspend fun run() = viewModel.syncAndLoad()
}
