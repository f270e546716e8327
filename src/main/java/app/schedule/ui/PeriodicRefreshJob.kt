/*
 * If autoRefresh is set, refreshes the view model every 5000 ms until its coroutine is cancelled.
 */
package app.schedule.ui

import kotlinx.coroutines.delay

class PeriodicRefreshJob(
  val autoRefresh: Boolean,
  val viewModel: ExtractSchedulesViewModel
) {
  suspend fun run() {
    if (!autoRefresh) {
      return
    }
    while (true) {

      delay(5000L)

      viewModel.refresh()
    }
  }
}
