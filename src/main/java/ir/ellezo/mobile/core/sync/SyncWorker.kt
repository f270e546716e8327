/*
 * Runs a background sync when the session holds an access token. With no token it reports success
 * without syncing, so no retry is scheduled. A Success result from the sync repository gives
 * success, and an ErrorDetails result asks WorkManager to retry.
 */
package ir.ellezo.mobile.core.sync


import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.hilt.android.EntryPointAccessors
import app.di.AppComponent
import app.api.RepositoryResult
import app.api.Success
import app.api.ErrorDetails
import sync.ActivityEntry
import sync.SyncEntryPoint

class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val app = applicationContext
        // Dependencies come from the application's Hilt entry points. Two different entry-point
        // interfaces are used, and both are cast to AppComponent.
        val appComponent = EntryPointAccessors.fromApplication(app, SyncEntryPoint::class.java) as AppComponent
        val hasAccessToken = (EntryPointAccessors.fromApplication(app, ActivityEntry::class.java) as AppComponent)
                .sessionStoreProvider.get().hasAccessToken()
        if (!hasAccessToken) {
            return Result.success()
        }
        // The repository result alone decides the worker outcome.
        val repositoryResult: RepositoryResult<*> = appComponent.syncRepositoryProvider.get().runSync()
        if (repositoryResult is Success<*>) {
            return Result.success()
        }
        // Any error result returns Result.retry() instead of success; a result of neither kind throws.
        if (repositoryResult is ErrorDetails) {
            return Result.retry()
        }
        throw NoWhenBranchMatchedException()
    }
}
