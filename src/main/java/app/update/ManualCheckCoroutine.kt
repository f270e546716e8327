/*
 * Wraps a user-initiated check as a suspend function of CoroutineScope so it can be launched
 * directly; invoking it runs a foreground manual check that is flagged to schedule an available
 * update.
 */
package app.update

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Performs a user-initiated availability check.  */
internal class ManualCheckCoroutine(private val manager: AppUpdateManager) : suspend (CoroutineScope) -> Unit {
    /** The launched form (app/dashboard/DashboardRefreshAction: `launch(scope, .., ManualCheckCoroutine(vm, null))`). */
    constructor(manager: AppUpdateManager, continuation: Continuation<*>?) : this(manager)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        manager.check(
            background = false,
            shouldScheduleIfAvailable = true,
            manualCheck = true,
        )
    }
}
