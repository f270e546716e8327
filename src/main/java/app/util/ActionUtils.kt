/*
 * Queues ExtractScheduleWorker on WorkManager in two ways: one hourly periodic job for all
 * schedules, and a one-off job per schedule that carries the schedule id as input. Both share the
 * connected-network constraint and the same unique-name prefix, and the two calls don't depend on
 * each other.
 */
package app.util

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import ir.ellezo.mobile.feature.extract.schedule.ExtractScheduleWorker
import java.util.concurrent.TimeUnit

/** Puts the extraction schedule work on WorkManager. */
object ActionUtils {
    /**
     * Per-schedule jobs append "-id" to this name, so schedule 12 gets
     * "ellezo_extract_schedules-12" and never clashes with the periodic job.
     */
    private const val EXTRACT_SCHEDULE_WORK = "ellezo_extract_schedules"

    private val online = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /** The hourly run over every schedule; kept if already queued. */
    fun ensureScheduler(context: Context) {
        // KEEP lets this run on every start without resetting the hourly timing of work already
        // queued.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            EXTRACT_SCHEDULE_WORK,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<ExtractScheduleWorker>(1, TimeUnit.HOURS).setConstraints(online).build(),
        )
    }

    /** One run of one schedule now (with a network). */
    fun scheduleExtraction(context: Context, scheduleId: Long) {
        // REPLACE cancels a pending run of the same schedule and queues a fresh one, while other
        // schedules keep their own jobs; the worker reads the id under "schedule_id".
        WorkManager.getInstance(context).enqueueUniqueWork(
            "$EXTRACT_SCHEDULE_WORK-$scheduleId",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<ExtractScheduleWorker>()
                .setInputData(workDataOf("schedule_id" to scheduleId))
                .setConstraints(online)
                .build(),
        )
    }
}
