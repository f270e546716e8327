/*
 * Builds the app's injected objects on demand: each instance pairs the shared AppComponent with an
 * integer id, and get dispatches on that id to one constructor or AppModule factory. Arguments
 * come from calling get on the component's other provider fields, so building one object first
 * builds or fetches each dependency, in argument order. The Android context is read from the
 * component's contextModule through the Hilt context factory, and DAOs come from
 * component.createDatabase(). Each call to get builds a new object, so any reuse has to come from
 * how the component holds its provider fields.
 */
package app.di

import app.api.AccountRepository
import app.api.ApiClient
import app.api.ApiRepository
import app.api.ItemRepository
import app.api.TeamRepository
import app.api.AuthApiClient
import app.api.AuthRepository
import app.api.CabinetRepository
import app.api.CrmRepository
import app.api.DashboardRepository
import app.api.DatasetExporter
import app.api.LicenseExportService
import app.api.LicenseRepository
import app.api.ProfileRepository
import app.api.ReminderRepository
import app.api.ScheduleRepository
import app.api.ShopRepository
import app.api.SyncRepository
import app.api.UpdateChecker
import app.flow.ExtractSettingsStore
import app.flow.SessionStore
import divar.DivarClient
import reminder.DedupStore
import reminder.NotificationChannels
import reminder.NotificationHelper
import reminder.ReminderAlarmScheduler
import reminder.ReminderStore
import reminder.ReminderSyncManager
import storage.ExportCache
import app.security.ExportSecurityStore
import app.security.SecureTokenStore
import places.PlacesRepository
import update.ApkDownloader
import update.ApkInstaller
import app.device.DeviceIdProvider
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
     * ClassCastException where the caller uses the value, not here. Any id outside 0 to 47 throws
     * AssertionError carrying that id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T =
        when (providerId) {
            // The image loader needs only the application context, which is read from the
            // component's context module on every call.
            0 -> AppModule.provideImageLoader(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            // FcmTokenSync is built from three component providers, so it can be created only once
            // the token provider, the registrar and the session store can be.
            1 -> FcmTokenSync(component.fcmTokenProvider.get(), component.fcmRegistrarProvider.get(), component.sessionStoreProvider.get()) as T

            // This and ExportSecurityStore at id 38 are the only types here constructed directly
            // with no arguments.
            2 -> FcmTokenProvider() as T

            3 -> FcmRegistrar(component.apiProvider.get(), component.sessionStoreProvider.get()) as T

            // Many later branches call apiProvider.get(), so if building the HTTP client or the
            // JSON instance throws, each of those branches throws too.
            4 -> AppModule.provideApi(component.clientProvider.get(), component.jsonProvider.get()) as T

            // The client is built from the interceptor and the token refresh authenticator, and
            // both of them depend on the session store.
            5 -> AppModule.provideClient(component.authInterceptorProvider.get(), component.tokenRefreshAuthenticatorProvider.get()) as T

            6 -> AuthInterceptor(component.sessionStoreProvider.get()) as T

            // SessionStore reads secureStorageProvider, while SecureTokenStore at id 9 is built
            // from the context alone.
            7 -> SessionStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.jsonProvider.get(), component.secureStorageProvider.get()) as T

            8 -> AppModule.provideJson() as T

            9 -> SecureTokenStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            // provideClient at id 5 takes this authenticator as an argument, so the authenticator
            // gets its HTTP access through ClientHolder, not clientProvider.
            10 -> TokenRefreshAuthenticator(component.clientHolderProvider.get(), component.sessionStoreProvider.get()) as T

            // ClientHolder is built on the download client, the same session store and the JSON
            // instance.
            11 -> ClientHolder(component.downloadClientProvider.get(), component.sessionStoreProvider.get(), component.jsonProvider.get()) as T

            12 -> AppModule.provideDownloadClient() as T

            13 -> ReminderSyncManager(component.crmRepositoryProvider.get(), component.reminderAlarmSchedulerProvider.get(), component.reminderStoreProvider.get()) as T

            // createDatabase() is called once per DAO, twice here. The !! turns a null DAO into a
            // NullPointerException while the repository is being built.
            14 -> CrmRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.apiProvider.get(), component.createDatabase().contactDao()!!, component.createDatabase().pendingOperationDao()!!, component.reminderAlarmSchedulerProvider.get(), component.reminderStoreProvider.get(), component.jsonProvider.get()) as T

            15 -> ReminderAlarmScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.createDatabase().reminderDao()!!, component.apiProvider.get(), component.jsonProvider.get()) as T

            16 -> ReminderStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            17 -> ProfileRepository(component.apiProvider.get(), component.jsonProvider.get()) as T

            18 -> NotificationChannels(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            19 -> NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.notificationChannelsProvider.get()) as T

            // There are five createDatabase() calls, one per DAO. With nine arguments this is the
            // widest branch after AuthRepository's eleven at id 27.
            20 -> SyncRepository(component.apiProvider.get(), component.sessionStoreProvider.get(), component.createDatabase().contactDao()!!, component.createDatabase().dealDao()!!, component.createDatabase().propertyDao()!!, component.createDatabase().reminderDao()!!, component.createDatabase().pendingOperationDao()!!, component.reminderSyncManagerProvider.get(), component.jsonProvider.get()) as T

            // The license repository also needs the device id and the FCM token provider, which
            // AuthRepository at id 27 takes as well.
            21 -> LicenseRepository(component.apiProvider.get(), component.sessionStoreProvider.get(), component.jsonProvider.get(), component.deviceIdProvider.get(), component.fcmTokenProvider.get()) as T

            22 -> DeviceIdProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            23 -> TeamRepository(component.apiProvider.get(), component.jsonProvider.get()) as T

            // This and ids 27 and 45 take deviceRegistrarProvider.get(), not a direct
            // LicenseRepository argument.
            24 -> LicenseExportService(component.apiProvider.get(), component.divarClientProvider.get(), component.sessionStoreProvider.get(), component.deviceRegistrarProvider.get(), component.authRepositoryProvider.get(), component.jsonProvider.get()) as T

            // DivarClient takes genericClientProvider, not the clientProvider that DatasetExporter
            // (id 37) and ApiRepository (id 41) use.
            25 -> DivarClient(component.genericClientProvider.get(), component.jsonProvider.get()) as T

            26 -> AppModule.provideGenericClient() as T

            // Unlike the other context-taking branches, the context is passed last here, after ten
            // provider values.
            27 -> AuthRepository(component.apiProvider.get(), component.sessionStoreProvider.get(), component.deviceIdProvider.get(), component.deviceRegistrarProvider.get(), component.fcmTokenProvider.get(), component.fcmTokenSyncProvider.get(), component.reminderSyncManagerProvider.get(), component.notificationChannelsProvider.get(), component.exportCacheProvider.get(), component.jsonProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            // ExportCache receives the database object itself rather than one of its DAOs.
            28 -> ExportCache(component.createDatabase()) as T

            29 -> ReminderRepository(component.apiProvider.get(), component.jsonProvider.get()) as T

            30 -> ScheduleRepository(component.apiProvider.get(), component.jsonProvider.get()) as T

            // UpdateChecker gets its own updateClientProvider plus the APK installer, alongside
            // the usual API and JSON pair.
            31 -> UpdateChecker(component.apiProvider.get(), component.jsonProvider.get(), component.apkInstallerProvider.get(), component.updateClientProvider.get()) as T

            32 -> ApkInstaller(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            33 -> AppModule.provideUpdateClient() as T

            // ApkDownloader, like ApkInstaller at id 32, is built from the context alone.
            34 -> ApkDownloader(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            35 -> PlacesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.jsonProvider.get()) as T

            // The dashboardDao result is non-null asserted with !!, so a null DAO fails here.
            36 -> DashboardRepository(component.apiProvider.get(), component.createDatabase().dashboardDao()!!, component.jsonProvider.get()) as T

            // DatasetExporter and AuthApiClient at id 39 both read exportSecurityStoreProvider.
            37 -> DatasetExporter(component.clientProvider.get(), component.sessionStoreProvider.get(), component.exportSecurityStoreProvider.get()) as T

            38 -> ExportSecurityStore() as T

            39 -> AuthApiClient(component.apiProvider.get(), component.exportSecurityStoreProvider.get(), component.jsonProvider.get()) as T

            40 -> ItemRepository(component.apiProvider.get(), component.createDatabase().datasetDao()!!, component.jsonProvider.get()) as T

            // ApiRepository takes both apiProvider and clientProvider, so it depends on the client
            // directly as well as through the API object.
            41 -> ApiRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.apiProvider.get(), component.jsonProvider.get(), component.sessionStoreProvider.get(), component.clientProvider.get()) as T

            42 -> CabinetRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.apiProvider.get(), component.jsonProvider.get()) as T

            43 -> ExtractSettingsStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            44 -> ApiClient(component.apiProvider.get(), component.jsonProvider.get()) as T

            45 -> ShopRepository(component.apiProvider.get(), component.sessionStoreProvider.get(), component.jsonProvider.get(), component.deviceRegistrarProvider.get()) as T

            46 -> AccountRepository(component.apiProvider.get(), component.sessionStoreProvider.get(), component.jsonProvider.get()) as T

            // 47 is the highest id handled; any larger id falls through to the else branch.
            47 -> DedupStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T

            else -> throw AssertionError(providerId)
        }

}
