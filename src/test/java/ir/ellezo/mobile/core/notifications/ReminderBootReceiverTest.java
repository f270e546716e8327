/*
 * Checks that a boot broadcast makes ReminderBootReceiver schedule alarms only for reminders that
 * are still open and due later. TestApp acts as the Hilt component. Its generatedComponent returns
 * an injector that gives the receiver a scheduler built on the test's in-memory Room database, so
 * db must be set before any broadcast arrives. The test seeds three reminders, sends two
 * broadcasts, drains the main looper and counts the alarms on the AlarmManager shadow.
 */
package ir.ellezo.mobile.core.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.room.Room;

import app.cache2.CachedReminderEntity;
import ir.ellezo.mobile.core.database.AppDatabase;

import java.time.OffsetDateTime;
import java.util.Arrays;

import kotlinx.serialization.json.Json;
import network.dto.ApiService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import reminder.ReminderAlarmScheduler;
import retrofit2.Retrofit;

/** After a reboot the receiver sets again the alarm of each open reminder kept in Room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ReminderBootReceiverTest.TestApp.class)
public class ReminderBootReceiverTest {
  /** Stands for the app's component: injects the receiver with a scheduler on an in-memory DB. */
  public static class TestApp extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    AppDatabase db;

    @Override
    public Object generatedComponent() {
      // The lambda acts as the receiver's inject method. It reads db only when the receiver is
      // injected, not when the component is requested.
      return (ReminderBootReceiver_GeneratedInjector) receiver -> receiver.reminderAlarmScheduler = new ReminderAlarmScheduler(this, db.reminderDao(),
          new Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ApiService.class), Json.Default);
    }
  }

  @Test
  public void bootReschedulesOpenReminders() throws Exception {
    TestApp app = (TestApp) RuntimeEnvironment.getApplication();
    // allowMainThreadQueries lets upsertAll below run directly on the test thread.
    app.db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
    String tomorrow = OffsetDateTime.now().plusDays(1).toString();
    app.db.reminderDao().upsertAll(Arrays.asList(
        new CachedReminderEntity(1L, "Call Sara", null, tomorrow, false, 0L),
        new CachedReminderEntity(2L, "Done already", null, tomorrow, true, 0L),
        new CachedReminderEntity(3L, "Past", null, "2020-01-01T10:00:00Z", false, 0L)));
    IntentFilter filter = new IntentFilter(Intent.ACTION_BOOT_COMPLETED);
    // The filter also takes a second, unrelated action, so the count of one alarm must still hold
    // after the receiver sees it.
    filter.addAction(Intent.ACTION_BATTERY_LOW);
    app.registerReceiver(new ReminderBootReceiver(), filter);
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
    shadowOf(Looper.getMainLooper()).idle();
    AlarmManager alarms = app.getSystemService(AlarmManager.class);
    // Waits at most 5 s (50 × 100 ms) and stops as soon as any alarm is scheduled.
    for (int i = 0; i < 50 && shadowOf(alarms).getScheduledAlarms().isEmpty(); i++) Thread.sleep(100);
    // Only reminder 1 is counted: reminder 2 carries true in its done position, and reminder 3
    // fell due in 2020.
    assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
  }
}
