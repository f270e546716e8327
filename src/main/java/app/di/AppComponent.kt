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
import androidx.room.Room
import reminders.ReminderSyncManager
import retained.ActivityRetainedCBuilder
import service.ServiceCBuilder

@Suppress("ktlint:standard:max-line-length")
public class AppComponent(
  val contextModule: ApplicationContextModule,
) : SingletonComponentBase() {
  /**
   * Child builders take this reference so they resolve bindings from this same singleton graph.
   */
  val component: AppComponent = this@AppComponent

  // Bindings are created lazily through the switching provider with the given id.
  val localPrefsProvider = CommonUtils.scopedProvider(this, 0)

  val invalidateReceiverProvider = CommonUtils.scopedProvider(this, 2)

  val filingDaoProvider = CommonUtils.scopedProvider(this, 8)

  val notificationDaoProvider = CommonUtils.scopedProvider(this, 9)

  val sessionStoreProvider = CommonUtils.scopedProvider(this, 7)

  val heartbeatWorkerProvider = CommonUtils.scopedProvider(this, 6)

  val tokenRefresherProvider = CommonUtils.scopedProvider(this, 12)

  val authInterceptorProvider = CommonUtils.scopedProvider(this, 11)

  val reminderDaoProvider = CommonUtils.scopedProvider(this, 10)

  val deviceRepositoryImplProvider = CommonUtils.scopedProvider(this, 5)

  val httpClientProvider = CommonUtils.scopedProvider(this, 4)

  val apiProvider = CommonUtils.scopedProvider(this, 3)

  val fcmTokenSyncProvider = CommonUtils.scopedProvider(this, 1)

  val deviceRepositoryProvider = CommonUtils.scopedProvider(this, 15)

  val offerApiProvider = CommonUtils.scopedProvider(this, 16)

  val offerRepositoryProvider = CommonUtils.scopedProvider(this, 14)

  val reminderSyncManagerProvider = CommonUtils.scopedProvider(this, 13)

  val contactRepositoryProvider = CommonUtils.scopedProvider(this, 17)

  val filingRepositoryProvider = CommonUtils.scopedProvider(this, 18)

  val propertyRepositoryProvider = CommonUtils.scopedProvider(this, 19)

  val dealRepositoryProvider = CommonUtils.scopedProvider(this, 20)

  val contractApiProvider = CommonUtils.scopedProvider(this, 22)

  val deviceRegistrarProvider = CommonUtils.scopedProvider(this, 21)

  val searchRepositoryProvider = CommonUtils.scopedProvider(this, 23)

  val reminderSchedulerProvider = CommonUtils.scopedProvider(this, 26)

  /**
   * Builders and entry points are wrapped the same way, so each is created once on first get().
   */
  val serviceComponentBuilderProvider = DoubleCheck.provider(SwitchingProvider(this, 25))

  val viewComponentBuilderProvider = DoubleCheck.provider(SwitchingProvider(this, 28))

  val viewCaptureComponentBuilderProvider = DoubleCheck.provider(SwitchingProvider(this, 27))

  val viewModelComponentBuilderProvider = DoubleCheck.provider(SwitchingProvider(this, 24))

  val reminderEntryPointProvider = DoubleCheck.provider(SwitchingProvider(this, 29))

  val viewWithFragmentComponentBuilderProvider = DoubleCheck.provider(SwitchingProvider(this, 30))

  val aiSummaryInvalidatorsProvider = DoubleCheck.provider(SwitchingProvider(this, 32))

  val localMessageEntryPointProvider = DoubleCheck.provider(SwitchingProvider(this, 33))

  val deviceRegistrationProvider = DoubleCheck.provider(SwitchingProvider(this, 31))

  val v1EntryPointProvider = DoubleCheck.provider(SwitchingProvider(this, 34))

  val invalidateEntryPointProvider = DoubleCheck.provider(SwitchingProvider(this, 35))

  val messagingServiceInjectorProvider = DoubleCheck.provider(SwitchingProvider(this, 36))

  val aiSummaryInvalidationEntryPointProvider = DoubleCheck.provider(SwitchingProvider(this, 38))

  val uploadHttpClientProvider = DoubleCheck.provider(SwitchingProvider(this, 37))

  val appDatabaseProvider = DoubleCheck.provider(SwitchingProvider(this, 39))

  val sharedPrefsProvider = DoubleCheck.provider(SwitchingProvider(this, 40))

  val workerEntryPointProvider = DoubleCheck.provider(SwitchingProvider(this, 41))

  val editOfferEntryPointProvider = DoubleCheck.provider(SwitchingProvider(this, 42))

  val editDealEntryPointProvider = DoubleCheck.provider(SwitchingProvider(this, 43))

  val editContactEntryPointProvider = DoubleCheck.provider(SwitchingProvider(this, 44))

  val offerServiceProvider = DoubleCheck.provider(SwitchingProvider(this, 45))

  val unifiedSearchProvider = DoubleCheck.provider(SwitchingProvider(this, 46))

  /**
   * Builds the Room database file "divar_filing_cache.db" from the application context each time
   * it is called, so callers should go through appDatabaseProvider to share one instance.
   */
  fun createDatabase(): AppDatabase {
    val instance = Room.databaseBuilder(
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
  override fun getDisableFragmentGetContextFix(): Set<Any> = Collections.emptySet()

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
