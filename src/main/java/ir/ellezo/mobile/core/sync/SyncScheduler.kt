package ir.ellezo.mobile.core.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import ir.ellezo.mobile.feature.extract.schedule.ExtractScheduleWorker
import java.util.concurrent.TimeUnit

/**
 * Puts the background jobs on WorkManager once a session is signed in: the sync every 15 minutes
 * and the extraction schedules every hour, both only with a network. Kept if already queued.
 */
object SyncScheduler {
    const val SYNC_WORK = "ellezo_sync"
    const val EXTRACT_SCHEDULE_WORK = "ellezo_extract_schedules"

    fun schedule(context: Context) {
        val online = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueueUniquePeriodicWork(
            SYNC_WORK,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<SyncWorker>(15, TimeUnit.MINUTES).setConstraints(online).build(),
        )
        workManager.enqueueUniquePeriodicWork(
            EXTRACT_SCHEDULE_WORK,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<ExtractScheduleWorker>(1, TimeUnit.HOURS).setConstraints(online).build(),
        )
    }
}
