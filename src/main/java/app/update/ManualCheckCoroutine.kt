package app.update

/** Performs a user-initiated availability check.  */
internal class ManualCheckCoroutine(private val manager: AppUpdateManager) {
    /**
     * Foreground check flagged manualCheck, which schedules the update when one is available.
     */
    suspend fun run() {
        manager.check(
            background = false,
            shouldScheduleIfAvailable = true,
            manualCheck = true,
        )
    }
}
