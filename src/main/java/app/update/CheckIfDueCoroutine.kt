package app.update

/** Runs the automatic availability check when it is due.  */
internal class CheckIfDueCoroutine(private val manager: AppUpdateManager) {
    /**
     * A stored time of 0 makes the check due at once.
     */
    suspend fun run() {
        val lastCheckTime = manager.store.lastCheckTime()
        // A check is due once 12 hours have passed since the last one.
        val dueForCheck = System.currentTimeMillis() - lastCheckTime >= 43200000L

        // A check also runs whenever the phase is not Idle, regardless of elapsed time.
        if (dueForCheck || manager.state.value.phase != UpdateCheckPhase.Idle) {
            manager.check(
                background = false,
                shouldScheduleIfAvailable = false,
                manualCheck = false,
            )
        }
    }
}
