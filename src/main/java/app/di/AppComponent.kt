package app.di

import common.CommonUtils
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import ir.ellezo.mobile.core.database.AppDatabase
import ir.ellezo.mobile.core.fcm.FcmTokenSync
import java.util.Collections
import persistence.DatabaseBuilders
import reminders.ReminderSyncManager
import retained.ActivityRetainedCBuilder
import service.ServiceCBuilder

@Suppress("ktlint:standard:max-line-length")
public class AppComponent(
  val contextModule: ApplicationContextModule,
) : SingletonEntryPoint() {
  /**
   * Child builders take this reference so they resolve bindings from this same singleton graph.
   */
  val component: AppComponent = this@AppComponent

  // Bindings are created lazily through the switching provider with the given id.
  val imageLoaderProvider = CommonUtils.scopedProvider(this, 0)

  val fcmTokenSyncProvider = CommonUtils.scopedProvider(this, 1)

  val fcmTokenProvider = CommonUtils.scopedProvider(this, 2)

  val fcmRegistrarProvider = CommonUtils.scopedProvider(this, 3)

  val apiProvider = CommonUtils.scopedProvider(this, 4)

  val clientProvider = CommonUtils.scopedProvider(this, 5)

  val authInterceptorProvider = CommonUtils.scopedProvider(this, 6)

  val sessionStoreProvider = CommonUtils.scopedProvider(this, 7)

  val jsonProvider = CommonUtils.scopedProvider(this, 8)

  val secureStorageProvider = CommonUtils.scopedProvider(this, 9)

  val tokenRefreshAuthenticatorProvider = CommonUtils.scopedProvider(this, 10)

  val clientHolderProvider = CommonUtils.scopedProvider(this, 11)

  val downloadClientProvider = CommonUtils.scopedProvider(this, 12)

  val reminderSyncManagerProvider = CommonUtils.scopedProvider(this, 13)

  val crmRepositoryProvider = CommonUtils.scopedProvider(this, 14)

  val reminderAlarmSchedulerProvider = CommonUtils.scopedProvider(this, 15)

  val reminderStoreProvider = CommonUtils.scopedProvider(this, 16)

  val profileRepositoryProvider = CommonUtils.scopedProvider(this, 17)

  val notificationChannelsProvider = CommonUtils.scopedProvider(this, 18)

  val notificationHelperProvider = CommonUtils.scopedProvider(this, 19)

  val syncRepositoryProvider = CommonUtils.scopedProvider(this, 20)

  val deviceRegistrarProvider = CommonUtils.scopedProvider(this, 21)

  val deviceIdProvider = CommonUtils.scopedProvider(this, 22)

  val listingRepositoryProvider = CommonUtils.scopedProvider(this, 23)

  val licenseExportServiceProvider = CommonUtils.scopedProvider(this, 24)

  /**
   * The remaining bindings are wrapped the same way, so each is created once on first get().
   */
  val divarClientProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 25))

  val genericClientProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 26))

  val authRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 27))

  val exportCacheProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 28))

  val reminderRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 29))

  val scheduleRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 30))

  val updateCheckerProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 31))

  val apkInstallerProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 32))

  val updateClientProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 33))

  val apkDownloaderProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 34))

  val placesRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 35))

  val dashboardRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 36))

  val datasetExporterProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 37))

  val exportSecurityStoreProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 38))

  val authApiClientProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 39))

  val itemRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 40))

  val apiRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 41))

  val cabinetRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 42))

  val extractSettingsStoreProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 43))

  val apiClientProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 44))

  val reportRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 45))

  val accountRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 46))

  val dedupStoreProvider = DoubleCheck.provider(SwitchingProvider<Any?>(this, 47))

  /**
   * Builds the Room database file "divar_filing_cache.db" from the application context each time
   * it is called, so callers should go through appDatabaseProvider to share one instance.
   */
  fun createDatabase(): AppDatabase {
    val instance = DatabaseBuilders.create(
        ApplicationContextModule_ProvideContextFactory.provideContext(contextModule),
        AppDatabase::class.java,
        "divar_filing_cache.db",
    )
    // Schema changes then need no migration to be registered before the build succeeds.
    instance.requireMigration = false
    // Opening the file with a newer schema than the code knows drops the stored data instead of
    // failing, so the cache must be rebuildable.
    instance.allowDestructiveMigrationOnDowngrade = true
    // The builder returns a general type, and the class passed above makes the cast hold.
    return instance.build() as AppDatabase
  }

  /**
   * Repeated calls return the one scoped instance rather than a new sync object.
   */
  override fun fcmTokenSync(): FcmTokenSync = fcmTokenSyncProvider.get() as FcmTokenSync

  override fun reminderSyncManager(): ReminderSyncManager = reminderSyncManagerProvider.get() as ReminderSyncManager

  /**
   * An empty set leaves the fragment context behaviour at its default.
   */
  override fun getDisableFragmentGetContextFix(): Set<Boolean> = Collections.emptySet()

  /**
   * Each call returns a fresh builder bound to this component, so each service gets its own child
   * component.
   */
  override fun serviceComponentBuilder(): ServiceComponentBuilder {
    val component = this.component
    val builder = ServiceCBuilder()
    builder.component = component
    return builder
  }

  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
      ActivityRetainedCBuilder(component)

}
