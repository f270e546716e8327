package app.di

import dagger.hilt.android.EntryPointAccessors
import ir.ellezo.mobile.ElleZoApp
import ir.ellezo.mobile.core.fcm.FcmEntryPoint
import ir.ellezo.mobile.core.sync.SyncScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import startup.SessionRestorer
import startup.StartupEntryPoint

class FcmSyncJob(val app: ElleZoApp) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The cast to AppComponent holds only while the application's generated component implements
    // StartupEntryPoint.
    val entryPoint = EntryPointAccessors.fromApplication(app, StartupEntryPoint::class.java)
    val sessionStore = (entryPoint as AppComponent).sessionStoreProvider.get()
    val deviceRegistrar = (EntryPointAccessors.fromApplication(app, StartupEntryPoint::class.java) as AppComponent).deviceRegistrarProvider.get()
    // The session must be restored before loginFlow is read, or a signed-in user would look signed
    // out and every step below would be skipped.
    SessionRestorer.restore(app, sessionStore)
    // Device registration and syncing only run for a signed-in session.
    if (!sessionStore.loginFlow.first()) {
      return
    }
    // The device is registered before the token sync so the token is sent for a known device.
    deviceRegistrar.registerDevice()
    val ep = EntryPointAccessors.fromApplication(app, FcmEntryPoint::class.java)
    ep.fcmTokenSync().syncWithRetry()
    ep.reminderSyncManager().sync()
    SyncScheduler.schedule(app)
  }
}
