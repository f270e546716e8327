/*
 * Asks the manager for a background, non-manual check that is flagged to schedule an available
 * update.
 */
package app.update

/** Runs an update availability check.  */
internal class CheckForUpdateCoroutine(private val manager: AppUpdateManager) {
    suspend fun run() {
        manager.check(
            background = true,
            shouldScheduleIfAvailable = true,
            manualCheck = false,
        )
    }
}
