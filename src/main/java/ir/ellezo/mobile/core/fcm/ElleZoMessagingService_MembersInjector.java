/*
 * Sets the four injected fields of ElleZoMessagingService from Dagger providers. create builds an
 * injector over those providers. injectMembers asks each provider for a value and writes it
 * through the matching static inject method, in this order: registrar, notification helper, alarm
 * scheduler, dedup store. The static methods are public, so a single field can also be assigned
 * without any provider.
 */
package ir.ellezo.mobile.core.fcm;

import reminder.DedupStore;
import reminder.NotificationHelper;
import reminder.ReminderAlarmScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ElleZoMessagingService_MembersInjector implements MembersInjector {
  private final Provider<FcmRegistrar> fcmRegistrarProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<ReminderAlarmScheduler> reminderAlarmSchedulerProvider;

  private final Provider<DedupStore> dedupStoreProvider;

  public ElleZoMessagingService_MembersInjector(
      Provider<FcmRegistrar> fcmRegistrarProvider, Provider<NotificationHelper> notificationHelperProvider,
      Provider<ReminderAlarmScheduler> reminderAlarmSchedulerProvider,
      Provider<DedupStore> dedupStoreProvider) {
    this.fcmRegistrarProvider = fcmRegistrarProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.reminderAlarmSchedulerProvider = reminderAlarmSchedulerProvider;
    this.dedupStoreProvider = dedupStoreProvider;
  }

  public static MembersInjector create(
      Provider<FcmRegistrar> fcmRegistrarProvider, Provider<NotificationHelper> notificationHelperProvider,
      Provider<ReminderAlarmScheduler> reminderAlarmSchedulerProvider,
      Provider<DedupStore> dedupStoreProvider) {
    return new ElleZoMessagingService_MembersInjector(fcmRegistrarProvider, notificationHelperProvider, reminderAlarmSchedulerProvider, dedupStoreProvider);
  }

  // Untyped MembersInjector entry point; passing anything other than an ElleZoMessagingService
  // fails the cast with ClassCastException.
  public void injectMembers(Object instance) {
    injectMembers((ElleZoMessagingService) instance);
  }

  // Every call pulls values from all four providers again, so whether services share instances
  // depends on how those providers are scoped.
  public void injectMembers(ElleZoMessagingService instance) {
    injectFcmRegistrar(instance, fcmRegistrarProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectReminderAlarmScheduler(instance, reminderAlarmSchedulerProvider.get());
    injectDedupStore(instance, dedupStoreProvider.get());
  }

  // Assigns the field directly, so the field must stay visible from this package.
  public static void injectDedupStore(ElleZoMessagingService instance,
      DedupStore dedupStore) {
    instance.dedupStore = dedupStore;
  }

  public static void injectFcmRegistrar(ElleZoMessagingService instance,
      FcmRegistrar fcmRegistrar) {
    instance.fcmRegistrar = fcmRegistrar;
  }

  public static void injectNotificationHelper(ElleZoMessagingService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectReminderAlarmScheduler(ElleZoMessagingService instance,
      ReminderAlarmScheduler reminderAlarmScheduler) {
    instance.reminderAlarmScheduler = reminderAlarmScheduler;
  }
}
