/*
 * Checks how SessionStore's access token relates to the SecureTokenStore it wraps, calling its
 * suspend functions from Java through BuildersKt.runBlocking. The first test sets a token, reads
 * it both through the session and straight from the secure store, then checks that clearSession
 * leaves no token. The second puts a token and refresh token into the secure store by hand and
 * checks that setting a new access token through the session replaces the old one. Each test ends
 * with clearSession, so neither depends on what the other left.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.security.SecureTokenStore;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The DataStore session: a token set after sign-in moves to the secure store; sign-out clears both. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionStoreTest {
  @Test
  public void tokenMovesToSecureStoreAndClears() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Json.Default is the library's default Json instance, reached from Java as a static field.
    SessionStore store = new SessionStore(app, Json.Default, new SecureTokenStore(app));
    // The DataStore lives as long as the test JVM: start from a signed-out session.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.clearSession(c));
    // From Java runBlocking returns Object, so the result is cast to Boolean.
    assertFalse((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.hasAccessToken(c)));
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.setAccessToken("token-1", c));
    assertEquals("token-1", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.getAccessToken(c)));
    // Reading the secure store directly shows the token landed there, not only in the session's
    // own storage.
    assertEquals("token-1", store.getTokenStore().getAccessToken());
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.clearSession(c));
    assertFalse((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.hasAccessToken(c)));
  }

  @Test
  public void newTokenReplacesOneInSecureStore() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    SessionStore store = new SessionStore(app, Json.Default, new SecureTokenStore(app));
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.clearSession(c));
    // The secure store is written directly, with a refresh token, before the session sets a
    // different access token.
    store.getTokenStore().saveTokens("token-1", "refresh-1");
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.setAccessToken("token-2", c));
    // The session now reports the newer token, so the set replaced the stored one instead of
    // keeping the first.
    assertEquals("token-2", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.getAccessToken(c)));
    // Clearing at the end leaves no token for the next test.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.clearSession(c));
  }
}
