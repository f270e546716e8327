/*
 * Application-wide dependency container that owns one Provider field per binding, each tagged with
 * an id from 0 to 47: ids 0 to 24 come from CommonUtils.scopedProvider, and ids 25 to 47 from a
 * SwitchingProvider wrapped in DoubleCheck. Callers ask a field for its object, either directly as
 * FcmSyncJob does, or through the overridden entry-point methods, which delegate to the same
 * fields. The component also hands out builders for service and activity-retained child
 * components, each given this instance as parent. It performs field injection for
 * ReminderBootReceiver and builds the Room database from the context held in contextModule.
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
import app.security.SecureTokenStore
import coil.ImageLoader
import app.device.DeviceIdProvider
import divar.DivarClient
import ir.ellezo.mobile.core.fcm.FcmRegistrar
import ir.ellezo.mobile.core.fcm.FcmTokenProvider
import javax.inject.Provider
import kotlinx.serialization.json.Json
import network.dto.ApiService
import network.dto.AuthInterceptor
import network.dto.ClientHolder
import network.dto.TokenRefreshAuthenticator
import okhttp3.OkHttpClient
import places.PlacesRepository
import reminder.DedupStore
import reminder.NotificationChannels
import reminder.NotificationHelper
import reminder.ReminderStore
import storage.ExportCache
import app.security.ExportSecurityStore
import update.ApkDownloader
import update.ApkInstaller
import common.CommonUtils
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import ir.ellezo.mobile.core.database.AppDatabase
import ir.ellezo.mobile.core.fcm.FcmTokenSync
import ir.ellezo.mobile.core.notifications.ReminderBootReceiver
import reminder.ReminderAlarmScheduler
import java.util.Collections
import androidx.room.Room
import reminder.ReminderSyncManager
import retained.ActivityRetainedCBuilder
import service.ServiceCBuilder

/**
 * contextModule supplies the application context and is read only by createDatabase; the members
 * of SingletonEntryPoint are the overrides at the end of the class.
 */
@Suppress("ktlint:standard:max-line-length")
public class AppComponent(
  @JvmField val contextModule: ApplicationContextModule,
) : SingletonEntryPoint() {
  /**
   * Self-reference handed to the service and activity-retained builders as their parent component.
   */
  @JvmField val component: AppComponent = this@AppComponent

  // Bindings are created lazily through the switching provider with the given id.
  @JvmField val imageLoaderProvider: Provider<ImageLoader> = CommonUtils.scopedProvider(this, 0)

  @JvmField val fcmTokenSyncProvider: Provider<FcmTokenSync> = CommonUtils.scopedProvider(this, 1)

  @JvmField val fcmTokenProvider: Provider<FcmTokenProvider> = CommonUtils.scopedProvider(this, 2)

  @JvmField val fcmRegistrarProvider: Provider<FcmRegistrar> = CommonUtils.scopedProvider(this, 3)

  @JvmField val apiProvider: Provider<ApiService> = CommonUtils.scopedProvider(this, 4)

  /**
   * One of four OkHttpClient bindings, the others being ids 12, 26 and 33; since the type alone
   * does not tell them apart, callers choose by field.
   */
  @JvmField val clientProvider: Provider<OkHttpClient> = CommonUtils.scopedProvider(this, 5)

  @JvmField val authInterceptorProvider: Provider<AuthInterceptor> = CommonUtils.scopedProvider(this, 6)

  /**
   * FcmSyncJob reads the session store from this field and restores the session before it decides
   * whether to register and sync.
   */
  @JvmField val sessionStoreProvider: Provider<SessionStore> = CommonUtils.scopedProvider(this, 7)

  @JvmField val jsonProvider: Provider<Json> = CommonUtils.scopedProvider(this, 8)

  @JvmField val secureStorageProvider: Provider<SecureTokenStore> = CommonUtils.scopedProvider(this, 9)

  @JvmField val tokenRefreshAuthenticatorProvider: Provider<TokenRefreshAuthenticator> = CommonUtils.scopedProvider(this, 10)

  @JvmField val clientHolderProvider: Provider<ClientHolder> = CommonUtils.scopedProvider(this, 11)

  @JvmField val downloadClientProvider: Provider<OkHttpClient> = CommonUtils.scopedProvider(this, 12)

  @JvmField val reminderSyncManagerProvider: Provider<ReminderSyncManager> = CommonUtils.scopedProvider(this, 13)

  @JvmField val crmRepositoryProvider: Provider<CrmRepository> = CommonUtils.scopedProvider(this, 14)

  /**
   * Besides its own users, this is the provider that injectReminderBootReceiver assigns into the
   * receiver.
   */
  @JvmField val reminderAlarmSchedulerProvider: Provider<ReminderAlarmScheduler> = CommonUtils.scopedProvider(this, 15)

  @JvmField val reminderStoreProvider: Provider<ReminderStore> = CommonUtils.scopedProvider(this, 16)

  @JvmField val profileRepositoryProvider: Provider<ProfileRepository> = CommonUtils.scopedProvider(this, 17)

  @JvmField val notificationChannelsProvider: Provider<NotificationChannels> = CommonUtils.scopedProvider(this, 18)

  @JvmField val notificationHelperProvider: Provider<NotificationHelper> = CommonUtils.scopedProvider(this, 19)

  @JvmField val syncRepositoryProvider: Provider<SyncRepository> = CommonUtils.scopedProvider(this, 20)

  /**
   * Typed as LicenseRepository despite its field name; FcmSyncJob takes it from here and calls
   * registerDevice on it.
   */
  @JvmField val deviceRegistrarProvider: Provider<LicenseRepository> = CommonUtils.scopedProvider(this, 21)

  @JvmField val deviceIdProvider: Provider<DeviceIdProvider> = CommonUtils.scopedProvider(this, 22)

  @JvmField val teamRepositoryProvider: Provider<TeamRepository> = CommonUtils.scopedProvider(this, 23)

  @JvmField val licenseExportServiceProvider: Provider<LicenseExportService> = CommonUtils.scopedProvider(this, 24)

  /**
   * The remaining bindings are wrapped the same way, so each is created once on first get().
   */
  @JvmField val divarClientProvider: Provider<DivarClient> = DoubleCheck.provider(SwitchingProvider(this, 25))

  @JvmField val genericClientProvider: Provider<OkHttpClient> = DoubleCheck.provider(SwitchingProvider(this, 26))

  @JvmField val authRepositoryProvider: Provider<AuthRepository> = DoubleCheck.provider(SwitchingProvider(this, 27))

  @JvmField val exportCacheProvider: Provider<ExportCache> = DoubleCheck.provider(SwitchingProvider(this, 28))

  @JvmField val reminderRepositoryProvider: Provider<ReminderRepository> = DoubleCheck.provider(SwitchingProvider(this, 29))

  @JvmField val scheduleRepositoryProvider: Provider<ScheduleRepository> = DoubleCheck.provider(SwitchingProvider(this, 30))

  @JvmField val updateCheckerProvider: Provider<UpdateChecker> = DoubleCheck.provider(SwitchingProvider(this, 31))

  @JvmField val apkInstallerProvider: Provider<ApkInstaller> = DoubleCheck.provider(SwitchingProvider(this, 32))

  @JvmField val updateClientProvider: Provider<OkHttpClient> = DoubleCheck.provider(SwitchingProvider(this, 33))

  @JvmField val apkDownloaderProvider: Provider<ApkDownloader> = DoubleCheck.provider(SwitchingProvider(this, 34))

  @JvmField val placesRepositoryProvider: Provider<PlacesRepository> = DoubleCheck.provider(SwitchingProvider(this, 35))

  @JvmField val dashboardRepositoryProvider: Provider<DashboardRepository> = DoubleCheck.provider(SwitchingProvider(this, 36))

  @JvmField val datasetExporterProvider: Provider<DatasetExporter> = DoubleCheck.provider(SwitchingProvider(this, 37))

  @JvmField val exportSecurityStoreProvider: Provider<ExportSecurityStore> = DoubleCheck.provider(SwitchingProvider(this, 38))

  @JvmField val authApiClientProvider: Provider<AuthApiClient> = DoubleCheck.provider(SwitchingProvider(this, 39))

  @JvmField val itemRepositoryProvider: Provider<ItemRepository> = DoubleCheck.provider(SwitchingProvider(this, 40))

  @JvmField val apiRepositoryProvider: Provider<ApiRepository> = DoubleCheck.provider(SwitchingProvider(this, 41))

  @JvmField val cabinetRepositoryProvider: Provider<CabinetRepository> = DoubleCheck.provider(SwitchingProvider(this, 42))

  @JvmField val extractSettingsStoreProvider: Provider<ExtractSettingsStore> = DoubleCheck.provider(SwitchingProvider(this, 43))

  @JvmField val apiClientProvider: Provider<ApiClient> = DoubleCheck.provider(SwitchingProvider(this, 44))

  @JvmField val shopRepositoryProvider: Provider<ShopRepository> = DoubleCheck.provider(SwitchingProvider(this, 45))

  @JvmField val accountRepositoryProvider: Provider<AccountRepository> = DoubleCheck.provider(SwitchingProvider(this, 46))

  @JvmField val dedupStoreProvider: Provider<DedupStore> = DoubleCheck.provider(SwitchingProvider(this, 47))

  /**
   * Builds the Room database file "divar_filing_cache.db" from the application context each time
   * it is called; SwitchingProvider takes a DAO from a fresh one for each binding that needs one.
   */
  fun createDatabase(): AppDatabase {
    // Room resolves the file name inside the app's database directory, so every fresh builder
    // points at the same file rather than a new one.
    val instance = Room.databaseBuilder(
        ApplicationContextModule_ProvideContextFactory.provideContext(contextModule),
        AppDatabase::class.java,
        "divar_filing_cache.db",
    )
    // When the stored schema version has no migration path to the current one, Room drops and
    // recreates the tables instead of throwing, so cached rows are lost on such an upgrade.
    instance.fallbackToDestructiveMigration()
    // The same drop-and-recreate applies when the file's version is higher than the one
    // AppDatabase declares.
    instance.fallbackToDestructiveMigrationOnDowngrade()
    // The cast only narrows the static type, since the builder was created for
    // AppDatabase::class.java.
    return instance.build() as AppDatabase
  }

  /**
   * FcmSyncJob reaches this and reminderSyncManager through FcmEntryPoint, calling syncWithRetry
   * on the first and then sync on the second.
   */
  override fun fcmTokenSync(): FcmTokenSync = fcmTokenSyncProvider.get()

  override fun reminderSyncManager(): ReminderSyncManager = reminderSyncManagerProvider.get()

  /**
   * An empty set supplies no value for this Hilt flag, so Hilt falls back to its default
   * behaviour.
   */
  override fun getDisableFragmentGetContextFix(): Set<Boolean> = Collections.emptySet()

  override fun serviceComponentBuilder(): ServiceComponentBuilder {
    // A new builder is made on every call; it carries only the parent reference, so the service
    // component it builds draws its singletons from here.
    val component = this.component
    val builder = ServiceCBuilder()
    builder.component = component
    return builder
  }

  /**
   * Like the service builder, a fresh builder per call, with this component passed as parent
   * through the constructor.
   */
  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
      ActivityRetainedCBuilder(component)

  /**
   * Android creates the receiver itself, not this graph, so the scheduler is assigned into its
   * field afterwards; this must happen before the receiver reads reminderAlarmScheduler.
   */
  override fun injectReminderBootReceiver(reminderBootReceiver: ReminderBootReceiver) {
    reminderBootReceiver.reminderAlarmScheduler = reminderAlarmSchedulerProvider.get()
  }
}
