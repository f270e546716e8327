/*
 * Saves an access token and a refresh token through SecureTokenStore, then checks the raw
 * preference value does not contain the plain access token. Both tokens are read back through a
 * second store on the same context, and then cleared. Reading through a new instance shows the
 * values come from storage rather than from the first instance.
 */
package app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureTokenStoreTest {
  @Test
  public void tokensRoundTripThroughAead() {
    Context context = RuntimeEnvironment.getApplication();
    new SecureTokenStore(context).saveTokens("access-123", "refresh-456");
    String raw = context.getSharedPreferences("secure_tokens", Context.MODE_PRIVATE).getString("access_token", null);
    // The string stored under access_token in the secure_tokens file must not contain the plain
    // token, so it is transformed before being written.
    assertFalse(raw.contains("access-123"));
    SecureTokenStore reopened = new SecureTokenStore(context);
    assertEquals("access-123", reopened.getAccessToken());
    assertEquals("refresh-456", reopened.getRefreshToken());
    reopened.clear();
    // After clear, the access token reads as null rather than an empty string.
    assertNull(reopened.getAccessToken());
  }
}
