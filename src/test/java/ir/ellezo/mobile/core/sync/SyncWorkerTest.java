package ir.ellezo.mobile.core.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.api.StandInLogin;
import app.api.Success;
import app.cache2.PendingOperationEntity;
import app.di.AppComponent;
import app.flow.SessionStore;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import ir.ellezo.mobile.core.database.AppDatabase;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import standin.ApiStandIn;

/** The sync job against the API stand-in: the offline queue is pushed, then the pull stores the new contact. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SyncWorkerTest.TestApp.class)
public class SyncWorkerTest {
  public static class TestApp extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    AppComponent component;

    @Override
    public Object generatedComponent() {
      // Built on the first request and returned on every later call, so the test and the injected
      // worker see the same providers.
      if (component == null) component = new AppComponent(new ApplicationContextModule(this));
      return component;
    }
  }

  private static String post(String base, String path, String body) throws Exception {
    HttpRequest request = HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)).build();
    String response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    return response;
  }

  /**
   * Reads data.key as a string. A reply with no data object, such as an error reply, fails the
   * test with its whole body as the message.
   */
  private static String data(String response, String key) {
    JsonElement data = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(response)).get("data");
    if (data == null) throw new AssertionError(response);
    return JsonElementKt.getJsonPrimitive(JsonElementKt.getJsonObject(data).get(key)).getContent();
  }

  @Test
  public void pushesQueueThenPullsChanges() throws Exception {
    String base = ApiStandIn.start();
    String phone = StandInLogin.INSTANCE.newPhone();
    // Only the presence of data.phone is checked, which shows the code request was accepted.
    data(post(base, "auth/otp/request", "{\"phone\":\"" + phone + "\",\"purpose\":\"register\"}"), "phone");
    String challenge = data(post(base, "auth/otp/verify", "{\"phone\":\"" + phone + "\",\"purpose\":\"register\",\"code\":\"" + ApiStandIn.lastCode(phone) + "\"}"), "challenge_token");
    post(base, "auth/register", "{\"phone\":\"" + phone + "\",\"challenge_token\":\"" + challenge + "\",\"password\":\"secret123\",\"password_confirm\":\"secret123\"}");
    // The data.access field of the login reply is the bearer token the sync will use.
    String token = data(post(base, "auth/login", "{\"username\":\"" + phone + "\",\"password\":\"secret123\"}"), "access");

    TestApp app = (TestApp) RuntimeEnvironment.getApplication();
    AppComponent component = (AppComponent) app.generatedComponent();
    SessionStore session = component.sessionStoreProvider.get();
    // The session DataStore is one per JVM: work left running by earlier tests may clear it at any time.
    // The sign-in is kept where the app keeps it, in this app's own secure token store.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> session.clearSession(c));
    session.getTokenStore().saveTokens(token, null);
    AppDatabase db = component.createDatabase();
    ExecutorService io = Executors.newSingleThreadExecutor(); // Room refuses the main thread
    // get() blocks until the insert has finished, so the row exists before the worker starts.
    io.submit(() -> db.pendingOperationDao().enqueue(new PendingOperationEntity("op-1", "contact", "create", "{\"full_name\":\"Sara\",\"phone\":\"09350000001\"}", "pending", 0L))).get();

    Configuration config = new Configuration.Builder().build(); // this app's own WorkManager, whatever an earlier test started
    WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
    // The worker class gets no input data, so it works only from the token and the queue set up
    // above.
    OneTimeWorkRequest request = OneTimeWorkRequest.from(SyncWorker.class);
    WorkManager.getInstance(app).enqueue(request).getResult().get();
    WorkInfo info = WorkManager.getInstance(app).getWorkInfoById(request.getId()).get();
    // Polls for up to 10 s (100 × 100 ms), stopping once the work reaches a finished state,
    // whether succeeded, failed or cancelled.
    for (int i = 0; i < 100 && !info.getState().isFinished(); i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper(); // WorkManager starts a worker on the main thread
      info = WorkManager.getInstance(app).getWorkInfoById(request.getId()).get();
    }
    assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
    // The push step emptied the queue.
    assertTrue(io.submit(() -> db.pendingOperationDao().pending()).get().isEmpty());
    // The pull step wrote the contact that the push created on the server into the local table.
    assertEquals("Sara", io.submit(() -> db.contactDao().getAll()).get().get(0).getFullName());
  }

  @Test
  public void malformedQueuedPayloadDoesNotStopSync() throws Exception {
    // A fresh user's token is used here, so this test does not depend on the sign-up steps of the
    // other test.
    String token = StandInLogin.INSTANCE.newToken(StandInLogin.INSTANCE.newPhone(), "secret123");
    AppComponent component = (AppComponent) ((TestApp) RuntimeEnvironment.getApplication()).generatedComponent();
    SessionStore session = component.sessionStoreProvider.get();
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> session.clearSession(c));
    session.getTokenStore().saveTokens(token, null);
    AppDatabase db = component.createDatabase();
    ExecutorService io = Executors.newSingleThreadExecutor();
    // The payload {"id": is truncated JSON and cannot be parsed.
    io.submit(() -> db.pendingOperationDao().enqueue(new PendingOperationEntity("op-2", "note", "delete", "{\"id\":", "pending", 0L))).get();

    // Runs the sync on the calling thread without WorkManager. The result is whatever runSync
    // returns, checked below.
    Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> component.syncRepositoryProvider.get().runSync(c));
    // Even with the unparseable operation, the sync reports Success and leaves nothing pending.
    assertTrue(String.valueOf(result), result instanceof Success);
    assertTrue(io.submit(() -> db.pendingOperationDao().pending()).get().isEmpty());
  }
}
