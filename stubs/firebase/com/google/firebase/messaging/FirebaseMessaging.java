// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging is not served by
// the registry this build uses). Only the token API: the token is made once per process, as the
// messaging server is not rebuilt; deleteToken drops it so the next getToken makes a new one.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
  private String token;

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  public synchronized Task<String> getToken() {
    if (token == null) {
      token = "stand-in-" + UUID.randomUUID();
    }
    return Task.forResult(token);
  }

  public synchronized Task<Void> deleteToken() {
    token = null;
    return Task.forResult(null);
  }
}
