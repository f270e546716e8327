package app.di

import app.api.AccountRepository
import app.api.ApiClient
import app.api.ApiRepository
import app.api.AuthApiClient
import app.api.AuthRepository
import app.api.CabinetRepository
import app.api.CrmRepository
import app.api.DashboardRepository
import app.api.DatasetExporter
import app.api.DeviceRegistrar
import network.dto.ItemRepository
import app.api.LicenseExportService
import app.api.ListingRepository
import app.api.ProfileRepository
import app.api.ReminderRepository
import app.api.ReportRepository
import app.api.ScheduleRepository
import app.api.SyncRepository
import app.api.UpdateChecker
import app.flow.ExtractSettingsStore
import app.flow.SessionStore
import divar.DivarClient
import reminder.NotificationChannels
import reminder.NotificationHelper
import reminder.ReminderAlarmScheduler
import reminder.ReminderStore
import reminder.ReminderSyncManager
import storage.ExportCache
import storage.ExportSecurityStore
import storage.SecureStorage
import places.PlacesRepository
import update.ApkDownloader
import update.ApkInstaller
import device.DeviceIdProvider
import dagger.internal.Provider

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

import ir.ellezo.mobile.core.fcm.FcmRegistrar
import ir.ellezo.mobile.core.fcm.FcmTokenProvider
import ir.ellezo.mobile.core.fcm.FcmTokenSync

import network.dto.AuthInterceptor
import network.dto.ClientHolder
import network.dto.TokenRefreshAuthenticator

/**
 * Serves every binding of [AppComponent] from one class; [providerId] selects
 * which binding [get] builds.
 */
class SwitchingProvider<T>(
    private val component: AppComponent,
    private val providerId: Int,
) : Provider<T> {

    /**
     * The cast is unchecked because T is erased, so an id wired to the wrong T fails with
     * ClassCastException where the caller uses the value, not here. Any id outside 0 to 46 throws
     * AssertionError carrying that id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T =
        when (providerId) {
            // The context always comes from component.contextModule through the Hilt factory. The
            // same holds for every branch that takes a context.
            0 -> AppModule.provideImageLoader(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            // This token sync uses the tokens from id 2 and the registrar from id 3, which needs
            // api (4).
            1 -> FcmTokenSync(component.fcmTokenProvider.get(), component.fcmRegistrar.get(), component.sessionStore.get()) as T

            2 -> FcmTokenProvider() as T

            3 -> FcmRegistrar(component.api.get(), component.sessionStore.get()) as T

            4 -> AppModule.provideApi(component.client.get(), component.json.get()) as T

            // The client built here needs both the interceptor (6) and the authenticator (10).
            // Those two, and api (4) above, all reach sessionStore (7).
            5 -> AppModule.provideClient(component.authInterceptor.get(), component.tokenRefreshAuthenticator.get()) as T

            6 -> AuthInterceptor(component.sessionStore.get()) as T

            // The session store needs json (8) and secureStorage (9) besides the application
            // context.
            7 -> SessionStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.json.get(), component.secureStorage.get()) as T

            8 -> AppModule.provideJson() as T

            9 -> SecureStorage(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            // This depends on clientHolder (11), which is built from downloadClient (12) and not
            // from client (5). So this branch never asks for the client that takes this
            // authenticator.
            10 -> TokenRefreshAuthenticator(component.clientHolder.get(), component.sessionStore.get()) as T

            11 -> ClientHolder(component.downloadClient.get(), component.sessionStore.get(), component.json.get()) as T

            12 -> AppModule.provideDownloadClient() as T

            13 -> ReminderSyncManager(component.crmRepository.get(), component.reminderAlarmScheduler.get(), component.reminderStore.get()) as T

            // Each DAO comes from its own createDatabase() call in this one expression. The !!
            // makes a null DAO throw NullPointerException before CrmRepository is built.
            14 -> CrmRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.api.get(), component.createDatabase().customerDao()!!, component.createDatabase().noteDao()!!, component.reminderAlarmScheduler.get(), component.reminderStore.get(), component.json.get()) as T

            15 -> ReminderAlarmScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.createDatabase().reminderDao()!!, component.api.get(), component.json.get()) as T

            16 -> ReminderStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            17 -> ProfileRepository(component.api.get(), component.json.get()) as T

            18 -> NotificationChannels(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            19 -> NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.notificationChannels.get()) as T

            // This branch reads five DAOs, each through a separate createDatabase() call. Any of
            // them returning null aborts the build with NullPointerException.
            20 -> SyncRepository(component.api.get(), component.sessionStore.get(), component.createDatabase().customerDao()!!, component.createDatabase().listingDao()!!, component.createDatabase().fileDao()!!, component.createDatabase().reminderDao()!!, component.createDatabase().noteDao()!!, component.reminderSyncManager.get(), component.json.get()) as T

            21 -> DeviceRegistrar(component.api.get(), component.sessionStore.get(), component.json.get(), component.deviceIdProvider.get(), component.fcmTokenProvider.get()) as T

            22 -> DeviceIdProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            23 -> ListingRepository(component.api.get(), component.json.get()) as T

            // This and ids 27 and 45 take deviceRegistrarProvider.get(), not a direct
            // DeviceRegistrar argument.
            24 -> LicenseExportService(component.api.get(), component.divarClient.get(), component.sessionStore.get(), component.deviceRegistrarProvider.get(), component.authRepository.get(), component.json.get()) as T

            // DivarClient is built on genericClient (26), not on the authenticated client (5).
            25 -> DivarClient(component.genericClient.get(), component.json.get()) as T

            26 -> AppModule.provideGenericClient() as T

            // This is the widest binding in the class. It pulls eleven dependencies, including
            // reminderSyncManager (13), which itself needs crmRepository (14).
            27 -> AuthRepository(component.api.get(), component.sessionStore.get(), component.deviceIdProvider.get(), component.deviceRegistrarProvider.get(), component.fcmTokenProvider.get(), component.fcmTokenSyncProvider.get(), component.reminderSyncManager.get(), component.notificationChannels.get(), component.exportCache.get(), component.json.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            // ExportCache receives the value of createDatabase() itself, where the other branches
            // take a DAO from it.
            28 -> ExportCache(component.createDatabase()) as T

            29 -> ReminderRepository(component.api.get(), component.json.get()) as T

            30 -> ScheduleRepository(component.api.get(), component.json.get()) as T

            // The update checker uses updateClient (33), not client (5) or genericClient (26).
            31 -> UpdateChecker(component.api.get(), component.json.get(), component.apkInstaller.get(), component.updateClient.get()) as T

            32 -> ApkInstaller(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            33 -> AppModule.provideUpdateClient() as T

            34 -> ApkDownloader(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            35 -> PlacesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.json.get()) as T

            36 -> DashboardRepository(component.api.get(), component.createDatabase().dashboardDao()!!, component.json.get()) as T

            // The exporter gets client (5), so its requests go through the interceptor and
            // authenticator wired at id 5.
            37 -> DatasetExporter(component.client.get(), component.sessionStore.get(), component.exportSecurityStore.get()) as T

            38 -> ExportSecurityStore() as T

            39 -> AuthApiClient(component.api.get(), component.exportSecurityStore.get(), component.json.get()) as T

            40 -> ItemRepository(component.api.get(), component.createDatabase().itemDao()!!, component.json.get()) as T

            41 -> ApiRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.api.get(), component.json.get(), component.sessionStore.get(), component.client.get()) as T

            42 -> CabinetRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.api.get(), component.json.get()) as T

            43 -> ExtractSettingsStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            44 -> ApiClient(component.api.get(), component.json.get()) as T

            45 -> ReportRepository(component.api.get(), component.sessionStore.get(), component.json.get(), component.deviceRegistrarProvider.get()) as T

            46 -> AccountRepository(component.api.get(), component.sessionStore.get(), component.json.get()) as T

            else -> throw AssertionError(providerId)
        }

}
