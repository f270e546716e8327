/*
 * Feeds Firebase messaging intents straight into the messaging service's onStartCommand, the way
 * the host delivers pushes. Its collaborators are set through the generated MembersInjector. Each
 * test uses an in-memory AppDatabase for the reminder DAO and a Retrofit ApiService on a local
 * address. The first test delivers one message id twice plus a push without a title, expecting one
 * notification and one alarm. The second destroys the service right after delivery and still
 * expects the alarm. The third sends a reminder, then the same reminder marked done, and expects
 * the alarm removed.
 */
package ir.ellezo.mobile.core.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.room.Room;

import app.flow.SessionStore;
import app.security.SecureTokenStore;
import com.google.firebase.messaging.FirebaseMessagingService;
import ir.ellezo.mobile.core.database.AppDatabase;

import java.time.OffsetDateTime;

import kotlinx.serialization.json.Json;
import network.dto.ApiService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import reminder.DedupStore;
import reminder.NotificationChannels;
import reminder.NotificationHelper;
import reminder.ReminderAlarmScheduler;
import retrofit2.Retrofit;

/** A push handed to the service the way the host does: shown once, its reminder's alarm set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ElleZoMessagingServiceTest {
  @Test
  public void pushShowsNotificationOnceAndSetsReminderAlarm() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).build();
    // Retrofit needs a valid base URL to create the service; here it is a local one.
    ApiService api = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ApiService.class);
    // buildService(...).get() returns the service without calling onCreate, so its fields are
    // filled in by hand just below.
    ElleZoMessagingService service = Robolectric.buildService(ElleZoMessagingService.class).get();
    ElleZoMessagingService_MembersInjector.injectFcmRegistrar(service, new FcmRegistrar(api, new SessionStore(app, Json.Default, new SecureTokenStore(app))));
    ElleZoMessagingService_MembersInjector.injectNotificationHelper(service, new NotificationHelper(app, new NotificationChannels(app)));
    ElleZoMessagingService_MembersInjector.injectReminderAlarmScheduler(service, new ReminderAlarmScheduler(app, db.reminderDao(), api, Json.Default));
    ElleZoMessagingService_MembersInjector.injectDedupStore(service, new DedupStore(app));

    // The due time is a day ahead, so it lies in the future when the reminder is scheduled.
    String due = OffsetDateTime.now().plusDays(1).toString();
    // The extras use the keys FirebaseMessagingService reads: google.message_id for the id and
    // gcm.notification.title and body for the notification.
    Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("google.message_id", "m-1")
        .putExtra("gcm.notification.title", "Call Sara").putExtra("gcm.notification.body", "Tomorrow")
        .putExtra("reminder", "{\"id\":7,\"title\":\"Call Sara\",\"due_at\":\"" + due + "\"}");
    service.onStartCommand(push, 0, 1);
    // The same intent, with id m-1, is delivered again under another start id. The single
    // notification expected below means this duplicate adds nothing.
    service.onStartCommand(push, 0, 2);
    // This push carries only a plain body extra and no notification title. With the count of 1
    // below, it adds no notification.
    service.onStartCommand(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("google.message_id", "m-2").putExtra("body", "no title"), 0, 3);

    assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    AlarmManager alarms = app.getSystemService(AlarmManager.class);
    // The alarm may appear after onStartCommand returns, so the test polls for up to about 5 s (50
    // × 100 ms) before asserting.
    for (int i = 0; i < 50 && shadowOf(alarms).getScheduledAlarms().isEmpty(); i++) Thread.sleep(100);
    assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
  }

  /** The host stops the service as soon as onMessageReceived returns: the reminder's alarm is set all the same. */
  @Test
  public void reminderAlarmSetWhenServiceStopsAtOnce() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).build();
    ApiService api = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ApiService.class);
    ElleZoMessagingService service = Robolectric.buildService(ElleZoMessagingService.class).get();
    // Only the scheduler and dedup store are injected here, and this push carries no notification
    // extras.
    ElleZoMessagingService_MembersInjector.injectReminderAlarmScheduler(service, new ReminderAlarmScheduler(app, db.reminderDao(), api, Json.Default));
    ElleZoMessagingService_MembersInjector.injectDedupStore(service, new DedupStore(app));

    String due = OffsetDateTime.now().plusDays(1).toString();
    service.onStartCommand(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("google.message_id", "m-3")
        .putExtra("reminder", "{\"id\":8,\"title\":\"Visit\",\"due_at\":\"" + due + "\"}"), 0, 1);
    // Destroying the service right after delivery mirrors the host stopping it once
    // onMessageReceived returns.
    service.onDestroy();

    AlarmManager alarms = app.getSystemService(AlarmManager.class);
    // Polls for up to about 2 s (20 × 100 ms) for the alarm set after the service was destroyed.
    for (int i = 0; i < 20 && shadowOf(alarms).getScheduledAlarms().isEmpty(); i++) Thread.sleep(100);
    assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
  }

  @Test
  public void pushOfFinishedReminderCancelsItsAlarm() {
    Application app = RuntimeEnvironment.getApplication();
    AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).build();
    ApiService api = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ApiService.class);
    ElleZoMessagingService service = Robolectric.buildService(ElleZoMessagingService.class).get();
    ElleZoMessagingService_MembersInjector.injectNotificationHelper(service, new NotificationHelper(app, new NotificationChannels(app)));
    ElleZoMessagingService_MembersInjector.injectReminderAlarmScheduler(service, new ReminderAlarmScheduler(app, db.reminderDao(), api, Json.Default));
    ElleZoMessagingService_MembersInjector.injectDedupStore(service, new DedupStore(app));

    // The JSON is left unclosed so that each push can close it, with or without the done field.
    String reminder = "{\"id\":8,\"title\":\"Visit\",\"due_at\":\"" + OffsetDateTime.now().plusDays(1) + "\"";
    service.onStartCommand(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("google.message_id", "r-1").putExtra("reminder", reminder + "}"), 0, 1);
    AlarmManager alarms = app.getSystemService(AlarmManager.class);
    // Asserted at once, with no polling, after the first reminder push.
    assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    // The new id r-2 keeps this push from counting as a repeat of r-1. Reminder 8 marked done
    // takes its alarm away, leaving 0.
    service.onStartCommand(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("google.message_id", "r-2").putExtra("reminder", reminder + ",\"done\":true}"), 0, 2);
    assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
  }
}
