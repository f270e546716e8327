/*
 * Service component for the messaging service. injectElleZoMessagingService fetches the FCM
 * registrar, the notification helper, the reminder alarm scheduler and the dedup store from the
 * app-wide component. It sets each one on the given service through that service's members
 * injector.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import ir.ellezo.mobile.core.fcm.ElleZoMessagingService;
import ir.ellezo.mobile.core.fcm.ElleZoMessagingService_GeneratedInjector;
import ir.ellezo.mobile.core.fcm.ElleZoMessagingService_MembersInjector;
import ir.ellezo.mobile.core.fcm.FcmRegistrar;

import reminder.DedupStore;
import reminder.NotificationHelper;
import reminder.ReminderAlarmScheduler;

public final class MessagingServiceComponent implements
    ElleZoMessagingService_GeneratedInjector,
    ServiceComponent,
    GeneratedComponent {
  public final AppComponent singletonComponent;

  public MessagingServiceComponent(AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public void injectElleZoMessagingService(
      ElleZoMessagingService instance) {
    // Each dependency is fetched at injection time. The casts narrow the providers' results to the
    // types the members injector methods take.
    ElleZoMessagingService_MembersInjector.injectFcmRegistrar(instance, (FcmRegistrar) singletonComponent.fcmRegistrarProvider.get());
    ElleZoMessagingService_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) singletonComponent.notificationHelperProvider.get());
    ElleZoMessagingService_MembersInjector.injectReminderAlarmScheduler(instance, (ReminderAlarmScheduler) singletonComponent.reminderAlarmSchedulerProvider.get());
    ElleZoMessagingService_MembersInjector.injectDedupStore(instance, (DedupStore) singletonComponent.dedupStoreProvider.get());
  }
}
