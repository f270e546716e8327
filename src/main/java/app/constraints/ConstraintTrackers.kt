package app.constraints

import android.content.Context
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * Holds all the individual constraint trackers
 */
internal class ConstraintTrackers(
    context: Context,
    taskExecutor: TaskExecutor
) {
    val appContext: Context

    // Battery constraint trackers
    val batteryChargingTracker: ConstraintTracker
    /**
     * Declared as BroadcastTracker rather than ConstraintTracker, so callers can reach
     * broadcast-specific members on this one tracker.
     */
    val batteryNotLowTracker: BroadcastTracker

    // Network state constraint trackers
    val networkStateTracker: ConstraintTracker

    // Storage not low constraint  trackers
    val storageNotLowTracker: ConstraintTracker

    init {
        val appContext = context.applicationContext
        this.appContext = appContext

        // Create trackers; the last argument selects which broadcast is tracked
        batteryChargingTracker = BroadcastTracker(
            appContext, taskExecutor,
            0
        )
        // Each broadcast tracker gets a distinct selector (0, 1, 2); reusing a value would make
        // two trackers follow the same broadcast.
        batteryNotLowTracker = BroadcastTracker(
            appContext, taskExecutor,
            1
        )
        // Network state is the only tracker that is not a BroadcastTracker.
        networkStateTracker = NetworkStateTracker(appContext, taskExecutor)
        storageNotLowTracker = BroadcastTracker(
            appContext, taskExecutor,
            2
        )
    }
}
